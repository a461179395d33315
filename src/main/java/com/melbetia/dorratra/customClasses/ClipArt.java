/*
 * An image overlay for an editor canvas that can be moved, resized and tinted. The constructor
 * inflates a layout holding the image, a border and five control buttons, sizes the view 320 by
 * 320 pixels, and registers touch and click listeners that each receive this view. Position is
 * kept as RelativeLayout margins and size in logoWidth and logoHeight, mirrored into the layout
 * params. The current tint color is stored as the image view's tag. Percentage scaling is
 * incremental against the last applied percentage, so its calls must arrive in order from one
 * source.
 */
package com.melbetia.dorratra.customClasses;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import app.logo.listeners.ClipArtDragListener;
import app.logo.listeners.ClipArtClickListener;
import app.logo.listeners.ClipArtTouchListener;

public class ClipArt extends RelativeLayout {
    public static final int initialState = 0;
    public String imagePath;
    public RelativeLayout parentLayout;
    public final ImageView imageView;
    public final ImageView borderView;

    public final ImageButton editButton;
    public RelativeLayout.LayoutParams layoutParams;
    public int logoHeight = 320;
    public Bitmap imageBitmap = null;
    public int sequence = 0;
    public boolean editable;
    public int logoWidth = 320;
    public final String emptyText = "";
    public boolean frozen = false;
    public final Boolean[] flag = {false};
    public boolean disabled = false;
    public int startX;
    public int startY;
    public int pendingValue;
    public int offset;
    public int touchX;
    public int touchY;
    public final ImageButton removeButton;
    public final ImageButton scaleButton;
    public final ImageButton rotateButton;
    public final ImageButton flipButton;
    /**
     * Reference to this view, used by the methods in place of this.
     */
    public final ClipArt self;

    public final Context _context;

    public int rotation;
    public int threshold;
    public float scale;
    public int startWidth;
    public int startHeight;
    /**
     * Added to this view's id in setImageId and incremented after each use.
     */
    public int idCounter;

    @SuppressLint("WrongConstant")
    public ClipArt(Context context) {
        super(context);
        this._context = context;
        this.self = this;
        this.startX = 0;
        this.startY = 0;
        this.touchX = 0;
        this.touchY = 0;
        // When hosted by EditorScreen, the new view registers itself as the current view before
        // its layout is inflated.
        if (context instanceof EditorScreen) {
            ((EditorScreen) context).setCurrentView(this);
        }
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.clip_art_mod, this, true);
        this.removeButton = findViewById(R.id.removebutton);
        this.scaleButton = findViewById(R.id.scalebutton);
        this.rotateButton = findViewById(R.id.rotatebutton);
        this.editButton = findViewById(R.id.edittextbutton);
        this.flipButton = findViewById(R.id.flipbutton);
        this.borderView = findViewById(R.id.borderview);
        // Kept in the field so that setPositionOfLogo edits the same params object the view was
        // given.
        this.layoutParams = new RelativeLayout.LayoutParams(this.logoWidth, this.logoHeight);
        setLayoutParams(this.layoutParams);
        this.imageView = findViewById(R.id.logoview);
        // Tag 0 means no tint has been applied yet; setColor replaces it with the chosen color.
        this.imageView.setTag(0);
        // The context is cast to Activity, so creating this view from any other kind of context
        // throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Drag state shared with the touch listener
        float[] offset = new float[1];
        float[] offsetY = new float[1];
        boolean[] dragging = {true};
        setOnTouchListener(new ClipArtDragListener(this, context, dragging, offset, offsetY));
        // Flip, remove and edit share one click listener class, told apart by the indexes 0, 1 and
        // 2. Rotate and scale share one touch listener class, with indexes 0 and 1.
        this.flipButton.setOnClickListener(new ClipArtClickListener(this, 0));
        this.rotateButton.setOnTouchListener(new ClipArtTouchListener(this, 0));
        this.scaleButton.setOnTouchListener(new ClipArtTouchListener(this, 1));
        this.removeButton.setOnClickListener(new ClipArtClickListener(this, 1));
        this.editButton.setOnClickListener(new ClipArtClickListener(this, 2));
    }

    public final void hideButtons() {
        // Value 8 is View.GONE, so the controls and border take no layout space while hidden.
        this.removeButton.setVisibility(8);
        this.scaleButton.setVisibility(8);
        this.rotateButton.setVisibility(8);
        this.editButton.setVisibility(8);
        this.borderView.setVisibility(8);
        this.flipButton.setVisibility(8);
    }

    /**
     * Hides the controls of every ClipArt child of the parent, this one included. With no parent,
     * the NullPointerException from getChildCount is caught and printed.
     */
    public final void hideOtherClipArts() {
        this.parentLayout = (RelativeLayout) getParent();
        int i = 0;
        try {
            while (true) {

                if (i >= this.parentLayout.getChildCount()) {
                    break;
                }
                if (this.parentLayout.getChildAt(i) instanceof ClipArt) {
                    ((ClipArt) this.parentLayout.getChildAt(i)).hideButtons();
                }
                i++;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public Bitmap getImageBitmap() {
        return this.imageBitmap;
    }

    public String getImagePtah() {
        return this.imagePath;
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    public int getLeftPositionOfLogo() {
        return this.layoutParams.leftMargin;
    }

    public float getOpacity() {
        // Returns the image alpha as a float in the range 0 to 255.
        return this.imageView.getImageAlpha();
    }

    public int getTopPositionOfLogo() {
        return this.layoutParams.topMargin;
    }

    public void setColor(int i) {
        // Each output channel is the average of the source RGB, weighted 0.33 each, plus the
        // chosen color's component as an offset; alpha is unchanged. For example, a gray pixel of
        // 100 tinted with pure red gives R = 99 + 255, clamped to 255, while G and B stay at 99.
        ColorMatrix cm = new ColorMatrix(new float[]{0.33f, 0.33f, 0.33f, 0.0f, Color.red(i), 0.33f, 0.33f, 0.33f, 0.0f, Color.green(i), 0.33f, 0.33f, 0.33f, 0.0f, Color.blue(i), 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        if (this.imageView.getDrawable() != null) {
            // Clears any earlier filter first; the tag is updated only when a drawable exists.
            imageView.getDrawable().setColorFilter(null);
        }
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        if (this.imageView.getDrawable() != null) {
            this.imageView.getDrawable().setColorFilter(filter);
            this.imageView.setTag(Integer.valueOf(i));
        }
        try {
            // Fires the long-click handling after recoloring; a NullPointerException here is
            // swallowed.
            this.self.performLongClick();
        } catch (NullPointerException unused) {
        }
    }

    /**
     * Only logs the deltas i - k and j - l. For example, i = 50 and k = 20 logs dx 30.0, and the
     * view's position does not change.
     */
    public void setEditTextXY(float i, float j, float k, float l, Context context, View view) {
        Log.e("UndoRedo", "setEditTextXY");
        float xdelta = i - k;
        Log.e("UndoRedo", "dx " + xdelta);
        float ydelta = j - l;
        Log.e("UndoRedo", "dy " + ydelta);
    }

    public void setFreeze(boolean isFreeze) {
        this.frozen = isFreeze;
    }

    public void setFreezeAndDisable(boolean isFreeze) {
        // Sets only disabled; frozen is left as it was.
        this.disabled = isFreeze;
    }

    public void setImageBitmap(Bitmap bmp) {
        this.imageBitmap = bmp;
    }

    public void setImageId() {
        // With a view id of 100, the first call gives the image id 100 and the next call gives
        // 101.
        int id = this.self.getId() + this.idCounter;
        this.imageView.setId(id);
        this.idCounter++;
    }

    public void setImagePtah(String path) {
        this.imagePath = path;
    }

    public void setLocation() {
        this.parentLayout = (RelativeLayout) getParent();
        RelativeLayout.LayoutParams logoLayout = (RelativeLayout.LayoutParams) this.self.getLayoutParams();
        // The 320 px reserve keeps a default-size view inside the parent. With a parent 1000 tall,
        // topMargin falls in 0 to 679. The parent must already be measured, because a size below
        // 320 makes the range negative.
        int rand_pos_y = (int) (Math.random() * (parentLayout.getHeight() - 320));
        int rand_pos_x = (int) (Math.random() * (this.parentLayout.getWidth() - 320));
        logoLayout.topMargin = rand_pos_y;
        logoLayout.leftMargin = rand_pos_x;
        this.self.setLayoutParams(logoLayout);
    }

    public void setOpacity(int alpha) {
        this.imageView.setImageAlpha(alpha);
    }

    public void setPositionOfLogo(int leftMargin, int topMargin) {
        RelativeLayout.LayoutParams layoutParams = this.layoutParams;
        layoutParams.leftMargin = leftMargin;
        int i = -9999999;
        layoutParams.topMargin = topMargin;
        // Large negative right and bottom margins give RelativeLayout ample room when measuring,
        // so the view keeps its size near the parent's right and bottom edges.
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = i;
        this.self.setLayoutParams(layoutParams);
    }

    public void setWidthHeightofLogo(int i, int j) {
        this.logoWidth = i;
        this.logoHeight = j;
        // The fresh params have zero margins, so any earlier position in layoutParams is dropped
        // until it is set again.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(this.logoWidth, this.logoHeight);
        this.layoutParams = params1;
        this.self.setLayoutParams(params1);
    }

    /**
     * The percentage applied by the last scaling call, starting at 0; each new call scales by the
     * difference from it.
     */
    public int lastPercentage = 0;

    // Resizes around the center by the change from the last percentage
    public void setWidthHeightofLogoByPercentage(int percent) {
        int widthDelta;
        int heightDelta;

        Float percentage;
        Log.e("logo", "in setWidthHeightofLogoByPercentage");
        Log.e("logo", "previous: " + this.lastPercentage + ", new:" + percent);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) getLayoutParams();
        // A percent of 200 or more is ignored entirely, and lastPercentage stays unchanged.
        if (percent < 200) {
            Float oldLogoWidth = (float) this.logoWidth;
            Float oldLogoHeight = (float) this.logoHeight;
            float widthIncrement;
            float heightIncrement;
            // Each step scales the current size, not the original. Starting at 320x320 with
            // lastPercentage 0, percent 50 adds 160 to each side, giving 480x480. Going back to 0
            // then removes 50% of 480, ending at 240, not 320.
            if (percent > this.lastPercentage) {
                percentage = (float) percent - lastPercentage;
                widthIncrement = oldLogoWidth * (percentage / 100.0f);
                widthDelta = Math.round(widthIncrement);
                heightIncrement = (percentage / 100.0f) * oldLogoHeight;
                heightDelta = Math.round(heightIncrement);
                int newLogoWidth = Math.round(widthIncrement + oldLogoWidth);
                int newLogoHeight = Math.round(heightIncrement + oldLogoHeight);
                // Shifting by half the growth keeps the center in place. Integer division means an
                // odd delta moves the view by one pixel less than half.
                this.self.setX(this.self.getX() - (widthDelta / 2));
                this.self.setY(this.self.getY() - (heightDelta / 2));
                this.lastPercentage = percent;
                Log.e("logo", "OLD: " + oldLogoWidth + " ," + oldLogoHeight);
                Log.e("logo", "PERCENT: " + (percentage / 100.0f));
                Log.e("logo", "INCREMENT: " + ((percentage / 100.0f) * oldLogoWidth) + " ," + ((percentage / 100.0f) * oldLogoHeight));
                Log.e("logo", "NEW: " + newLogoWidth + " ," + newLogoHeight);
                logoWidth = newLogoWidth;
                logoHeight = newLogoHeight;
                // logoWidth and the params are updated together, so they stay in step for the next
                // call.
                params1.width = newLogoWidth;
                params1.height = newLogoHeight;
                this.self.setLayoutParams(params1);
            } else {
                // An equal percent also lands here with a zero difference, leaving size and
                // position unchanged.
                percentage = (float) this.lastPercentage - percent;
                widthIncrement = oldLogoWidth * (percentage / 100.0f);
                widthDelta = Math.round(widthIncrement);
                heightIncrement = (percentage / 100.0f) * oldLogoHeight;
                heightDelta = Math.round(heightIncrement);
                int newLogoWidth = Math.round(oldLogoWidth - widthIncrement);
                int newLogoHeight = Math.round(oldLogoHeight - heightIncrement);
                this.self.setX(this.self.getX() + (widthDelta / 2));
                this.self.setY(this.self.getY() + (heightDelta / 2));
                this.lastPercentage = percent;
                Log.e("logo", "OLD: " + oldLogoWidth + " ," + oldLogoHeight);
                Log.e("logo", "PERCENT: " + (percentage / 100.0f));
                Log.e("logo", "INCREMENT: " + ((percentage / 100.0f) * oldLogoWidth) + " ," + ((percentage / 100.0f) * oldLogoHeight));
                Log.e("logo", "NEW: " + newLogoWidth + " ," + newLogoHeight);
                logoWidth = newLogoWidth;
                logoHeight = newLogoHeight;
                params1.width = newLogoWidth;
                params1.height = newLogoHeight;
                this.self.setLayoutParams(params1);
            }

        }
    }
}
