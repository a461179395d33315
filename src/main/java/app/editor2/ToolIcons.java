package app.editor2;

import android.widget.ImageView;

// Tres iconos
public final class ToolIcons {
    /**
     * Each field keeps the argument in the same position: first, second, third.
     */
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    /**
     * The text alignment group calls its icons left, right and centre; the layer group calls them
     * the layer-options button, the visibility eye (also its state view) and the layers icon.
     */
    public final ImageView alignLeftIcon;
    public final ImageView alignRightIcon;
    public final ImageView alignCenterIcon;
    public final ImageView alignButton;
    public final ImageView alignStateView;
    public final ImageView itemEye;
    public final ImageView layerIcon;

    public ToolIcons(final ImageView firstIcon, final ImageView secondIcon, final ImageView thirdIcon) {
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.alignLeftIcon = firstIcon;
        this.alignRightIcon = secondIcon;
        this.alignCenterIcon = thirdIcon;
        this.alignButton = firstIcon;
        this.alignStateView = secondIcon;
        this.itemEye = secondIcon;
        this.layerIcon = thirdIcon;
    }
}
