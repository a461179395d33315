// Stand-in for Firebase common components and executors (Firebase is not served here); only the members the app's merged classes call.
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

public class DeferredValue {
    public static ValueProvider NOT_PROVIDED;
    public ValueProvider provider;
    public ProviderHandler handler;
}
