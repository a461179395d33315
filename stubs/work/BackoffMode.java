// Stand-in for WorkManager's BackoffPolicy.
package work;

public enum BackoffMode {
    EXPONENTIAL, LINEAR
}
