package com.otaliastudios.cameraview.gesture;

import android.view.ScaleGestureDetector;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import editor.ui.TextTouchListener;

/**
 * The merged scale-gesture listener. Kind 2 belongs to a TextTouchListener: pinching its text
 * scales the text's size through the editor's size change (and its undo).
 */
public final class f_2 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int a;
    public final Object b;

    public f_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        if (this.a != 2) return false;
        TextTouchListener listener = (TextTouchListener) this.b;
        listener.setTextSize(listener.getTextView().getTextSize());
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (this.a != 2) return false;
        TextTouchListener listener = (TextTouchListener) this.b;
        listener.setTextSize(listener.getTextSize() * detector.getScaleFactor());
        ((EditorScreen) listener.getTextView().getContext()).changeFontSize((int) listener.getTextSize(), listener.getTextView());
        return true;
    }
}
