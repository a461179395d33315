// Stand-in for Glide's ResourceTranscoder: turns a resource of one type into another.
package transcoding;

import decoding.DecodeOptions;
import engine.ImageResource;

public interface Transcoder<A, B> {
    ImageResource<B> transcode(ImageResource<A> resource, DecodeOptions options);
}
