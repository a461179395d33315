/*
 * Resume state for the suspending yg0.b: each resume stores the resumed value in sku, sets the top
 * bit of label, and calls yg0.b again with this continuation.
 */
package billing;

import com.google.android.gms.internal.ads.yg0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public int label;
    public yg0 activity;
    public Object sku;
    public final yg0 this$0;

    public PurchaseContinuation(final yg0 receiver, final Continuation completion) {
        super(completion);
        this$0 = receiver;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.sku = o;
        label |= 0x80000000;
        return yg0.b(this$0, this);
    }
}
