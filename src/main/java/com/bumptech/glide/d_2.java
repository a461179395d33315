package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.melbetia.dorratra.model.CustomTempModel.Array;
import com.melbetia.dorratra.model.CustomTempModel.Image;
import com.melbetia.dorratra.model.CustomTempModel.ImageView;
import com.melbetia.dorratra.model.CustomTempModel.Label;
import com.melbetia.dorratra.model.CustomTempModel.deserializers.CustomFontsDeserilizer;
import com.melbetia.dorratra.model.CustomTempModel.deserializers.DeserializerResources;
import com.melbetia.dorratra.model.CustomTempModel.deserializers.DeserilizerLabelArray;
import com.melbetia.dorratra.model.CustomTempModel.deserializers.ImageViewDeserializer;
import com.melbetia.dorratra.model.CustomTempModel.deserializers.MyModelDeserializer;

import java.util.List;

/**
 * Small view and context helpers the app calls under this name.
 */
public final class d_2 {

    /**
     * dp in pixels for this context's screen density, rounded: 12 dp at density 2 gives 24.
     */
    public static int k(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Finds the view with this id among the children of root, or null when none has it; the
     * bindings that call this throw "Missing required view with ID" on null.
     */
    public static View l(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The Gson that reads template documents: labels, image views, images and font arrays may
     * each come as one object or as an array.
     */
    public static Gson n() {
        return new GsonBuilder()
                .registerTypeAdapter(Label[].class, new DeserilizerLabelArray())
                .registerTypeAdapter(ImageView[].class, new MyModelDeserializer())
                .registerTypeAdapter(new TypeToken<List<ImageView>>() { }.getType(), new ImageViewDeserializer())
                .registerTypeAdapter(Image[].class, new DeserializerResources())
                .registerTypeAdapter(Array[].class, new CustomFontsDeserilizer())
                .create();
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean z(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Draws the view as it is now into a new bitmap of its size, or null while it has no size
     * (not laid out yet).
     */
    public static Bitmap m(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The screen width in pixels.
     */
    public static int s(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** EmojiCompat's init-failure callback under this name (d0_2, app.editor.TaskRunnable mode 5); emoji2 is not served here. */
    public void D(Object metadataRepo) {
    }

    public void C(Throwable throwable) {
        throw new UnsupportedOperationException();
    }
}
