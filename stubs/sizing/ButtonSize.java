// Stand-in for Material's ExtendedFloatingActionButton.Size (the width, height, layout params and padding of one state).
package sizing;

import android.view.ViewGroup;

public interface ButtonSize {
    int getWidth();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    int getPaddingStart();

    int getPaddingEnd();
}
