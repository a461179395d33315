// Stand-in for Glide's data rewinders (InputStreamRewinder: w the buffered stream; ParcelFileDescriptorRewinder: e() seeks the descriptor back to 0).
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

import imaging.RewindableBufferedStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import streams.TrackedInputStream;

public class i_2 {
    public final Object w;
    private final ParcelFileDescriptor descriptor;

    public i_2(TrackedInputStream stream, ArrayPool pool) {
        w = new RewindableBufferedStream(stream, pool);
        descriptor = null;
    }

    public i_2(ParcelFileDescriptor descriptor) {
        w = null;
        this.descriptor = descriptor;
    }

    public ParcelFileDescriptor e() throws IOException {
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        return descriptor;
    }
}
