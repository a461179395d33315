// Stand-in for a Dagger provider of the application context (Google datatransport's TransportRuntimeComponent).
package core;

import android.content.Context;

public class ContextProvider implements inject.Provider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
