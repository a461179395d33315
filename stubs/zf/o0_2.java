// Stand-in for kotlinx.coroutines internals: CoroutineDispatcher; only the members the app's merged classes call.
package zf;

public class o0_2 {
}
