package app.dorratra.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import app.editor.TaskRunnable;

import cb.t_2;

import com.melbetia.dorratra.fragments.LogosFragment;
import com.google.android.gms.internal.ads.ut;
import com.otaliastudios.cameraview.BitmapCallback;

import g7.n_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Ref;

// One holder for several callbacks; which fields are used depends on the invoked interface method.
public final class MultiCallback implements BitmapCallback, androidx.core.os.CancellationSignal.OnCancelListener, cb.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Field order is the order onCancel() and e() read them in.
     */
    public MultiCallback(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The parameter order differs from the field order: outStream goes into second and directory
     * into third, which is what onBitmapReady(Bitmap) reads.
     */
    public MultiCallback(Ref.ObjectRef file, String directory, Ref.ObjectRef outStream, LogosFragment fragment) {
        this.first = file;
        this.third = directory;
        this.second = outStream;
        this.fourth = fragment;
    }

    /**
     * The picture is written to the target file as JPEG; closing the stream and opening the editor
     * are queued on the fragment's executor.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        try {
            Ref.ObjectRef file = (Ref.ObjectRef) this.first;
            Intrinsics.checkNotNullParameter(file, "$file");
            Ref.ObjectRef outStream = (Ref.ObjectRef) this.second;
            Intrinsics.checkNotNullParameter(outStream, "$outStream");
            LogosFragment fragment = (LogosFragment) this.fourth;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Always named temp.jpg, so FileOutputStream truncates any earlier file of that name.
            // A missing directory throws FileNotFoundException, which is rethrown unchanged.
            file.element = new File((String) this.third, "temp.jpg");
            outStream.element = new FileOutputStream((File) file.element);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, (FileOutputStream) outStream.element);
            TaskRunnable task = new TaskRunnable(outStream, fragment, file);
            // file.element and outStream.element are already set when the task is handed off.
            fragment.executor.execute(task);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Cancel path. The animation is cleared and the view transition ended before animationInfo is
     * told, so the view is not left mid-animation.
     */
    @Override
    public void onCancel() {
        effects.EffectsController controller = (effects.EffectsController) this.second;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        ut animationInfo = (effects.AnimationEffect) this.third;
        Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
        effects.EffectOperation operation = (effects.EffectOperation) this.fourth;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        View view = (View) this.first;
        view.clearAnimation();
        controller.container.endViewTransition(view);
        animationInfo.e();
        // Level 2 is Log.VERBOSE, so this message appears only when that tag is enabled for
        // verbose logging.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }

    @Override
    public Object e(n_2 container) {
        return new ya.c_2((qa.g_2) container.c(qa.g_2.class), container.f(zb.e_2.class),
                (Executor) container.d((t_2) this.first), (Executor) container.d((t_2) this.second),
                (Executor) container.d((t_2) this.third), (ScheduledExecutorService) container.d((t_2) this.fourth));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
