/*
 * Click handler for the home screen's side menu and toolbar, where the action code picks one
 * behaviour per instance. Actions 0 to 6 open a rating dialog, outside store or web pages, a
 * placeholder toast, a support email, the dialog from threeLayerDialog(null), or the premium
 * screen. Actions 7 and 8 drive the sliding root menu and keep HomeScreen.menuOpen, its icon and
 * its overlay in step. Action 9 also opens the premium screen, and any other value shares the app
 * as plain text.
 */
package app.listeners;

import com.melbetia.dorratra.R;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melbetia.dorratra.activities.HomeScreen;
import com.melbetia.dorratra.activities.NewPremium;
import com.melbetia.dorratra.slidingRootNav.SlidingRootNavLayout;

import app.editor.ToolClickListener;

import editor.ui.Version;

public final class HomeMenuListener implements View.OnClickListener
{
	public final int action;

	public final HomeScreen screen;

	public HomeMenuListener (HomeScreen screen, int action)
	{
		this.action = action;
		this.screen = screen;
	}

	@Override
	public final void onClick (View it)
	{
		// Only action 7 reads this value. It stays true unless the menu is being closed, and it is
		// then written back to screen.menuOpen.
		boolean open = true;
		HomeScreen screen = this.screen;
		switch (action)
		{
			case 0:
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(screen);
				View dialogView = LayoutInflater.from(screen).inflate(R.layout.dialog_rate, null);
				builder.setView(dialogView);
				ImageView headerImage = (ImageView) dialogView.findViewById(R.id.rateHeader);
				ImageView secondImage = (ImageView) dialogView.findViewById(R.id.rateEmoji);
				ImageView star1 = (ImageView) dialogView.findViewById(R.id.starOne);
				ImageView star2 = (ImageView) dialogView.findViewById(R.id.starTwo);
				ImageView star3 = (ImageView) dialogView.findViewById(R.id.starThree);
				ImageView star4 = (ImageView) dialogView.findViewById(R.id.starFour);
				ImageView star5 = (ImageView) dialogView.findViewById(R.id.starFive);
				ImageView closeButton = (ImageView) dialogView.findViewById(R.id.closeRate);
				TextView ratingText = (TextView) dialogView.findViewById(R.id.rateText);
				TextView submitButton = (TextView) dialogView.findViewById(R.id.submitRate);
				AlertDialog dialog = builder.create();
				// The dialog is shown before getWindow is used. The background then becomes a
				// fully transparent ColorDrawable, so only the inflated layout is visible.
				dialog.show();
				Window window = dialog.getWindow();
				window.setBackgroundDrawable(new ColorDrawable(0));
				// All five stars start empty each time the dialog is built.
				star1.setImageResource(R.drawable.star_empty);
				star2.setImageResource(R.drawable.star_empty);
				star3.setImageResource(R.drawable.star_empty);
				star4.setImageResource(R.drawable.star_empty);
				star5.setImageResource(R.drawable.star_empty);
				closeButton.setOnClickListener(new DialogDismissListener(dialog, 9));

				// Each star gets its own listener over the same five stars, text and header,
				// differing only in its index from 0 to 4 in star order.
				star1.setOnClickListener(new Version(star1, star2, star3, star4, star5, ratingText, screen, headerImage, 0));
				star2.setOnClickListener(new Version(star1, star2, star3, star4, star5, ratingText, screen, headerImage, 1));
				star3.setOnClickListener(new Version(star1, star2, star3, star4, star5, ratingText, screen, headerImage, 2));
				star4.setOnClickListener(new Version(star1, star2, star3, star4, star5, ratingText, screen, headerImage, 3));
				star5.setOnClickListener(new Version(star1, star2, star3, star4, star5, ratingText, screen, headerImage, 4));
				submitButton.setOnClickListener(new ToolClickListener(3, screen, dialog));
				return;
			}

			case 1:

				// An ActivityNotFoundException here is only printed, so the click does nothing
				// when no app can open the link.
				try {
					screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				return;

			case 2:

				screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://pages.flycricket.io/acmeapps/privacy.html")));
				return;

			case 3:

				Toast.makeText(screen, "Not Provided Yet", 0).show();
				return;

			case 4:
			{
				// SENDTO with a bare "mailto:" URI limits the chooser to email apps. The recipient
				// goes in EXTRA_EMAIL as a one-element array.
				Intent intent = new Intent("android.intent.action.SENDTO");
				intent.setData(Uri.parse("mailto:"));
				intent.putExtra("android.intent.extra.EMAIL", new String[]{"acmeapps@mail.example"});
				String subject;
				try {
					String versionName = screen.getPackageManager().getPackageInfo(screen.getPackageName(), 0).versionName;
					ApplicationInfo applicationInfo = screen.getApplicationInfo();
					int labelRes = applicationInfo.labelRes;
					String appName;
					// A labelRes of 0 means the label was given as a literal string rather than a
					// resource, so nonLocalizedLabel is read instead.
					if (labelRes == 0) {
						appName = applicationInfo.nonLocalizedLabel.toString();
					} else {
						appName = screen.getString(labelRes);
					}
					subject = appName + " - " + versionName;
				} catch (PackageManager.NameNotFoundException e) {
					// If the package lookup fails, the subject falls back to the app_name string
					// without a version.
					e.printStackTrace();
					subject = screen.getString(R.string.app_name);
				}
				intent.putExtra("android.intent.extra.SUBJECT", subject);

				int sdkInt = Build.VERSION.SDK_INT;
				String model = Build.MODEL;
				String brand = Build.BRAND;
				String country;
				// API 24 and above read the first locale of the configuration's locale list, and
				// older versions read the single locale field.
				if (sdkInt >= 24) {
					country = screen.getResources().getConfiguration().getLocales().get(0).getCountry();
				} else {
					country = screen.getResources().getConfiguration().locale.getCountry();
				}

				// The version line is looked up again on its own, so a lookup failure here just
				// leaves it out of the body.
				String versionLine;
				try {
					versionLine = "Application Version: "
						+ screen.getPackageManager().getPackageInfo(screen.getPackageName(), 0).versionName + "\n";
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
					versionLine = "";
				}

				// Example with version 1.2, brand X, model Y, API 30 and country "US":
				// "Application Version: 1.2\nBrand: X (Y)\nAndroid API: 30\nCountry: US", placed
				// after the header line. An empty country leaves off the Country line.
				String details = versionLine + "Brand: " + brand + " (" + model + ")\nAndroid API: " + sdkInt;
				intent.putExtra("android.intent.extra.TEXT",
					kotlin.text.StringsKt.trimIndent("---Detail Information---"
						+ (country.length() > 0 ? details + "\nCountry: " + country : details)));
				screen.startActivity(Intent.createChooser(intent, "Email via..."));
				return;
			}

			case 5:

				screen.threeLayerDialog(null);
				return;

			case 6:

				screen.startActivity(new Intent(screen, NewPremium.class));
				return;

			case 7:
			{
				// Action 7 toggles the menu. If menuOpen is set, the menu animates to progress 0
				// with the open icon and the overlay GONE (8). Otherwise it animates to 1, shows
				// the overlay (0) and switches to the close icon.
				if (screen.menuOpen) {
					SlidingRootNavLayout layout = screen.rootNavigation;
					layout.setMenuProgress(0.0F, true);
					((ImageView) screen.getBinding().menuIcon).setImageResource(R.drawable.ic_menu_open);
					((View) screen.getBinding().menuOverlay).setVisibility(8);
					open = false;
				} else {
					SlidingRootNavLayout layout = screen.rootNavigation;
					layout.setMenuProgress(1.0F, true);
					((View) screen.getBinding().menuOverlay).setVisibility(0);
					((ImageView) screen.getBinding().menuIcon).setImageResource(R.drawable.ic_menu_close);
				}
				screen.menuOpen = open;
				return;
			}

			case 8:
			{
				// Action 8 always closes the menu, whatever menuOpen says, and sets the same icon
				// and overlay state as the closing branch of action 7.
				SlidingRootNavLayout layout = screen.rootNavigation;
				layout.setMenuProgress(0.0F, true);
				((ImageView) screen.getBinding().menuIcon).setImageResource(R.drawable.ic_menu_open);
				((View) screen.getBinding().menuOverlay).setVisibility(8);
				screen.menuOpen = false;
				return;
			}

			case 9:

				screen.startActivity(new Intent(screen, NewPremium.class));
				return;

			default:

				// trimIndent removes the blank first and last lines and the shared indentation,
				// leaving the recommendation line and the link. Any failure while starting the
				// chooser is only printed.
				try {
					Intent intent = new Intent("android.intent.action.SEND");
					intent.setType("text/plain");
					intent.putExtra("android.intent.extra.SUBJECT", "My application name");
					intent.putExtra("android.intent.extra.TEXT",
						kotlin.text.StringsKt.trimIndent("\n                \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.acmeapps.dorratra\n                \n                \n                "));
					screen.startActivity(Intent.createChooser(intent, "choose one"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
		}
	}
}
