/*
 * Click handler for the "more apps" screen. Actions 0, 1 and 2 each pass a fixed store page
 * address to MoreAppsActivity.openUrl, and any other action finishes the activity, so one class
 * covers both the app entries and the back control.
 */
package app.listeners;

import android.view.View;

import com.melbetia.dorratra.activities.MoreAppsActivity;

public final class MoreAppsClickListener implements View.OnClickListener
{
	public final int action;

	public final MoreAppsActivity activity;

	public MoreAppsClickListener (MoreAppsActivity activity, int action)
	{
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick (View it)
	{
		MoreAppsActivity activity = this.activity;
		switch (action)
		{
			case 0:

				activity.openUrl("https://play.google.com/store/apps/details?id=com.acmeapps.filters.collagemaker.frames");
				return;

			case 1:

				activity.openUrl("https://play.google.com/store/apps/details?id=acmeapps.vintage.camera.lomograph");
				return;

			case 2:

				activity.openUrl("https://play.google.com/store/apps/details?id=cover.thumbnail.banner.maker");
				return;

			default:

				// Every code outside 0 to 2 lands here, so an unexpected action closes the screen
				// instead of opening a page.
				activity.finish();
				return;
		}
	}
}
