/*
 * Produces an ImageView[] from a JSON array, or from one object wrapped as a single-entry array,
 * logging the shape under the "imageView" tag.
 */
package com.melbetia.dorratra.model.CustomTempModel.deserializers;

import android.util.Log;

import com.melbetia.dorratra.model.CustomTempModel.ImageView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class MyModelDeserializer implements JsonDeserializer<ImageView[]> {
    @Override
    public ImageView[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonArray)
        {
            Log.e("imageView","array");
            // Unlike the object branch, this bypasses the context, so the caller's registered
            // adapters are skipped.
            return new Gson().fromJson(json,ImageView[].class);
        }
        else
        {
            ImageView imageView=context.deserialize(json,ImageView.class);
            Log.e("imageView","notArray");
            return new ImageView[]{imageView};
        }
    }
}
