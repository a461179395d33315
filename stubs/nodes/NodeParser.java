// Stand-in for Firebase Realtime Database's NodeUtilities.NodeFromJSON: a snapshot node of a plain value.
package nodes;

import snapshot.EmptyNode;
import snapshot.SnapshotNode;

public final class NodeParser {
    private NodeParser() {
    }

    public static SnapshotNode fromValue(Object value, SnapshotNode priority) {
        if (value == null) {
            return EmptyNode.EMPTY;
        }
        return new SnapshotNode() {
            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public String toString() {
                return String.valueOf(value);
            }
        };
    }
}
