// Stand-in for a Dagger provider of one fixed value (Google datatransport's module factories).
package providers;

public class ValueProvider implements inject.Provider {
    public final Object value;

    public ValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
