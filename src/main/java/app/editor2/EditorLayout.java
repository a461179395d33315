/*
 * Gives the editor screen's inflated view tree typed fields, so the rest of the editor uses
 * references instead of id lookups. inflate() inflates the layout without a parent and hands its
 * root to bind(). bind() looks up each id, groups some subtrees into small holder objects through
 * the private helpers, passes them all to the constructor, and then fills the non-final alias
 * fields. Most aliases copy a reference already held, so two or more names share one view object,
 * and a change made through any of them shows through the others.
 */
package app.editor2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.customClasses.LockableScrollView;
import com.melbetia.dorratra.customClasses.LogoControlsView;
import com.skydoves.colorpickerview.ColorPickerView;

import com.melbetia.dorratra.R;

import panels.ShadowPickerViews;

import pickers.BackgroundPickerViews;
import pickers.FontPickerViews;
import pickers.ShapePickerViews;

// Estructura de vistas
public final class EditorLayout {
    /**
     * This is the inflated root itself, cast in bind rather than found by id; bind throws
     * ClassCastException if the layout's root element is not a ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView backImage;
    public final RelativeLayout containerLayout;
    public final EditText textInput;
    /**
     * toolIcons and alignIcons are two separate ToolIcons groups, each built by icons() from the
     * three icon ids under its own container.
     */
    public final ToolIcons toolIcons;
    public final RelativeLayout panelLayout;
    public final RelativeLayout secondPanel;
    public final ImageView previewImage;
    public final ConstraintLayout footerLayout;
    /**
     * Holds the background picker's tabs and pages, found by backgroundPicker() under the view
     * whose id is adView.
     */
    public final BackgroundPickerViews adView;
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
    /**
     * Bound from the id textColorPicker.
     */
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
     * Holds the four views that fontPicker() finds under id fontPicker: a more button, a close
     * button, tabs and pages, all with icon-named ids.
     */
    public final FontPickerViews fontPicker;
    public final RelativeLayout fontLayout;
    public final RelativeLayout styleLayout;
    public final ImageView boldIcon;
    public final ImageView italicIcon;
    /**
     * Bound from id formatJpgButton; resetButton is likewise bound from formatPngButton.
     */
    public final Button doneButton;
    public final ImageView closeIcon;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final ToolIcons alignIcons;
    public final RelativeLayout alignLayout;
    public final LogoControlsView controlsView;
    public final RelativeLayout sideLayout;
    public final LockableScrollView scrollView;
    /**
     * zoomLayout, flipLayout and opacityLayout come from ids zoom_layout, editorFlipLayout and
     * editorOpacityLayout, whose names differ from the field names.
     */
    public final RelativeLayout zoomLayout;
    public final RelativeLayout flipLayout;
    public final Button resetButton;
    public final RecyclerView colorList;
    public final RecyclerView shapeList;
    public final RecyclerView iconList;
    public final ImageView deleteIcon;
    public final RelativeLayout effectLayout;
    public final ImageView duplicateIcon;
    public final RelativeLayout opacityLayout;
    public final Button confirmButton;
    public final ConstraintLayout menuLayout;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final RelativeLayout progressLayout;
    /**
     * Built by shadowControls() from the shadow seek bars and list found under id leftPicker.
     */
    public final StorageAssetHelper leftPicker;
    public final ConstraintLayout bannerLayout;
    /**
     * Holds the shape picker's tabs and pages, found by shapePicker() under id rightPicker.
     */
    public final ShapePickerViews rightPicker;
    public final TextView hintText;
    public final RelativeLayout dialogLayout;
    public final RelativeLayout stickerLayout;
    public final LinearLayout bottomBar;
    public final RelativeLayout textToolLayout;
    /**
     * Holds the five text-style toggles (bold, italic, underline, upper case and lower case) that
     * textStyle() finds under id shadowPicker.
     */
    public final ShadowPickerViews shadowPicker;
    public final ImageView layerIcon;
    public final Button undoButton;
    public final TextView sizeText;
    public final LinearLayout optionsBar;
    public final View separator;
    /**
     * versionText, fillText and strokeText are also reached as redoImageLabel, saveImageLabel and
     * shareImageLabel; each pair is one TextView.
     */
    public final TextView versionText;
    public final TextView fillText;
    public final TextView strokeText;
    public final ImageView lockIcon;
    public final RelativeLayout hintLayout;
    public final TextView counterText;

    /**
     * Names other parts of the editor use for views above, or for views the constructor does not
     * take. The canvas's layer container has six names, for example; bind() sets them all.
     */
    public RelativeLayout logoContainer;
    public RelativeLayout customLayout;
    public RelativeLayout logoLayout;
    public RelativeLayout layersContainer;
    public RelativeLayout stickerContainer;
    public RelativeLayout editorLayout;
    public RelativeLayout aspectRatioLayout;
    /**
     * Same view as aspectRatioLayout; bind looks it up by id because the constructor does not take
     * it.
     */
    public RelativeLayout canvasContainer;
    public RecyclerView layersView;
    public RecyclerView fontsList;
    public RecyclerView fontsRecycler;
    public RecyclerView itemsRecycler;
    public RecyclerView bottomControls;
    public LinearLayout textPropertiesLayout;
    public ConstraintLayout backgroundsPanel;
    public ConstraintLayout backgroundMainContainer;
    public ConstraintLayout shapesPanel;
    public ConstraintLayout shapesMainContainer;
    public ConstraintLayout iconsPanel;
    public ConstraintLayout iconMainContainer;
    public ConstraintLayout saveLayoutArea;
    public RelativeLayout textPanel;
    public RelativeLayout addTextLayout;
    public RelativeLayout contentLayout;
    public ConstraintLayout editArea;
    public EditText addText;
    public ImageView addTextDone;
    public ImageView addTextClose;
    public TextView redoImageLabel;
    public TextView shareImageLabel;
    public TextView saveImageLabel;
    public UndoRedoBar undoRedoBar;
    public RelativeLayout colorLayout;
    /**
     * Typed as a RelativeLayout, and the same view as colorLayout.
     */
    public RelativeLayout colorSheetText;
    public TextView colorDoneButton;
    public RelativeLayout optionsLayout;
    public RelativeLayout spacingLayout;
    public ImageView premiumBadge;
    public TextView premiumLabel;
    public ImageView videoAdBadge;
    public TextView videoAdButton;
    public TextView textFontHeader;
    public RelativeLayout textFontLayout;
    public RelativeLayout textSizeLayout;
    public RelativeLayout textColorLayout;
    public RelativeLayout textAlignLayout;
    public RelativeLayout textStyleLayout;
    public RelativeLayout textShadowLayout;
    public RelativeLayout textOpacityLayout;
    public RelativeLayout textRotateLayout;
    public RelativeLayout textSpacingLayout;
    public RelativeLayout textStrokeLayout;

    // unusedLayout se recibe pero no se guarda
    public EditorLayout(
        final ConstraintLayout rootLayout, final ImageView backImage, final RelativeLayout containerLayout, final EditText textInput,
        final ToolIcons toolIcons, final RelativeLayout panelLayout, final RelativeLayout secondPanel, final ImageView previewImage,
        final ConstraintLayout footerLayout, final BackgroundPickerViews adView, final ImageView undoImage, final ImageView redoImage,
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
        final StorageAssetHelper leftPicker, final ConstraintLayout bannerLayout, final ShapePickerViews rightPicker, final TextView hintText,
        final RelativeLayout dialogLayout, final RelativeLayout stickerLayout, final LinearLayout bottomBar, final RelativeLayout textToolLayout,
        final ShadowPickerViews shadowPicker, final ImageView layerIcon, final Button undoButton, final TextView sizeText,
        final LinearLayout optionsBar, final View separator, final TextView versionText, final TextView fillText,
        final TextView strokeText, final ImageView lockIcon, final RelativeLayout hintLayout, final TextView counterText
    ) {
        // Stores each argument in the field of the same name and checks nothing, so a null from a
        // missing id in bind is stored as is and fails only where a caller uses it.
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

    /** Inflates the editor's layout (R.layout.activity_editor) and binds it. */
    public static EditorLayout inflate(final LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is unattached and layout_
        // attributes on the XML root are ignored; the caller attaches rootLayout itself, for
        // example with setContentView.
        return bind(inflater.inflate(R.layout.activity_editor, null, false));
    }

    /** Binds the views of an inflated editor layout, by id, then the other names for them. */
    public static EditorLayout bind(final View root) {
        // Each findViewById result is inferred to its parameter's type, so a view of another class
        // throws ClassCastException here. A missing id yields null, except for the seven
        // containers passed to helpers: a missing container throws NullPointerException because
        // the helper calls findViewById on it.
        EditorLayout b = new EditorLayout(
            (ConstraintLayout) root, root.findViewById(R.id.backImage), root.findViewById(R.id.containerLayout), root.findViewById(R.id.textInput),
            icons(root.findViewById(R.id.toolIcons)), root.findViewById(R.id.panelLayout), root.findViewById(R.id.secondPanel), root.findViewById(R.id.previewImage),
            root.findViewById(R.id.footerLayout), backgroundPicker(root.findViewById(R.id.adView)), root.findViewById(R.id.undoImage), root.findViewById(R.id.redoImage),
            root.findViewById(R.id.saveImage), root.findViewById(R.id.shareImage), root.findViewById(R.id.titleText), root.findViewById(R.id.subtitleText),
            root.findViewById(R.id.labelText), root.findViewById(R.id.overlayLayout), root.findViewById(R.id.toolbarLayout), root.findViewById(R.id.bottomLayout),
            root.findViewById(R.id.sidebarLayout), root.findViewById(R.id.applyButton), root.findViewById(R.id.textColorPicker), root.findViewById(R.id.colorPanel),
            root.findViewById(R.id.colorLabel), root.findViewById(R.id.colorIcon), root.findViewById(R.id.gridLayout), root.findViewById(R.id.gridIcon),
            root.findViewById(R.id.itemList), root.findViewById(R.id.emptyLayout), root.findViewById(R.id.listLayout),
            fontPicker(root.findViewById(R.id.fontPicker)), root.findViewById(R.id.fontLayout), root.findViewById(R.id.styleLayout), root.findViewById(R.id.boldIcon),
            root.findViewById(R.id.italicIcon), root.findViewById(R.id.formatJpgButton), root.findViewById(R.id.closeIcon), root.findViewById(R.id.unusedLayout),
            root.findViewById(R.id.frameOne), root.findViewById(R.id.frameTwo), icons(root.findViewById(R.id.alignIcons)), root.findViewById(R.id.alignLayout),
            root.findViewById(R.id.controlsView), root.findViewById(R.id.sideLayout), root.findViewById(R.id.scrollView),
            root.findViewById(R.id.zoom_layout), root.findViewById(R.id.editorFlipLayout),
            root.findViewById(R.id.formatPngButton), root.findViewById(R.id.colorList), root.findViewById(R.id.shapeList), root.findViewById(R.id.iconList),
            root.findViewById(R.id.deleteIcon), root.findViewById(R.id.effectLayout), root.findViewById(R.id.duplicateIcon), root.findViewById(R.id.editorOpacityLayout),
            root.findViewById(R.id.confirmButton), root.findViewById(R.id.menuLayout), root.findViewById(R.id.divider1), root.findViewById(R.id.divider2),
            root.findViewById(R.id.divider3), root.findViewById(R.id.divider4), root.findViewById(R.id.divider5), root.findViewById(R.id.progressLayout),
            shadowControls(root.findViewById(R.id.leftPicker)), root.findViewById(R.id.bannerLayout), shapePicker(root.findViewById(R.id.rightPicker)), root.findViewById(R.id.hintText),
            root.findViewById(R.id.dialogLayout), root.findViewById(R.id.stickerLayout), root.findViewById(R.id.bottomBar), root.findViewById(R.id.textToolLayout),
            textStyle(root.findViewById(R.id.shadowPicker)), root.findViewById(R.id.layerIcon), root.findViewById(R.id.undoButton), root.findViewById(R.id.sizeText),
            root.findViewById(R.id.optionsBar), root.findViewById(R.id.separator), root.findViewById(R.id.versionText), root.findViewById(R.id.fillText),
            root.findViewById(R.id.strokeText), root.findViewById(R.id.lockIcon), root.findViewById(R.id.hintLayout), root.findViewById(R.id.counterText));
        // The alias assignments run after construction because most of them read fields the
        // constructor set. They copy references, not views: hiding colorPanel through any of its
        // names hides it under all of them.
        b.logoContainer = b.colorPanel;
        b.customLayout = b.colorPanel;
        b.logoLayout = b.colorPanel;
        b.layersContainer = b.colorPanel;
        b.stickerContainer = b.colorPanel;
        b.editorLayout = b.colorPanel;
        // Must come before canvasContainer, which copies it on the next line; swapping the two
        // would leave canvasContainer null.
        b.aspectRatioLayout = root.findViewById(R.id.aspectRatioLayout);
        b.canvasContainer = b.aspectRatioLayout;
        // fontsList and fontsRecycler are both itemList, so an adapter set through one replaces
        // the adapter set through the other; itemsRecycler is shapeList and bottomControls is
        // colorList.
        b.layersView = b.iconList;
        b.fontsList = b.itemList;
        b.fontsRecycler = b.itemList;
        b.itemsRecycler = b.shapeList;
        b.bottomControls = b.colorList;
        b.textPropertiesLayout = b.bottomBar;
        // Panels come in pairs that share one view: footerLayout, bannerLayout and listLayout each
        // carry two names.
        b.backgroundsPanel = b.footerLayout;
        b.backgroundMainContainer = b.footerLayout;
        b.shapesPanel = b.bannerLayout;
        b.shapesMainContainer = b.bannerLayout;
        b.iconsPanel = b.listLayout;
        b.iconMainContainer = b.listLayout;
        b.saveLayoutArea = b.menuLayout;
        // Three names for containerLayout; addText is textInput, so text typed there reads the
        // same through either field.
        b.textPanel = b.containerLayout;
        b.addTextLayout = b.containerLayout;
        b.contentLayout = b.containerLayout;
        b.editArea = b.bottomLayout;
        b.addText = b.textInput;
        // Looked up by their own ids, so these are not the doneButton and closeIcon views.
        b.addTextDone = root.findViewById(R.id.addTextDone);
        b.addTextClose = root.findViewById(R.id.addTextClose);
        b.redoImageLabel = b.versionText;
        b.shareImageLabel = b.strokeText;
        b.saveImageLabel = b.fillText;
        // A separate holder built from ids b_undo and b_redo, which differ from the ids behind
        // undoImage, redoImage and undoButton.
        b.undoRedoBar = new UndoRedoBar(root.findViewById(R.id.b_undo), root.findViewById(R.id.b_redo));
        // Must be found before colorSheetText copies it.
        b.colorLayout = root.findViewById(R.id.colorLayout);
        b.colorSheetText = b.colorLayout;
        b.colorDoneButton = root.findViewById(R.id.colorDoneButton);
        b.optionsLayout = root.findViewById(R.id.optionsLayout);
        // Comes from id textSpacingOptions, which differs from textSpacingLayout below, so the two
        // fields can hold different views.
        b.spacingLayout = root.findViewById(R.id.textSpacingOptions);
        b.premiumBadge = root.findViewById(R.id.premiumBadge);
        b.premiumLabel = root.findViewById(R.id.premiumLabel);
        b.videoAdBadge = root.findViewById(R.id.videoAdBadge);
        b.videoAdButton = root.findViewById(R.id.videoAdButton);
        // The remaining text-tool rows use ids that match their field names; any id absent from
        // the layout leaves its field null without error.
        b.textFontHeader = root.findViewById(R.id.textFontHeader);
        b.textFontLayout = root.findViewById(R.id.textFontLayout);
        b.textSizeLayout = root.findViewById(R.id.textSizeLayout);
        b.textColorLayout = root.findViewById(R.id.textColorLayout);
        b.textAlignLayout = root.findViewById(R.id.textAlignLayout);
        b.textStyleLayout = root.findViewById(R.id.textStyleLayout);
        b.textShadowLayout = root.findViewById(R.id.textShadowLayout);
        b.textOpacityLayout = root.findViewById(R.id.textOpacityLayout);
        b.textRotateLayout = root.findViewById(R.id.textRotateLayout);
        b.textSpacingLayout = root.findViewById(R.id.textSpacingLayout);
        b.textStrokeLayout = root.findViewById(R.id.textStrokeLayout);
        return b;
    }

    /**
     * The search is scoped to the given container, so the toolIcons and alignIcons containers can
     * both use the ids firstIcon, secondIcon and thirdIcon and still yield their own views.
     */
    private static ToolIcons icons(final View root) {
        return new ToolIcons(root.findViewById(R.id.firstIcon), root.findViewById(R.id.secondIcon), root.findViewById(R.id.thirdIcon));
    }

    /**
     * The four views are passed by position (more, close, tabs, pages), so reordering the
     * arguments swaps what FontPickerViews receives.
     */
    private static FontPickerViews fontPicker(final View root) {
        return new FontPickerViews(root.findViewById(R.id.iconMoreButton), root.findViewById(R.id.iconCloseButton),
            root.findViewById(R.id.iconTabs), root.findViewById(R.id.iconPages));
    }

    /**
     * Tabs first, then pages, both searched only under the given container.
     */
    private static ShapePickerViews shapePicker(final View root) {
        return new ShapePickerViews(root.findViewById(R.id.shapeTabs), root.findViewById(R.id.shapePages));
    }

    /**
     * Same tabs-then-pages pattern as shapePicker(), scoped to the container with id adView.
     */
    private static BackgroundPickerViews backgroundPicker(final View root) {
        return new BackgroundPickerViews(root.findViewById(R.id.backgroundTabs), root.findViewById(R.id.backgroundPages));
    }

    /**
     * Toggles are passed in the order bold, italic, underline, upper case, lower case.
     */
    private static ShadowPickerViews textStyle(final View root) {
        return new ShadowPickerViews(root.findViewById(R.id.styleBold), root.findViewById(R.id.styleItalic), root.findViewById(R.id.styleUnderline),
            root.findViewById(R.id.styleUpperCase), root.findViewById(R.id.styleLowerCase));
    }

    // The shadow panel: blur bar, tab list, alpha bar (StorageAssetHelper's picker-binding role)
    private static StorageAssetHelper shadowControls(final View root) {
        // The explicit casts fix the generic return type of findViewById; a view of another class
        // under these ids throws ClassCastException.
        return new StorageAssetHelper((SeekBar) root.findViewById(R.id.shadowBlurBar), (RecyclerView) root.findViewById(R.id.shadowList), (SeekBar) root.findViewById(R.id.shadowSizeBar));
    }
}
