package editor.ui;

import android.app.AlertDialog;
import android.view.View;

import premium.TemplateItem;

/**
 * A button of the unlock dialog: built as (dialog, item) it is the watch-ad button, built as
 * (item, dialog) the go-premium button. Either closes the dialog first.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final TemplateItem item;
    public final boolean premium;

    public DialogClickListener(AlertDialog dialog, TemplateItem item) {
        this.dialog = dialog;
        this.item = item;
        this.premium = false;
    }

    public DialogClickListener(TemplateItem item, AlertDialog dialog) {
        this.dialog = dialog;
        this.item = item;
        this.premium = true;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        item.showAdOrPremium(!premium, premium);
    }
}
