package app.dispatch3;

/**
 * What a logo-controls tool tap needs (ModelViewAdapter.imageLoader, read by ClickDispatcher
 * type 1): the controls view, the tool list's adapter, the adapter that shows the selection, and
 * the context.
 */
public final class ComponentContainer {
    public final Object controlsView;
    public final Object listAdapter;
    public final Object selectionAdapter;
    public final Object context;
    /** The same holder as Firebase Performance's module (provider/*): its app, config and transport. */
    public Object appComponent, configDependency, sender, sessionDependency;

    public ComponentContainer(Object controlsView, Object listAdapter, Object selectionAdapter, Object context) {
        this.controlsView = controlsView;
        this.listAdapter = listAdapter;
        this.selectionAdapter = selectionAdapter;
        this.context = context;
    }
}
