// Stand-in for Firebase Realtime Database's BooleanNode (not served here).
package nodes;

/**
 * A Boolean leaf with its priority.
 */
public class BooleanNode extends PriorityNode {
    public final boolean value;
    public final PriorityNode priorityNode;

    public BooleanNode(boolean value, PriorityNode priorityNode) {
        this.value = value;
        this.priorityNode = priorityNode;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public PriorityNode priority() {
        return priorityNode;
    }
}
