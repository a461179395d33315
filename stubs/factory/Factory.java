// Stand-in for Dagger's Factory: a Provider that builds its value.
package factory;

public interface Factory extends inject.Provider {
}
