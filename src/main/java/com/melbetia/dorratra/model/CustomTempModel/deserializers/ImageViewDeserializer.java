/*
 * Builds a List<ImageView> from either a JSON array or one JSON object. Array input is parsed
 * element by element into a new list; object input is parsed once through the context and wrapped,
 * giving a list of size one.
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
import java.util.ArrayList;
import java.util.List;

/**
 * Always returns a list of ImageViews, whether the JSON is an array or an object.
 */
public class ImageViewDeserializer implements JsonDeserializer<List<ImageView>> {
    @Override
    public List<ImageView> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonArray)
        {
            List<ImageView> imageViewList = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray())
            {
                // Each element gets a new Gson, which lacks the caller's registered adapters; an
                // array of three objects gives a list of size three.
                imageViewList.add(new Gson().fromJson(element, ImageView.class));
            }
            Log.e("imageRect",imageViewList.size()+" array");
            return imageViewList;
        }else
        {
            ImageView model = context.deserialize(json, ImageView.class);
            List<ImageView> imageViewList = new ArrayList<>();
            imageViewList.add(model);
            Log.e("imageRect",imageViewList.size()+" object");
            return imageViewList;
        }
    }
}
