// Stand-in for AndroidX lifecycle's CreationExtras.Empty.
package extras;

public final class EmptyExtrasBundle extends ExtrasBundle {
    public static final EmptyExtrasBundle INSTANCE = new EmptyExtrasBundle();

    private EmptyExtrasBundle() {
    }
}
