// Stand-in for Firebase Realtime Database's LongNode (not served here).
package nodes;

/**
 * A whole-number leaf with its priority.
 */
public class NumberNode extends PriorityNode {
    public final Long value;
    public final PriorityNode priorityNode;

    public NumberNode(Long value, PriorityNode priorityNode) {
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
