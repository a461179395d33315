// Stand-in for Apache commons-io ReadAheadInputStream, replacing the library's copy: only its async-read accessor that the decompiled y_2 calls (no job reads through it).
package org.apache.commons.io.input;

import java.io.InputStream;

public class ReadAheadInputStream extends InputStream {
    public static void b(ReadAheadInputStream p0, byte[] p1) {
        throw new UnsupportedOperationException();
    }
    public int read() {
        throw new UnsupportedOperationException();
    }
}
