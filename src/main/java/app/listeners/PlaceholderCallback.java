package app.listeners;

/**
 * Declares no members, so instances behave exactly like y6.s_2.
 */
public final class PlaceholderCallback extends y6.s_2
{
}
