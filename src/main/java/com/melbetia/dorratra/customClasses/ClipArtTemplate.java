/*
 * A movable, resizable clip-art layer for the editor: a RelativeLayout that inflates an image with
 * flip, mirror, resize, rotate and remove handles, and passes gestures on them to listener classes
 * that receive this template. Size is tracked in width and height alongside the layout params, and
 * position in the params' left and top margins. setWidthHeightofLogoByPercentage rescales relative
 * to the stored percentage, so that field must match the current size. Flipping mirrors the
 * displayed image view and also the stored imageBitmap and exactBitmap copies, while a color is
 * applied as a tint filter on the drawable. When the host is an EditorScreen, position changes are
 * registered with its undo/redo manager.
 */
package com.melbetia.dorratra.customClasses;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.d_2;
import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import app.logo.listeners.ClipArtDragListener;
import app.logo.listeners.ClipArtTemplateClickListener;
import app.logo.listeners.ClipArtTemplateTouchListener;
import app.logo.listeners.UndoRedoAction;

import kotlin.jvm.internal.Intrinsics;

public class ClipArtTemplate extends RelativeLayout {

    /**
     * Reference to this same instance, handed to the listeners as the template they act on.
     */
    public final ClipArtTemplate self;

    public final Context context;
    public RelativeLayout.LayoutParams layoutParams;

    public final ImageButton flipButton;
    public final ImageButton resizeButton;
    public final ImageButton rotateButton;
    public final ImageButton removeButton;
    public final ImageButton mirrorButton;
    public final ImageView logoImageView;
    public final ImageView borderView;
    /**
     * Follows the parity of flipCount: true after an odd number of toggleFlip calls.
     */
    public Boolean flipped = false;

    /**
     * Current size in pixels. setWidthHeightofLogo and the percentage resize keep these in step
     * with the layout params, and the percentage resize computes each step from them.
     */
    public int width, height;

    public int lastX;
    public int lastY;
    public int dragX;
    public int dragY;

    public int zOrder;
    public int layerSpacing;
    public int layerIndex;
    public int previousTemplate;
    public int touchState;
    /**
     * Scale that the current width and height stand for; it starts at 100, so the first percentage
     * resize treats the initial size as full size.
     */
    public int percentage = 100;

    /**
     * toggleFlip reads its parity: an even count means the next toggle mirrors, an odd count means
     * it restores.
     */
    public int flipCount=0;
    public static final int unusedFlag=0;
    /**
     * While true, toggleFlip does nothing.
     */
    public boolean freeze=false;

    public String label="";
    public boolean isSelected;
    public int color;
    public float startRotation;

    public boolean freezeAndDisable=false;

    public final float[] touchX = new float[]{(float) 0.0};
    public final float[] touchY = new float[]{(float) 0.0};
    public final float[] startX = new float[]{(float) 0.0};
    public final float[] startY = new float[]{(float) 0.0};
    public final Boolean[] touchTriggered = new Boolean[]{false};

    /**
     * Optional bitmap that getExactBitmap returns in place of the drawable's own bitmap; null
     * means fall back to the drawable.
     */
    public Bitmap exactBitmap =null;


    public RelativeLayout parentLayout;
    public EditorScreen editorScreen;
    public int imageId;
    public Bitmap imageBitmap;

    public ClipArtTemplate(final Context context, int width, int height) {
        super(context);
        this.context = context;
        self=this;
        this.parentLayout = (RelativeLayout) this.getParent();

        this.width = width;
        this.height = height;
        Log.e("errorsssssss_logo", String.valueOf(width));
        Log.e("errorsssssss_logo2", String.valueOf(height));

        this.lastX = 0;
        this.lastY = 0;
        this.dragX = 0;
        this.dragY = 0;

        // Only an EditorScreen host registers the new template; with any other context no editor
        // link is made here.
        if (context instanceof EditorScreen) {
            EditorScreen editorScreen = (EditorScreen) context;
            editorScreen.setCurrentView(this);
            ClipArtTemplate activeTemplate = (ClipArtTemplate) editorScreen.getActiveView();
            if (activeTemplate != null) {
                activeTemplate.editorScreen = editorScreen; // Set the editorScreen reference
            }
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot true, so the layout's children become children of this view
        // and the findViewById calls below can reach them.
        inflater.inflate(R.layout.activity_clipart_template, this, true);

        flipButton = (ImageButton) findViewById(R.id.flip_icon);
        resizeButton = (ImageButton) findViewById(R.id.resize);
        rotateButton = (ImageButton) findViewById(R.id.rotate);
        removeButton = (ImageButton) findViewById(R.id.remove);
        mirrorButton = (ImageButton) findViewById(R.id.mirror);
        borderView = (ImageView) findViewById(R.id.borders);


        // The params take the requested size; setPositionOfLogo later writes margins into this
        // same object.
        this.layoutParams = new RelativeLayout.LayoutParams(width, height);
        this.setLayoutParams(layoutParams);

        logoImageView = (ImageView) findViewById(R.id.image);

        logoImageView.setTag(0);


        ((Activity) context).getWindowManager();

        // per-gesture state handed to the drag listener
        float[] touchStartX = new float[1];
        float[] touchStartY = new float[1];
        boolean[] firstTouch = {true};
        // Touches on the template body go to the drag listener, which receives this template and
        // the start-point arrays.
        this.setOnTouchListener(new ClipArtDragListener(self, context, firstTouch, touchStartX, touchStartY));

        //------------------------TOUCH_LISTENERS------------------------//
        rotateButton.setOnTouchListener(new ClipArtTemplateTouchListener(1, self));
        // Touch mode 0 resizes and 1 rotates, as the handles' names, art and descriptions say.
        resizeButton.setOnTouchListener(new ClipArtTemplateTouchListener(0, self));

        //------------------------CLICK_LISTENERS------------------------//
        flipButton.setOnClickListener(new ClipArtTemplateClickListener(0, self));
        // Mirror and remove use the flip button's click listener class and are told apart by the
        // indices 1 and 2.
        mirrorButton.setOnClickListener(new ClipArtTemplateClickListener(1, self));
        removeButton.setOnClickListener(new ClipArtTemplateClickListener(2, self));
    }

    public Bitmap getExactBitmap() {
        // Falls back to the image view's drawable bitmap, so the result is null only when no exact
        // bitmap is stored and the view has no drawable.
        return (exactBitmap == null) ? getDrawableBitmap() : exactBitmap;
    }
    public static Bitmap flipBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // Scaling by -1 on x about the centre mirrors horizontally, and createBitmap returns a
            // new bitmap while the input stays unchanged. A null bitmap gives null.
            float px = bitmap.getWidth() / 2f;
            float py = bitmap.getHeight() / 2f;

            Matrix matrix = new Matrix();
            matrix.postScale(-1f, 1f, px, py);

            Bitmap bb = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            Intrinsics.checkNotNullExpressionValue(bb, "createBitmap(...)");
            return bb;
        }

        return null;
    }

    public static void setEditorVisibility(Context context, int visibility) {
        if (context instanceof EditorScreen) {
            EditorScreen editorScreen = (EditorScreen) context;
            // Only an EditorScreen host has its bottom overlay shown or hidden; other contexts are
            // ignored.
            editorScreen.bottomOverlay.setVisibility(visibility);
        }
    }
    public final void hideControls()
    {
        flipButton.setVisibility(GONE);
        resizeButton.setVisibility(GONE);
        rotateButton.setVisibility(GONE);
        removeButton.setVisibility(GONE);
        mirrorButton.setVisibility(GONE);
        // Hides only this template's handles and border; the image itself stays visible.
        borderView.setVisibility(GONE);
    }
    public void setPositionOfLogo(int leftMargin, int topMargin)
    {
        // Position lives in the margins of the shared layoutParams object, which
        // getTopPositionOfLogo and getLeftPositionOfLogo read back.
        this.layoutParams.leftMargin = leftMargin;
        this.layoutParams.topMargin = topMargin;
        this.layoutParams.rightMargin = -9999999;
        this.layoutParams.bottomMargin = -9999999;
        this.setLayoutParams(layoutParams);
    }
    public void setWidthHeightofLogo(int width, int height)
    {
        this.width= width;
        this.height=height;
        // A new params object replaces the old one, so margins set earlier by setPositionOfLogo
        // fall back to zero.
        this.layoutParams = new RelativeLayout.LayoutParams(width, height);
        this.setLayoutParams(layoutParams);
    }
    public int getTopPositionOfLogo() { return this.layoutParams.topMargin;}


    public int getLeftPositionOfLogo() { return this.layoutParams.leftMargin;}

    public int getImageId()
    {
        return this.imageId;
    }


    public void setImageId() //sets the new id of the image view
    {
        // The image view's id is this view's id plus a counter that grows by one on each call. For
        // example, with view id 100 the first call assigns 100 and the second assigns 101.
        int tempImageId = this.self.getId() + this.imageId;
        this.logoImageView.setId(tempImageId);
        this.imageId += 1;
    }

    public ImageView getImageView() {
        return this.logoImageView;
    }

    public float getOpacity() {
        return logoImageView.getAlpha();
    }

    public void setOpacity(int opacity) {
        this.logoImageView.setImageAlpha(opacity); /*Set alpha value range from 0 to 255*/
    }

    public void setLocation()
    {
        this.parentLayout = (RelativeLayout) this.getParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) self.getLayoutParams();

        // Math.random() lies in [0, 1), so each margin falls between 0 and the parent's size minus
        // 320. The template must be attached to a laid-out parent for these sizes to be
        // meaningful.
        layoutParams.topMargin = (int) (Math.random() * (this.parentLayout.getHeight()-320));
        layoutParams.leftMargin = (int) (Math.random() * (this.parentLayout.getWidth()-320));
        self.setLayoutParams(layoutParams);

    }

    public final void hideSiblingControls()
    {
        // Walks every child of the parent, this template included, and hides the handles of each
        // ClipArtTemplate. When the template is detached the parent is null, and the exception is
        // swallowed so nothing happens.
        this.parentLayout = (RelativeLayout) this.getParent();
        try
        {
            for(int i=0;i<(int) this.parentLayout.getChildCount();i++)
            {
                if(this.parentLayout.getChildAt(i) instanceof ClipArtTemplate)
                {
                    ((ClipArtTemplate) this.parentLayout.getChildAt(i)).hideControls();
                }
            }
        }
        catch (NullPointerException e){};
    }

    public final void toggleFlip() {
        if (!freeze)
        {
            // An even flipCount mirrors the image view by setting scaleX to -1, and an odd count
            // restores 1. For example, counts 0, 1 and 2 give mirrored, normal and mirrored.
            if (flipCount%2==0)
            {
                parentLayout = (RelativeLayout) getParent();
                logoImageView.setScaleX(-1);
                flipCount++;
                flipped = true;
            } else {
                flipCount++;
                logoImageView.setScaleX(1);
                flipped = false;
            }

            // The stored imageBitmap is replaced by a mirrored copy only when one is stored; a
            // null bitmap is left as it is.
            Bitmap newImageBitmap = flipBitmap(getImageBitmap());
            if (newImageBitmap != null) {
                setImageBitmap(flipBitmap(getImageBitmap()));
            }

            // exactBitmap is flipped from its previous value, or from the drawable's bitmap when
            // none is stored.
            Bitmap exactBitmapLocal = getExactBitmap();
            if (exactBitmapLocal != null) {
                setExactBitmap(flipBitmap(exactBitmapLocal));
            }
        }
    }

    public void setExactBitmap(Bitmap exactBitmap) {
        this.exactBitmap = exactBitmap;
    }


    public final void resetColor() {
        this.color = 0;
        // Clears any tint that setColor applied; for a view without a drawable, only the stored
        // color is reset to 0.
        if (this.logoImageView.getDrawable() != null) {
            this.logoImageView.getDrawable().setColorFilter(null);
        }
    }


    @SuppressLint("SuspiciousIndentation")
    public void setColor(int color) {
        this.color = color;
        Log.e("logo", "colorSet");
        // Masking with 0xFFFFFF drops the alpha byte before formatting, so 0xFF336699 is tagged as
        // "#336699".
        String s = String.format("#%06X", (16777215 & color));
        logoImageView.setTag(R.id.ImgStickerFinal, s);

        if (this.logoImageView.getDrawable() != null) {
            Log.e("ColorLog", " Not null");
            logoImageView.getDrawable().setColorFilter(null);
            Log.e("ColorLog", " Not null");
            // SRC_ATOP paints the color only over the drawable's opaque pixels and keeps its
            // transparent areas; the null filter set just before clears any earlier tint.
            logoImageView.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            String hexColor = String.format("#%06X", (16777215 & color));
            String str = hexColor;
            logoImageView.setTag(R.id.ImgStickerFinal, str);
            logoImageView.invalidate();
            logoImageView.getDrawable().invalidateSelf();

        }
        try {
            // Fires this view's long-click handling after every color change; any exception from
            // it is printed and ignored.
            self.performLongClick();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setEditTextXY(float x, float y, float z, float p, Context context, View view) {
        Log.e("UndoRedo", "setEditTextXY");
        if (context instanceof EditorScreen) {
            // x and y are the new position and z and p the old one, and an unchanged position
            // registers nothing. For example, with x 40 and z 10 a move is registered and the view
            // is placed at x 40.
            if (x - z != 0 || y - p != 0) {
                final UndoRedoAction undoRedoAction = new UndoRedoAction(this, x, y, z, p, context, view, 0);
                EditorScreen editorScreen = (EditorScreen) context;
                if (editorScreen.undoRedoManager.isRedoPerformed) {
                    editorScreen.undoRedoManager.registerEvent(undoRedoAction);
                    view.setX(x);
                    view.setY(y);
                } else if (editorScreen.undoRedoManager.isUndoPerformed) {
                    editorScreen.undoRedoManager.registerEvent(undoRedoAction);
                    view.setY(p);
                    view.setX(z);
                } else {
                    editorScreen.undoRedoManager.registerEvent(undoRedoAction);
                    view.setX(x);
                    view.setY(y);
                }
            }
        }

    }

    public Bitmap getDrawableBitmap() {
        if (this.logoImageView.getDrawable() != null) {
            // The drawable must be a BitmapDrawable or the cast throws; a view with no drawable
            // gives null.
            return ((BitmapDrawable) this.logoImageView.getDrawable()).getBitmap();
        } else {
            return null;
        }
    }

    public Bitmap getImageBitmap() {
        return this.imageBitmap;
    }

    public Bitmap getImageBitmapNew() {
        // A missing drawable gives null, and so does any exception thrown by the conversion.
        if (this.logoImageView.getDrawable() != null) {
            try {
                return d_2.m(this);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
    public int getColor() {
        return this.color;
    }
    public void setImageBitmap(Bitmap bitmap) {
        this.imageBitmap =bitmap;
    }
    public void setFreeze(boolean z) {
        this.freeze = z;
    }

    public void setFreezeAndDisable(boolean z) {
        this.freezeAndDisable = z;
    }
    /**
     * Only values under 300 are applied. Each step is taken from the current width and height,
     * scaled by the current percentage. For example, width 200 at 100 percent, set to 150, gives an
     * increment of 100 and a width of 300.
     */
    public void setWidthHeightofLogoByPercentage(int newPercentage)
    {

        Log.e("logo","in setWidthHeightofLogoByPercentage");

        Log.e("logo","previous: "+this.percentage+", new:"+newPercentage);

        this.layoutParams= (RelativeLayout.LayoutParams) this.self.getLayoutParams();

        if(newPercentage < 300)
        {

            //Calculate the new width with respect to the previous percentage of width of the logo
            //Calculate the new height with respect to the previous percentage of height of the logo

            Float updatedWidth=(float) this.width;
            Float updatedHeight=(float) this.height;

            Float percent;
            int newWidth;
            int newHeight;

            if(newPercentage>this.percentage) //If user entered percentage value is greater than current percentage value of the XY
            {
                // Growing adds the same fraction of the current size: a height of 100 at 100
                // percent set to 150 gains 50. The view then moves up and left by half of each
                // increment so its centre stays in place.
                percent=(float)(newPercentage-this.percentage);
                float widthIncrement=(percent/this.percentage)*this.width;
                int incWidth=Math.round(widthIncrement);
                float heightIncrement=(percent/this.percentage)*this.height;

                int incHeight=Math.round(heightIncrement);

                newWidth=Math.round(widthIncrement+(float)this.width);
                newHeight=Math.round(heightIncrement+(float)this.height);

                // incWidth/2 is integer division, so an odd increment of 51 shifts the view by 25.
                this.self.setX(this.self.getX()-incWidth/2);
                this.self.setY(this.self.getY()-incHeight/2);
            }
            else //If user entered percentage value is NOT greater than current percentage value of the XY
            {
                // Shrinking follows the grow branch in reverse. Width 200 and height 100 at 100
                // percent set to 50 become 100 by 50, and the view moves right and down by 50 and
                // 25 to keep its centre. An equal percentage also lands here and changes nothing.
                percent=(float)(this.percentage-newPercentage);
                float widthIncrement=(percent/this.percentage)*this.width;
                int incWidth=Math.round(widthIncrement);
                float heightIncrement=(percent/this.percentage)*this.height;
                int incHeight=Math.round(heightIncrement);

                newWidth=Math.round((float)this.width-widthIncrement);
                newHeight=Math.round((float)this.height-heightIncrement);


                this.self.setX(this.self.getX()+incWidth/2);
                this.self.setY(this.self.getY()+incHeight/2);

            }
            // The new percentage becomes the base for the next call, which scales from the size
            // computed here rather than from the original size.
            this.percentage=newPercentage;

            Log.e("logo","OLD: "+updatedWidth+" ,"+updatedHeight);
            Log.e("logo","PERCENT: "+percent/100f);

            Log.e("logo","INCREMENT: "+(percent/100f)*this.width+" ,"+(percent/100f)*this.height);
            Log.e("logo","NEW: "+newWidth+" ,"+newHeight);


            this.width=newWidth;
            this.height=newHeight;

            // The width and height fields and the params are updated together, so later percentage
            // steps read the size that is actually shown.
            this.layoutParams.width=newWidth;
            this.layoutParams.height=newHeight;

            this.self.setLayoutParams(layoutParams);
        }

    }




}
