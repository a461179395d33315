// Stand-in for Firebase Realtime Database's EmptyNode.
package snapshot;

/**
 * Singleton node holding no value.
 */
public final class EmptyNode implements SnapshotNode {
    public static final EmptyNode EMPTY = new EmptyNode();

    private EmptyNode() {
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public String toString() {
        return "<Empty Node>";
    }
}
