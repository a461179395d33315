// Stand-in for Firebase internals: Messaging's SharedPreferencesQueue and the components' ComponentContainer; only the members the app's merged classes call.
package g7;

public class n_2 {
    public Object w;
    public Object x;
    public Object y;
    public Object z;

    /** The registered components, by class or qualified name. */
    public final java.util.Map<Object, Object> components = new java.util.HashMap<>();

    public Object c(Class<?> type) {
        return components.get(type);
    }

    public Object f(Class<?> type) {
        return (java.util.function.Supplier<Object>) () -> components.get(type);
    }

    public Object d(cb.t_2 qualified) {
        return components.get(qualified);
    }
}
