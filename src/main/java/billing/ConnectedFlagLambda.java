/*
 * Function form of the connectedState handler: ConnectedFlagObserver returns the shared INSTANCE
 * as its delegate, and invoking it stores the Boolean argument in BillingManager.connected and
 * returns Unit.
 */
package billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectedFlagLambda extends Lambda implements Function1 {

    public static final ConnectedFlagLambda INSTANCE = new ConnectedFlagLambda(1);

    public final Object invoke(final Object obj) {
        Boolean bool = (Boolean) obj;
        BillingManager billingManager = BillingManager.INSTANCE;
        BillingManager.connected = bool.booleanValue();
        return Unit.INSTANCE;
    }

    public ConnectedFlagLambda(int arity) {
        super(arity);
    }
}
