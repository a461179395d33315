package androidx.appcompat.widget;

/**
 * A holder of seven values, v to B; the more-apps screen keeps its views here.
 */
public final class v3_2 {
    public Object v;
    public Object w;
    public Object x;
    public Object y;
    public Object z;
    public Object A;
    public Object B;
}
