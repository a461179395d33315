package com.bumptech.glide;

import android.content.Context;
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
}
