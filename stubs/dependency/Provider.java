// Stand-in for Firebase components' Provider (com.google.firebase.inject.Provider): a deferred dependency.
package dependency;

public interface Provider {
    Object get();
}
