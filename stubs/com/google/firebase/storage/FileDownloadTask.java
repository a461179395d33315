// Stand-in for Firebase Storage: FileDownloadTask, which copies an object into a local file from
// the storage server at the address the setting DownloadUrlRequest.BASE_URI names.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import storagerequests.DownloadUrlRequest;

/**
 * Unlike the Firebase Storage task, this one offers no pause, resume or cancel.
 */
public class FileDownloadTask extends c_2 {
    private static final ExecutorService DOWNLOADS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseStorage-Download");
        thread.setDaemon(true);
        return thread;
    });

    final h_2 reference;
    final File destination;
    private volatile long bytesTransferred;
    private volatile long totalByteCount = -1;
    private volatile Exception exception;

    FileDownloadTask(h_2 reference, File destination) {
        this.reference = reference;
        this.destination = destination;
    }

    void start() {
        DOWNLOADS.execute(() -> {
            try {
                w();
            } finally {
                s();
            }
        });
    }

    @Override
    public void w() {
        state = RUNNING;
        int code = 0;
        try {
            // The request carries no auth or App Check token and is sent once, whereas Firebase
            // Storage adds these tokens and retries failed requests with backoff.
            HttpURLConnection connection = (HttpURLConnection) DownloadUrlRequest.objectUrl(reference.v, true).openConnection();
            code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                exception = g_2.b(code, null);
                return;
            }
            totalByteCount = connection.getContentLengthLong();
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    bytesTransferred += n;
                    f.fireAll();
                }
            }
            connection.disconnect();
        } catch (IOException e) {
            exception = g_2.b(code, e);
        }
    }

    @Override
    Object snapshot() {
        return new TaskSnapshot(bytesTransferred, totalByteCount);
    }

    @Override
    Exception error() {
        return exception;
    }

    public final class TaskSnapshot {
        private final long bytes;
        private final long total;

        TaskSnapshot(long bytes, long total) {
            this.bytes = bytes;
            this.total = total;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return total;
        }
    }
}
