// Stand-in for Firebase Realtime Database's DoubleNode (not served here).
package nodes;

/**
 * A Double leaf with its priority.
 */
public class DoubleNode extends PriorityNode {
    public final double value;
    public final PriorityNode priorityNode;

    public DoubleNode(double value, PriorityNode priorityNode) {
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
