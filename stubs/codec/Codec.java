// Stand-in for gRPC's Codec (message compression).
package codec;

public interface Codec {
    String getMessageEncoding();
}
