/*
 * Five levels declared in ascending order, with DEBUG first and NONE last.
 */
package logging;

/**
 * Logging levels.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
