// Stand-in for javax.inject.Provider as Dagger's generated factories implement it.
package injection;

public interface Provider {
    Object get();
}
