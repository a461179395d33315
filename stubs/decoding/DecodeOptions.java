// Stand-in for Glide's Options of one decode.
package decoding;

public class DecodeOptions {
}
