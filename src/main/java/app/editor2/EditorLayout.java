package app.editor2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.customClasses.LockableScrollView;
import com.melbetia.dorratra.customClasses.LogoControlsView;
import com.google.android.gms.internal.ads.js;
import com.skydoves.colorpickerview.ColorPickerView;

import panels.ShadowPickerViews;

import pickers.FontPickerViews;

// Estructura de vistas
public final class EditorLayout {
    /**
     * Holds the editor screen's views as public final fields. The constructor sets each one once,
     * and none is ever reassigned. No argument is null-checked, so a null passed in stays null in
     * its field. The class is final, so adding a view means adding a field, a constructor
     * parameter and an assignment together.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView backImage;
    public final RelativeLayout containerLayout;
    public final EditText textInput;
    /**
     * toolIcons and alignIcons are two separate three-icon groups of the same ToolIcons type; only
     * the field name tells them apart.
     */
    public final ToolIcons toolIcons;
    public final RelativeLayout panelLayout;
    public final RelativeLayout secondPanel;
    public final ImageView previewImage;
    public final ConstraintLayout footerLayout;
    public final js adView;
    /**
     * undoImage is an ImageView while undoButton further down is a Button; the two are distinct
     * views held side by side.
     */
    public final ImageView undoImage;
    public final ImageView redoImage;
    public final ImageView saveImage;
    public final ImageView shareImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final RelativeLayout overlayLayout;
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout bottomLayout;
    public final RelativeLayout sidebarLayout;
    public final Button applyButton;
    public final ColorPickerView colorPicker;
    public final RelativeLayout colorPanel;
    public final TextView colorLabel;
    public final ImageView colorIcon;
    public final RelativeLayout gridLayout;
    public final ImageView gridIcon;
    public final RecyclerView itemList;
    public final RelativeLayout emptyLayout;
    public final ConstraintLayout listLayout;
    /**
     * fontPicker and shadowPicker are themselves view holders, kept nested here rather than
     * flattened into this class.
     */
    public final FontPickerViews fontPicker;
    public final RelativeLayout fontLayout;
    public final RelativeLayout styleLayout;
    public final ImageView boldIcon;
    public final ImageView italicIcon;
    public final Button doneButton;
    public final ImageView closeIcon;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final ToolIcons alignIcons;
    public final RelativeLayout alignLayout;
    public final LogoControlsView controlsView;
    public final RelativeLayout sideLayout;
    public final LockableScrollView scrollView;
    public final RelativeLayout zoomLayout;
    public final RelativeLayout flipLayout;
    public final Button resetButton;
    /**
     * colorList, shapeList and iconList are three separate RecyclerViews, with itemList a fourth;
     * each needs its own adapter and layout manager before it shows anything.
     */
    public final RecyclerView colorList;
    public final RecyclerView shapeList;
    public final RecyclerView iconList;
    public final ImageView deleteIcon;
    public final RelativeLayout effectLayout;
    public final ImageView duplicateIcon;
    public final RelativeLayout opacityLayout;
    public final Button confirmButton;
    public final ConstraintLayout menuLayout;
    /**
     * The five dividers and separator are typed as plain View, so only View methods apply without
     * a cast.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final RelativeLayout progressLayout;
    /**
     * leftPicker and rightPicker share the StorageAssetHelper type and differ only by name and by
     * their position around bannerLayout in the parameter list.
     */
    public final StorageAssetHelper leftPicker;
    public final ConstraintLayout bannerLayout;
    public final StorageAssetHelper rightPicker;
    public final TextView hintText;
    public final RelativeLayout dialogLayout;
    public final RelativeLayout stickerLayout;
    public final LinearLayout bottomBar;
    public final RelativeLayout textToolLayout;
    public final ShadowPickerViews shadowPicker;
    public final ImageView layerIcon;
    public final Button undoButton;
    public final TextView sizeText;
    public final LinearLayout optionsBar;
    public final View separator;
    public final TextView versionText;
    public final TextView fillText;
    public final TextView strokeText;
    public final ImageView lockIcon;
    public final RelativeLayout hintLayout;
    public final TextView counterText;

    // unusedLayout se recibe pero no se guarda
    public EditorLayout(
        final ConstraintLayout rootLayout, final ImageView backImage, final RelativeLayout containerLayout, final EditText textInput,
        final ToolIcons toolIcons, final RelativeLayout panelLayout, final RelativeLayout secondPanel, final ImageView previewImage,
        final ConstraintLayout footerLayout, final js adView, final ImageView undoImage, final ImageView redoImage,
        final ImageView saveImage, final ImageView shareImage, final TextView titleText, final TextView subtitleText,
        final TextView labelText, final RelativeLayout overlayLayout, final ConstraintLayout toolbarLayout, final ConstraintLayout bottomLayout,
        final RelativeLayout sidebarLayout, final Button applyButton, final ColorPickerView colorPicker, final RelativeLayout colorPanel,
        final TextView colorLabel, final ImageView colorIcon, final RelativeLayout gridLayout, final ImageView gridIcon,
        final RecyclerView itemList, final RelativeLayout emptyLayout, final ConstraintLayout listLayout,
        final FontPickerViews fontPicker, final RelativeLayout fontLayout, final RelativeLayout styleLayout, final ImageView boldIcon,
        final ImageView italicIcon, final Button doneButton, final ImageView closeIcon, final RelativeLayout unusedLayout,
        final FrameLayout frameOne, final FrameLayout frameTwo, final ToolIcons alignIcons, final RelativeLayout alignLayout,
        final LogoControlsView controlsView, final RelativeLayout sideLayout, final LockableScrollView scrollView,
        final RelativeLayout zoomLayout, final RelativeLayout flipLayout,
        final Button resetButton, final RecyclerView colorList, final RecyclerView shapeList, final RecyclerView iconList,
        final ImageView deleteIcon, final RelativeLayout effectLayout, final ImageView duplicateIcon, final RelativeLayout opacityLayout,
        final Button confirmButton, final ConstraintLayout menuLayout, final View divider1, final View divider2,
        final View divider3, final View divider4, final View divider5, final RelativeLayout progressLayout,
        final StorageAssetHelper leftPicker, final ConstraintLayout bannerLayout, final StorageAssetHelper rightPicker, final TextView hintText,
        final RelativeLayout dialogLayout, final RelativeLayout stickerLayout, final LinearLayout bottomBar, final RelativeLayout textToolLayout,
        final ShadowPickerViews shadowPicker, final ImageView layerIcon, final Button undoButton, final TextView sizeText,
        final LinearLayout optionsBar, final View separator, final TextView versionText, final TextView fillText,
        final TextView strokeText, final ImageView lockIcon, final RelativeLayout hintLayout, final TextView counterText
    ) {
        // Each assignment copies the same-named parameter. Long runs of parameters share a type,
        // such as RelativeLayout, ImageView and TextView. Two swapped arguments at the call site
        // therefore still compile and bind the wrong views without any error.
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.containerLayout = containerLayout;
        this.textInput = textInput;
        this.toolIcons = toolIcons;
        this.panelLayout = panelLayout;
        this.secondPanel = secondPanel;
        this.previewImage = previewImage;
        this.footerLayout = footerLayout;
        this.adView = adView;
        this.undoImage = undoImage;
        this.redoImage = redoImage;
        this.saveImage = saveImage;
        this.shareImage = shareImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.overlayLayout = overlayLayout;
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.sidebarLayout = sidebarLayout;
        this.applyButton = applyButton;
        this.colorPicker = colorPicker;
        this.colorPanel = colorPanel;
        this.colorLabel = colorLabel;
        this.colorIcon = colorIcon;
        this.gridLayout = gridLayout;
        this.gridIcon = gridIcon;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.listLayout = listLayout;
        this.fontPicker = fontPicker;
        this.fontLayout = fontLayout;
        this.styleLayout = styleLayout;
        this.boldIcon = boldIcon;
        this.italicIcon = italicIcon;
        this.doneButton = doneButton;
        this.closeIcon = closeIcon;
        // In the parameter list closeIcon is followed by unusedLayout, so callers must still fill
        // that slot with some RelativeLayout, or null, before frameOne.
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.alignIcons = alignIcons;
        this.alignLayout = alignLayout;
        this.controlsView = controlsView;
        this.sideLayout = sideLayout;
        this.scrollView = scrollView;
        this.zoomLayout = zoomLayout;
        this.flipLayout = flipLayout;
        this.resetButton = resetButton;
        this.colorList = colorList;
        this.shapeList = shapeList;
        this.iconList = iconList;
        this.deleteIcon = deleteIcon;
        this.effectLayout = effectLayout;
        this.duplicateIcon = duplicateIcon;
        this.opacityLayout = opacityLayout;
        this.confirmButton = confirmButton;
        this.menuLayout = menuLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.progressLayout = progressLayout;
        this.leftPicker = leftPicker;
        this.bannerLayout = bannerLayout;
        this.rightPicker = rightPicker;
        this.hintText = hintText;
        this.dialogLayout = dialogLayout;
        this.stickerLayout = stickerLayout;
        this.bottomBar = bottomBar;
        this.textToolLayout = textToolLayout;
        this.shadowPicker = shadowPicker;
        this.layerIcon = layerIcon;
        this.undoButton = undoButton;
        this.sizeText = sizeText;
        this.optionsBar = optionsBar;
        this.separator = separator;
        this.versionText = versionText;
        this.fillText = fillText;
        this.strokeText = strokeText;
        this.lockIcon = lockIcon;
        this.hintLayout = hintLayout;
        this.counterText = counterText;
    }
}
