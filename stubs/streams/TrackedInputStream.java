// Stand-in for Glide's MarkEnforcingInputStream: a stream handed to the image decoders.
package streams;

import java.io.FilterInputStream;
import java.io.InputStream;

public class TrackedInputStream extends FilterInputStream {
    public TrackedInputStream(InputStream in) {
        super(in);
    }
}
