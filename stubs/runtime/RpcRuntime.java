// Stand-in for gRPC's channel runtime (its class names the channel's logger).
package runtime;

public final class RpcRuntime {
    private RpcRuntime() {
    }
}
