// Stand-in for Google Play services Tasks internals (play-services-tasks is not served here); only the members the app's merged classes call.
package tasks;

import z8.h_2;

public interface TaskCompletionListener {
    void onComplete(h_2 p0);
}
