// Stand-in for the Mobile Ads mediation test suite: the register (0) and dismiss (1) buttons of the test-device row.
package app.adtest;

import android.view.View;

public class TestDeviceClickListener implements View.OnClickListener {
    public final IconViewHolder holder;
    public final int kind;

    public TestDeviceClickListener(IconViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (holder.holder != null) {
            holder.holder.dismiss();
        }
    }
}
