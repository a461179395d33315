package app.listeners;

/**
 * Declares no members, so instances behave exactly like FullScreenContentCallback.
 */
public final class PlaceholderCallback extends com.google.android.gms.ads.FullScreenContentCallback
{
}
