// Stand-in for Google datatransport's EventStoreModule: the providers of the store's name and schema version.
package store;

public final class ValueProviders {
    public static final providers.PrefManager nameProvider = new providers.PrefManager();
    public static final providers.ValueProvider versionProvider = new providers.ValueProvider(5);

    private ValueProviders() {
    }
}
