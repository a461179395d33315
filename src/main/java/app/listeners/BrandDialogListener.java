/*
 * Click handler for a dialog's button that closes the dialog and shows the short "check internet"
 * toast. The action code decides what the untyped owner is. For 0 the owner is used as a
 * HomeScreen, and for any other value as an IconAdapter, whose context then supplies the toast.
 */
package app.listeners;

import com.melbetia.dorratra.R;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.melbetia.dorratra.activities.HomeScreen;
import com.melbetia.dorratra.model.BrandsItem;

import app.adapters.IconAdapter;

public final class BrandDialogListener implements View.OnClickListener
{
	public final int action;

	public final AlertDialog dialog;

	public final Object owner;		// HomeScreen or IconAdapter
	public final BrandsItem item;

	public BrandDialogListener (AlertDialog dialog, Object owner, BrandsItem item, int action)
	{
		this.action = action;
		this.dialog = dialog;

		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick (View it)
	{
		AlertDialog dialog = this.dialog;

		switch (action)
		{
			case 0:

				{
					// Precondition: with action 0 the owner must be a HomeScreen, or this cast
					// throws ClassCastException.
					HomeScreen screen = (HomeScreen) this.owner;

					dialog.dismiss();

					// A duration of 0 is Toast.LENGTH_SHORT.
					Toast.makeText(screen,
						 screen.getResources().getString(R.string.check_internet),
						 0).show();
				}
				return;

			default:

				{
					// Precondition: with any action other than 0 the owner must be an IconAdapter,
					// or this cast throws ClassCastException.
					IconAdapter adapter = (IconAdapter) this.owner;

					dialog.dismiss();

					Context context = adapter.getContext();
					Toast.makeText(context,
						 context.getResources().getString(R.string.check_internet),
						 0).show();
				}
				return;
		}
	}
}
