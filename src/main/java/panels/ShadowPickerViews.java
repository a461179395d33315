package panels;

import android.widget.ImageView;

// The text style buttons: bold, italic, underline, upper and lower case. The part of the editor
// that toggles a style calls the first three its icons, the part that syncs them its buttons.
public final class ShadowPickerViews {
    public final ImageView boldIcon;
    public final ImageView italicIcon;
    public final ImageView underlineIcon;
    public final ImageView boldButton;
    public final ImageView italicButton;
    public final ImageView underlineButton;
    public final ImageView upperCaseButton;
    public final ImageView lowerCaseButton;

    public ShadowPickerViews(final ImageView boldIcon, final ImageView italicIcon, final ImageView underlineIcon, final ImageView upperCaseButton, final ImageView lowerCaseButton) {
        this.boldIcon = boldIcon;
        this.italicIcon = italicIcon;
        this.underlineIcon = underlineIcon;
        this.boldButton = boldIcon;
        this.italicButton = italicIcon;
        this.underlineButton = underlineIcon;
        this.upperCaseButton = upperCaseButton;
        this.lowerCaseButton = lowerCaseButton;
    }
}
