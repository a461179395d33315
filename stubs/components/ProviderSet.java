// Stand-in for Firebase common components and executors (Firebase is not served here); only the members the app's merged classes call.
package components;

import java.util.Set;

public class ProviderSet {
    public Set values;
    public Set providers;
}
