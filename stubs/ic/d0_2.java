// Stand-in for Firebase Messaging internals: WithinAppServiceConnection.BindRequest; only the members the app's merged classes call.
package ic;

import android.content.Intent;

public class d0_2 {
    public Intent a;
    public Completion b;

    public static class Completion {
        public void d(Object result) {
            throw new UnsupportedOperationException();
        }
    }
}
