// Stand-in for Firebase Storage: OnProgressListener, told each time more bytes have arrived.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
