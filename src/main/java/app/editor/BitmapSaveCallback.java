package app.editor;

import android.graphics.Bitmap;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import com.otaliastudios.cameraview.BitmapCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BitmapSaveCallback implements BitmapCallback {
    /**
     * Mode 0 (a camera picture for a layer) calls the EditorLoadTask constructor that takes the
     * screen before the bitmap, and any other mode (the background) calls the one taking the bitmap
     * first, so the order of those two arguments decides which path runs.
     */
    public final int mode;
    public final EditorScreen screen;
    public final ObjectRef file;
    public final String path;
    public final ObjectRef outStream;

    public BitmapSaveCallback(EditorScreen screen, ObjectRef file, String path, ObjectRef outStream, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.file = file;
        this.path = path;
        this.outStream = outStream;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        switch (this.mode){
            case 0:{
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Intrinsics.checkNotNullParameter(this.file, "$file");
                Intrinsics.checkNotNullParameter(this.outStream, "$outStream");
                // The save work is handed to the screen's executor, so this callback returns
                // before the file is written.
                this.screen.executor.execute(new EditorLoadTask(this.file, this.path, this.outStream, this.screen, bitmap));
                return;
            }
            default:{
                EditorScreen editor = this.screen;
                Intrinsics.checkNotNullParameter(editor, "this$0");
                Intrinsics.checkNotNullParameter(this.file, "$file");
                Intrinsics.checkNotNullParameter(this.outStream, "$outStream");
                editor.executor.execute(new EditorLoadTask(this.file, this.path, this.outStream, bitmap, editor));
                return;
            }
        }

    }
}
