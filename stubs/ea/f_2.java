// Stand-in for Play Billing's PurchasesUpdatedListener slot of the client builder (kind tells the
// merged lambda; no purchase ever arrives here).
package ea;

public class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
