// Stand-in for Google Play services Tasks internals (play-services-tasks is not served here); only the members the app's merged classes call.
package tasks;

import java.util.concurrent.Executor;
import z8.h_2;

public abstract class Task extends h_2 {
    public Object addOnSuccessListener(Executor p0, Object p1) {
        throw new UnsupportedOperationException();
    }
    public Object addOnFailureListener(Executor p0, Object p1) {
        throw new UnsupportedOperationException();
    }
    public Object addOnCanceledListener(Executor p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
