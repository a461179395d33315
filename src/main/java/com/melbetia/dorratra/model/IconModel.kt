/*
 * Gson-mapped icon category pairing a name with an image string, under the keys icon_cat_name and
 * icon_cat_image.
 */
package com.melbetia.dorratra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IconModel(
    @SerializedName("icon_cat_name")
    @Expose
    var icon_cat_name: String,
    @SerializedName("icon_cat_image")
    @Expose
    var icon_cat_image: String
) {
}
