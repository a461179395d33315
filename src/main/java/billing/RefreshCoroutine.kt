package billing

import com.google.android.gms.internal.ads.yg0
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs yg0.b on the given instance and suspends until it completes.
fun refreshCoroutine(client: yg0): suspend CoroutineScope.() -> Unit = {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        yg0.b(client, continuation)
    }
}
