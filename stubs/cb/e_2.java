// Stand-in for Firebase's ComponentFactory: makes a component from its container; only the members the app's merged classes call.
package cb;

public interface e_2 {
    Object e(g7.n_2 container);
}
