// Stand-in for Guava's MoreObjects.ToStringHelper value holder (a linked list of named values).
package app.dorratra.util;

public class Version {
    public Object next;
    public Object value;
    public final int kind;

    public Version(int kind, boolean unused) {
        this.kind = kind;
    }
}
