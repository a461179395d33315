// Stand-in for Firebase Storage: StorageReference (a(path) is child, b(file) is getFile).
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class h_2 {
    public final Uri v;
    public final d_2 w;

    h_2(Uri uri, d_2 storage) {
        v = uri;
        w = storage;
    }

    public h_2 a(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        String child = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
        String parent = v.getPath() == null ? "" : v.getPath().replaceAll("^/|/$", "");
        String joined = parent.isEmpty() ? child : parent + "/" + child;
        return new h_2(v.buildUpon().path(joined).build(), w);
    }

    public FileDownloadTask b(File destination) {
        FileDownloadTask task = new FileDownloadTask(this, destination);
        task.start();
        return task;
    }

    @Override
    public String toString() {
        return v.toString();
    }
}
