package transfer;

import tasks.OnSuccessListener;

/**
 * Hands a finished download on to the handler that acts on it; kind tells the caller's downloads
 * apart in the log.
 */
public final class SuccessListener implements OnSuccessListener {
    public final Object handler;
    public final int kind;

    public SuccessListener(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        android.util.Log.d("transfer", "download " + this.kind + " done");
        ((OnSuccessListener) this.handler).onSuccess(result);
    }
}
