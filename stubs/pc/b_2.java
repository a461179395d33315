// Stand-in for the mediation test suite's Volley error listener (merged lambda, kind picks it).
package pc;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
