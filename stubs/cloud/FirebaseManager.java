// Stand-in for FirebaseApp (getInstance, get(component)) and the AppsFlyer start-up (initAppsFlyer); no service is reached.
package cloud;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FirebaseManager {
    private static FirebaseManager instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    /**
     * Creates the instance on first call; FirebaseApp.getInstance throws when the default app was
     * never initialized.
     */
    public static synchronized FirebaseManager getInstance() {
        if (instance == null) {
            instance = new FirebaseManager();
        }
        return instance;
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }

    public static void initAppsFlyer(Context context) {
        Log.d("AppsFlyer", "stand-in: no attribution service");
    }
}
