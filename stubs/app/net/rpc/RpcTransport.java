// Stand-in for gRPC's ClientTransport as the channel implements it.
package app.net.rpc;

public interface RpcTransport {
}
