// Stand-in for Firebase Realtime Database's RangeMerge data (the range's ends and the snapshot to merge).
package database;

public class RangeMergeSpec {
    public String optExclusiveStart;
    public String optInclusiveEnd;
    public Object snap;
}
