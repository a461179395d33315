/*
 * Gson-mapped background category pairing a name with a value; both have defaults, so it can be
 * built with no arguments.
 */
package com.melbetia.dorratra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BGCategoriesModel(
    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("value")
    @Expose
    var value: String = ""
) {
}
