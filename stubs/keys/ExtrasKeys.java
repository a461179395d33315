// Stand-in for AndroidX lifecycle's ViewModelProvider.VIEW_MODEL_KEY.
package keys;

public final class ExtrasKeys {
    public static final Object VIEW_MODEL_KEY = new Object() {
        @Override
        public String toString() {
            return "androidx.lifecycle.ViewModelProvider.DefaultKey";
        }
    };

    private ExtrasKeys() {
    }
}
