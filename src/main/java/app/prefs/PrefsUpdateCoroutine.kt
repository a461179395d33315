package app.prefs

// Runs the transform and freezes the preferences it returns.
class PrefsUpdateCoroutine(
    val transform: suspend (PrefsState) -> PrefsState
) : suspend (PrefsState) -> PrefsState {

    /**
     * Freezes whatever the transform returns, even the same instance that was passed in.
     */
    override suspend fun invoke(prefs: PrefsState): PrefsState {
        val result = transform(prefs)
        result.frozen.set(true)
        return result
    }
}
