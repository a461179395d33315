/*
 * Pairs an app name with two Drawable images; background lacks @Expose, so a Gson instance that
 * requires @Expose leaves it out.
 */
package com.melbetia.dorratra.model

import android.graphics.drawable.Drawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MoreAppsModel(
    @SerializedName("name")
    @Expose
    var name: String? = "",
    @SerializedName("image")
    @Expose
    var image: Drawable,
    @SerializedName("background")
    var background: Drawable
)
