// Stand-in for Firebase components' provider check (a deferred component must have been provided).
package validation;

public final class ProviderChecks {
    private ProviderChecks() {
    }

    public static Object checkProvided(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component was not provided");
        }
        return component;
    }
}
