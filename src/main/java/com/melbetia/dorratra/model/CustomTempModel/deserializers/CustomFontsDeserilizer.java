/*
 * Turns a JSON value into an Array[] whether it is a JSON array or one lone object, so both shapes
 * yield an array.
 */
package com.melbetia.dorratra.model.CustomTempModel.deserializers;

import android.util.Log;

import com.melbetia.dorratra.model.CustomTempModel.Array;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class CustomFontsDeserilizer implements JsonDeserializer<Array[]> {

    @Override
    public Array[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonArray)
        {
            Log.e("Array","array");
            // A new Gson lacks the caller's registered adapters, so the elements are read by plain
            // reflection.
            return new Gson().fromJson(json,Array[].class);
        }
        else
        {
            // Going through the context means the caller's adapters do apply here.
            Array array=context.deserialize(json,Array.class);
            Log.e("Array","notArray");
            return new Array[]{array};
        }
    }
}
