// Stand-in for Firebase's Qualified: a component type under a qualifier annotation; only the members the app's merged classes call.
package cb;

public final class t_2 {
    public final Class<?> qualifier;
    public final Class<?> type;

    public t_2(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
