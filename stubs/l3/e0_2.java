// Stand-in for a Volley RequestQueue (Volley is not on this build's class path); the mediation test suite's ping goes through it.
package l3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class e0_2 {
    private static e0_2 instance;

    /** Requests queued so far; nothing is sent, there is no ad server here. */
    public final List<Object> queued = new ArrayList<>();

    public static synchronized e0_2 D(Context context) {
        if (instance == null) {
            instance = new e0_2();
        }
        return instance;
    }

    public Object a(Object request) {
        queued.add(request);
        return request;
    }
}
