/*
 * Click handler for the buttons of an alert dialog on the home screen, chosen by the action code
 * fixed at construction. Action 0 hands both the dialog and the screen to
 * HomeScreen.dismissAndExit, and any other value opens NewPremium.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.melbetia.dorratra.activities.HomeScreen;
import com.melbetia.dorratra.activities.NewPremium;

public final class AlertActionListener implements View.OnClickListener
{
	public final int action;

	public final AlertDialog dialog;

	public final HomeScreen screen;

	public AlertActionListener (AlertDialog dialog, HomeScreen screen, int action)
	{
		this.action = action;
		this.dialog = dialog;
		this.screen = screen;
	}

	@Override
	public final void onClick (View it)
	{
		AlertDialog dialog = this.dialog;
		HomeScreen screen = this.screen;
		switch (action)
		{
			case 0:

				HomeScreen.dismissAndExit(dialog, screen);
				return;

			default:

				// The dialog is closed before NewPremium starts, so it is not still showing over
				// HomeScreen when the user comes back.
				dialog.dismiss();
				screen.startActivity(new Intent(screen, NewPremium.class));
				return;
		}
	}
}
