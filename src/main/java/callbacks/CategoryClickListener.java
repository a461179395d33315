package callbacks;

/**
 * What a background tile's tap reports to: the backgrounds panel that shows it (kind 23). The tap
 * itself is handled by ClickDispatcher, which applies or downloads the background through this
 * fragment's context.
 */
public final class CategoryClickListener {
    public final Object fragment;
    public final int kind;

    public CategoryClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
