// Stand-in for Glide's ArrayPool (byte arrays reused by decoders; this one keeps none).
package pools;

public class ArrayPool {
    public byte[] get(int size) {
        return new byte[size];
    }

    public void put(byte[] array) {
    }
}
