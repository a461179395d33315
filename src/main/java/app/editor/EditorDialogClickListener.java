/*
 * Handles one dialog button for the editor, with the constructor's type picking the action. Type 0
 * rebuilds the canvas from its starting content, 1 deletes the selected layer, and 2 dismisses and
 * clears the shadow setting. Any other type passes the clicked button to an image-source request.
 * The source object is cast in each branch, so it must be the editor screen for types 0 to 2 and
 * the request processor otherwise.
 */
package app.editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArt;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;

import java.util.ArrayList;

import app.dispatch3.EditorHelpers;
import app.dorratra.util.EditorUtils;
import crop.SourceType;
import handlers.RequestProcessor;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

// Dialog button handler; the mode picks between resetting the editor,
// deleting the selected layer, closing a dialog and choosing an image source.
public final class EditorDialogClickListener implements DialogInterface.OnClickListener {
    public EditorDialogClickListener(Object source, int type) {

        mouseButton = type;
        custom = source;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int p1) {
        Object dialog = custom;
        switch (mouseButton){
            case 0:{
                EditorScreen screen = (EditorScreen) dialog;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.turnOffAllSelections();
                screen.clearUndoRedoHistory();
                ArrayList arrList = new ArrayList();
                // The scan runs one step past the child count, and that extra step, where the
                // index equals the count, does the rebuild once after every child has been
                // checked. The bound is fixed before the loop, so children re-added by the rebuild
                // are not scanned again. Example: three children give indices 0 to 2 for the scan
                // and index 3 for the rebuild; an empty container goes straight to the rebuild.
                int iterCount = screen.getEditingContainer().getChildCount() + 1;
                int idxA = 0;
                while (idxA < iterCount) {
                    if (idxA < screen.getEditingContainer().getChildCount()) {
                        View tChildView = screen.getEditingContainer().getChildAt(idxA);
                        // keeps every child that is neither a logo part nor a text
                        if (!(tChildView instanceof ClipArtTemplate) && !(tChildView instanceof ClipArt) && !(tChildView instanceof EditText)) {
                            arrList.add(screen.getEditingContainer().getChildAt(idxA));
                        }
                    } else if (idxA == screen.getEditingContainer().getChildCount()) {
                        // Everything is cleared, then only the kept children are added back in
                        // their old order, which drops logo parts and texts from the canvas.
                        screen.getEditingContainer().removeAllViews();
                        screen.getBinding().colorPanel.removeAllViews();
                        // Same one-extra-step pattern: the last index reloads the starting content
                        // after the kept views are back.
                        int arrSz = arrList.size() + 1;
                        int idxB = 0;
                        while (idxB < arrSz) {
                            if (idxB < arrList.size()) {
                                screen.getEditingContainer().addView((View) arrList.get(idxB));
                            } else if (idxB == arrList.size()) {
                                // The starting content is picked in order: a saved draft from
                                // displayText, else an image layer from logoName, else the
                                // template. Only the first available source is used, and with none
                                // of them nothing is reloaded.
                                if (!TextUtils.isEmpty(screen.displayText)) {
                                    EditorHelpers.loadDraftFromFile(screen, screen.getBinding(), screen.displayText);
                                } else if (!TextUtils.isEmpty(screen.logoName)) {
                                    Bitmap callProcessedLogoBitmap = ViewUtils.getBitmapFromPath(screen.logoName);
                                    String logoPath = screen.logoName;
                                    Intrinsics.checkNotNull(logoPath);
                                    screen.addImageLayer(logoPath, "startScreenSticker", callProcessedLogoBitmap);
                                } else if (screen.isFromTemplate()) {
                                    EditorHelpers.populateTemplate(screen, screen.logoCategory, screen.stickerCount, screen);
                                    Intent intentPointer = screen.getIntent();
                                    Bitmap imageExtra = (Bitmap) intentPointer.getParcelableExtra("img");
                                    screen.bgPathApplied = true;
                                }
                            }
                            ++idxB;
                        }
                        // Clears the italic and bold buttons' backgrounds, filters and images so
                        // no style from the removed texts stays shown.
                        screen.getBinding().italicIcon.setBackground(null);
                        screen.getBinding().italicIcon.setColorFilter(null);
                        screen.getBinding().italicIcon.clearColorFilter();
                        screen.getBinding().italicIcon.setBackgroundColor(0);
                        screen.getBinding().italicIcon.setImageResource(0);
                        EditorUtils.updateEditorTabVisibility(screen, screen.getBinding().colorList);
                        ImageView boldIcon = screen.getBinding().boldIcon;
                        Resources resources = screen.getResources();
                        int color = resources.getColor(android.R.color.transparent);
                        boldIcon.setBackgroundColor(color);
                        screen.getBinding().boldIcon.setImageResource(0);
                        // Any exception from the background reset is printed and swallowed, so
                        // this click does not fail at this point.
                        try {
                            screen.getBinding().boldIcon.invalidate();
                            screen.getBinding().boldIcon.setBackgroundColor(screen.getResources().getColor(android.R.color.transparent));
                            screen.resetBackground();
                            BitmapFactory.decodeFile(screen.currentTextValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    ++idxA;
                }
                return;

            }

            case 1:{
                EditorScreen screen = (EditorScreen) dialog;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                try {
                    // The layer index is looked up in colorItems through selectedLayer. If that
                    // lookup or the delete throws, the catch still dismisses the dialog but leaves
                    // the selection and selectedLayer as they were.
                    int layerIndex = ((Number) screen.colorItems.get(screen.selectedLayer)).intValue();
                    EditorUtils.deleteLayerAt(screen, layerIndex);
                    screen.turnOffAllSelections();
                    screen.getBinding().sidebarLayout.setVisibility(4);
                    dialogInterface.dismiss();
                    // -1 marks that no layer is selected after the delete.
                    screen.selectedLayer = -1;
                    screen.updateUndoRedoButtons();
                } catch (Exception e) {
                    e.printStackTrace();
                    dialogInterface.dismiss();
                }
                return;

            }

            case 2:{
                EditorScreen screen = (EditorScreen) dialog;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                dialogInterface.dismiss();
                screen.shadowProgress = 0;
                return;

            }

            default:{

                RequestProcessor contract = (RequestProcessor) dialog;
                Intrinsics.checkNotNullParameter(contract, "$openSource");
                // Button 0 maps to the camera and every other index to the gallery; e.g. index 1
                // picks the gallery.
                SourceType source = p1 == 0 ? SourceType.CAMERA : SourceType.GALLERY;
                contract.process(source);
                return;
            }
        }

    }

    /**
     * Action type chosen at construction; 0, 1 and 2 have their own branches and any other value
     * takes the image-source branch.
     */
    public final int mouseButton;
    public final Object custom;
}
