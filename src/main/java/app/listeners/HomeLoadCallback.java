/*
 * Full-screen ad callback that opens the editor on HomeScreen once the ad is gone. It uses two
 * fixed "1000" strings and the query given at construction.
 */
package app.listeners;

import com.melbetia.dorratra.activities.HomeScreen;

public final class HomeLoadCallback extends com.google.android.gms.ads.FullScreenContentCallback
{
	public final HomeScreen screen;

	/**
	 * Both values are the constant "1000" and are passed, in this order, ahead of the query to
	 * startEditor.
	 */
	public final String firstValue  = "1000";
	public final String secondValue = "1000";
	public final String query;

	public HomeLoadCallback (HomeScreen screen, String query)
	{
		this.screen  = screen;
		this.query = query;
	}

	@Override
	public final void onAdDismissedFullScreenContent ()
	{
		screen.startEditor(firstValue, secondValue, query);
	}

	// The editor is opened on failure as well.
	@Override
	public final void onAdFailedToShowFullScreenContent (com.google.android.gms.ads.AdError error)
	{
		screen.startEditor(firstValue, secondValue, query);
	}
}
