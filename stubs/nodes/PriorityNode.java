// Stand-in for Firebase Realtime Database's Node (not served here); the priority checks in EditorHelpers use it.
package nodes;

/**
 * A database value with an optional priority; the empty node has no value and no priority.
 */
public abstract class PriorityNode {
    public abstract boolean isEmpty();

    public PriorityNode priority() {
        return ServerValues.EMPTY;
    }
}
