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

    public ToolIcons(final ImageView firstIcon, final ImageView secondIcon, final ImageView thirdIcon) {
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
}
