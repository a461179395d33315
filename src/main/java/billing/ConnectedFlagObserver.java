/*
 * LiveData observer that copies each connectedState value into BillingManager.connected; purchase
 * registers one before checking that flag.
 */
package billing;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedFlagObserver implements Observer, FunctionAdapter {
    @Override
    public final Function1 getFunctionDelegate() {
        return ConnectedFlagLambda.INSTANCE;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value would throw on unboxing, so only non-null Booleans may be posted.
        Boolean bool = (Boolean) obj;
        BillingManager billingManager = BillingManager.INSTANCE;
        BillingManager.connected = bool.booleanValue();
    }

    /**
     * Every instance returns ConnectedFlagLambda.INSTANCE as its delegate, so all instances are
     * equal and share one hash code.
     */
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
