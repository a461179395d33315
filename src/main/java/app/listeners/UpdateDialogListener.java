/*
 * Dialog button handler for the update prompts on the splash screen, with the action code choosing
 * the response. Actions 0 and 2 open the app's store listing and close the splash activity. Action
 * 1 sends the user to the home screen and finishes the activities that share this task affinity.
 * Any other value dismisses the dialog and goes on to the main screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.melbetia.dorratra.activities.SplashActivity;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final int action;

    public UpdateDialogListener(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = SplashActivity.DEFAULT_VALUE;
                SplashActivity splashActivity = activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The activity is finished after the store intent starts, so it does not stay in
                // the back stack behind the store.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.melbetia.dorratra"));
                splashActivity.startActivity(intent);
                dialog.cancel();
                activity.finish();
                return;
            }
            case 1: {
                int i2 = SplashActivity.DEFAULT_VALUE;
                dialog.dismiss();
                SplashActivity splashActivity = activity;
                Intent intent2 = new Intent("android.intent.action.MAIN");
                intent2.addCategory("android.intent.category.HOME");
                intent2.addFlags(67108864);
                splashActivity.startActivity(intent2);
                // finishAffinity closes this activity and those below it with the same affinity,
                // leaving the home screen in front.
                splashActivity.finishAffinity();
                return;
            }
            case 2: {
                int i3 = SplashActivity.DEFAULT_VALUE;
                SplashActivity splashActivity = activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.melbetia.dorratra"));
                splashActivity.startActivity(intent);
                dialog.cancel();
                splashActivity.finish();
                return;
            }
            default: {
                int i4 = SplashActivity.DEFAULT_VALUE;
                dialog.dismiss();
                // Going on uses the same delayed path that UpdateCheckListener takes when the
                // build is already current.
                activity.openMainAfterDelay();
                return;
            }
        }
    }
}
