// Stand-in for Firebase Realtime Database's Logger: the level it logs from and log(level, tag, message).
package app.requests;

import android.util.Log;

import logging.LogLevel;

public class Args {
    public final LogLevel level;

    public Args(LogLevel level) {
        this.level = level;
    }

    public void log(LogLevel messageLevel, String tag, String message) {
        int priority = messageLevel == LogLevel.ERROR ? Log.ERROR : messageLevel == LogLevel.WARN ? Log.WARN
                : messageLevel == LogLevel.DEBUG ? Log.DEBUG : Log.INFO;
        Log.println(priority, tag == null ? "RepoOperation" : tag, String.valueOf(message));
    }
}
