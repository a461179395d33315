// Stand-in for Firebase Realtime Database's Node (a snapshot of the data at a path).
package snapshot;

public interface SnapshotNode {
    Object getValue();
}
