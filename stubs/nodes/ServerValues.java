// Stand-in for Firebase Realtime Database's EmptyNode (not served here).
package nodes;

public final class ServerValues {
    /** The empty node: no value, no priority. */
    public static final PriorityNode EMPTY = new PriorityNode() {
        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public PriorityNode priority() {
            return this;
        }
    };

    private ServerValues() {
    }
}
