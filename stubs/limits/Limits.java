// Stand-in for gRPC's size limits of one channel.
package limits;

public class Limits {
    public final int maxInboundMessageSize;

    public Limits(int maxInboundMessageSize) {
        this.maxInboundMessageSize = maxInboundMessageSize;
    }
}
