/*
 * Click handler for the templates screen: action 0 closes it, and any other action opens
 * NewPremium for a result with request code 500.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.melbetia.dorratra.activities.NewPremium;
import com.melbetia.dorratra.activities.SubTemplates;

public final class SubTemplatesClickListener implements View.OnClickListener {
    public final SubTemplates templates;
    public final int action;

    public SubTemplatesClickListener(SubTemplates templates, int action) {
        this.action = action;
        this.templates = templates;
    }

    @Override
    public final void onClick(View view) {
        SubTemplates templates = this.templates;
        switch (action) {
            case 0: {
                int i = SubTemplates.DEFAULT_VALUE;
                templates.finish();
                return;
            }
            default: {
                int i2 = SubTemplates.DEFAULT_VALUE;
                // Started for a result rather than plainly, so SubTemplates is sent NewPremium's
                // outcome, such as the result 0 set when that screen is closed.
                templates.startActivityForResult(new Intent(templates, NewPremium.class), 500);
                return;
            }
        }
    }
}
