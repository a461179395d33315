// Stand-in for AndroidX core/activity internals under the decompiler's names; only the members the app's merged classes call.
package backnav;

public class BackDispatcher {
}
