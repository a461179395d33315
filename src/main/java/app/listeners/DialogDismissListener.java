/*
 * Click handler that only dismisses the given dialog. Every action value, 0 through 8 and the
 * default, runs the same dismiss call, so the code passed in changes nothing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener
{
	public final int action;

	public final AlertDialog dialog;

	public DialogDismissListener (AlertDialog dialog, int action)
	{
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void onClick (View it)
	{
		AlertDialog dialog = this.dialog;

		// Callers pass codes such as 9, which fall to the default branch and behave the same as 0
		// to 8.
		switch (action)
		{
			case 0:

				dialog.dismiss();
				return;

			case 1:

				dialog.dismiss();
				return;

			case 2:

				dialog.dismiss();
				return;

			case 3:

				dialog.dismiss();
				return;

			case 4:

				dialog.dismiss();
				return;

			case 5:

				dialog.dismiss();
				return;

			case 6:

				dialog.dismiss();
				return;

			case 7:

				dialog.dismiss();
				return;

			case 8:

				dialog.dismiss();
				return;

			default:

				dialog.dismiss();
				return;
		}
	}
}
