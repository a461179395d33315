package session

/**
 * The state EditorScreen.sessionState may hold between editor sessions.
 */
class SessionState
