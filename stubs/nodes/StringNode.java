// Stand-in for Firebase Realtime Database's StringNode (not served here).
package nodes;

/**
 * A String leaf with its priority.
 */
public class StringNode extends PriorityNode {
    public final String value;
    public final PriorityNode priorityNode;

    public StringNode(String value, PriorityNode priorityNode) {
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
