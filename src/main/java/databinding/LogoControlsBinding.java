/*
 * Binds the logo controls panel by looking up every child by id in the constructor, which is
 * reached only through bind. A missing id is not reported as in inflate-style bindings:
 * findViewById returns null and the field stays null, so a caller sees it only on first use. The
 * fields are final, so a binding reflects the views present when bind ran.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.customClasses.CircularRulerView;
import com.melbetia.dorratra.customClasses.CustomPaletteView;
import com.melbetia.dorratra.customClasses.RulerView;

/**
 * The views of the logo controls panel (layout logo_controls): the header buttons, one panel per
 * tool (size ruler, rotation ruler with the colour swatches, opacity bar, nudge arrows), the
 * palette and the tool list.
 */
public final class LogoControlsBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final ImageView menuButton;
    public final ImageView doneButton;
    public final RelativeLayout spacingLayout;
    public final RulerView rulerView;
    public final LinearLayout flipLayout;
    public final CircularRulerView circularRulerView;
    /**
     * solidColor1 to solidColor7 each map to the id with the same number, one field per swatch.
     */
    public final ImageView solidColor1;
    public final ImageView solidColor2;
    public final ImageView solidColor3;
    public final ImageView solidColor4;
    public final ImageView solidColor5;
    public final ImageView solidColor6;
    public final ImageView solidColor7;
    public final RelativeLayout opacityLayout;
    public final SeekBar seekBar;
    public final RelativeLayout positionLayout;
    /**
     * The four nudge arrows are declared up, left, down, right, the same order as ViewTask's
     * direction codes 1 to 4.
     */
    public final ImageView arrowControlUp;
    public final ImageView arrowControlLeft;
    public final ImageView arrowControlDown;
    public final ImageView arrowControlRight;
    public final CustomPaletteView paletteView;
    public final RecyclerView controlsList;

    /**
     * The root is cast to LinearLayout, so a view of another type fails with ClassCastException
     * before any lookup. Each findViewById result is cast to its field's type at assignment, so an
     * id on a view of the wrong class also fails there.
     */
    private LogoControlsBinding(View root) {
        this.root = (LinearLayout) root;
        this.closeButton = root.findViewById(R.id.logoCloseButton);
        this.menuButton = root.findViewById(R.id.logoMenuButton);
        this.doneButton = root.findViewById(R.id.logoDoneButton);
        this.spacingLayout = root.findViewById(R.id.spacingLayout);
        this.rulerView = root.findViewById(R.id.rulerView);
        this.flipLayout = root.findViewById(R.id.flipLayout);
        this.circularRulerView = root.findViewById(R.id.circularRulerView);
        this.solidColor1 = root.findViewById(R.id.solidColor1);
        this.solidColor2 = root.findViewById(R.id.solidColor2);
        this.solidColor3 = root.findViewById(R.id.solidColor3);
        this.solidColor4 = root.findViewById(R.id.solidColor4);
        this.solidColor5 = root.findViewById(R.id.solidColor5);
        this.solidColor6 = root.findViewById(R.id.solidColor6);
        this.solidColor7 = root.findViewById(R.id.solidColor7);
        this.opacityLayout = root.findViewById(R.id.opacityLayout);
        this.seekBar = root.findViewById(R.id.seekBar);
        this.positionLayout = root.findViewById(R.id.positionLayout);
        this.arrowControlUp = root.findViewById(R.id.arrowControlUp);
        this.arrowControlLeft = root.findViewById(R.id.arrowControlLeft);
        this.arrowControlDown = root.findViewById(R.id.arrowControlDown);
        this.arrowControlRight = root.findViewById(R.id.arrowControlRight);
        this.paletteView = root.findViewById(R.id.paletteView);
        this.controlsList = root.findViewById(R.id.controlsList);
    }

    /**
     * This is the only way to build the binding, since the constructor is private. It does no
     * inflation, so root must already hold logo_controls' children.
     */
    public static LogoControlsBinding bind(View root) {
        return new LogoControlsBinding(root);
    }
}
