// Stand-in for the Mobile Ads mediation test suite: the ad-load row's controller (its network, loader and load button).
package app.adtest;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;

public class AdTestController extends RecyclerView.ViewHolder {
    public NetworkConfig networkConfig;
    public TestAdLoader adLoader;
    public Button loadButton;
    public View.OnClickListener loadClickListener;
    public boolean loading;

    public AdTestController(View view) {
        super(view);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (loadButton != null) {
            loadButton.setEnabled(!loading);
        }
    }
}
