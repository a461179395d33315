// Stand-in for Firebase's NodeUtilities / path normalisation (Firebase is not served here).
package convert;

import nodes.BooleanNode;
import nodes.DoubleNode;
import nodes.NumberNode;
import nodes.PriorityNode;
import nodes.ServerValues;
import nodes.StringNode;

public final class NodeConverter {
    private NodeConverter() {
    }

    /**
     * Wraps a plain value as a leaf node: null gives the empty node, a node stays as it is.
     */
    public static PriorityNode toNode(Object value) {
        if (value == null) {
            return ServerValues.EMPTY;
        }
        if (value instanceof PriorityNode) {
            return (PriorityNode) value;
        }
        if (value instanceof String) {
            return new StringNode((String) value, ServerValues.EMPTY);
        }
        if (value instanceof Boolean) {
            return new BooleanNode((Boolean) value, ServerValues.EMPTY);
        }
        if (value instanceof Double || value instanceof Float) {
            return new DoubleNode(((Number) value).doubleValue(), ServerValues.EMPTY);
        }
        if (value instanceof Number) {
            return new NumberNode(((Number) value).longValue(), ServerValues.EMPTY);
        }
        throw new IllegalArgumentException("Unsupported value type: " + value.getClass());
    }

    /**
     * Drops leading, trailing and repeated slashes: "//a//b/" gives "a/b".
     */
    public static String normalizeSlashes(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                if (out.length() > 0) {
                    out.append('/');
                }
                out.append(part);
            }
        }
        return out.toString();
    }
}
