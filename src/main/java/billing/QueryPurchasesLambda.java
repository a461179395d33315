/*
 * Runs one step of a purchase query chain chosen by mode and returns Unit. Mode 0 launches
 * pollCoroutine on the IO dispatcher. Mode 1 passes the C list, type subs and a mode-0 lambda to
 * yg0.a. Any other mode passes the B list, type inapp and a mode-1 lambda. Each query step thus
 * hands yg0.a the lambda for the next mode.
 */
package billing;

import com.google.android.gms.internal.ads.yg0;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class QueryPurchasesLambda extends Lambda implements Function0 {
    public final yg0 $connector;
    public final int mode;

    public QueryPurchasesLambda(final yg0 connection, final int mode) {
        super(0);
        this.mode = mode;
        this.$connector = connection;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (mode) {
            case 0:
                // launch PollCoroutine in a new coroutine scope
                yg0 service = $connector;
                // The scope is created here and not kept, so no reference to the launched job
                // remains to cancel it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, PollCoroutineKt.pollCoroutine(service));
                result = Unit.INSTANCE;
                break;
            case 1:
                // subscription purchases
                yg0 connection = $connector;
                yg0.a(connection, (List) connection.C, "subs", new QueryPurchasesLambda(connection, 0));
                result = Unit.INSTANCE;
                break;
            default:
                // one-off purchases
                yg0 connector = $connector;
                yg0.a(connector, (List) connector.B, "inapp", new QueryPurchasesLambda(connector, 1));
                result = Unit.INSTANCE;
        }
        return result;
    }
}
