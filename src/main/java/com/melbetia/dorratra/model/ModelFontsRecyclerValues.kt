/*
 * Gson-mapped font list entry holding a font name and a position, both nullable Kotlin types.
 */
package com.melbetia.dorratra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModelFontsRecyclerValues(
    @SerializedName("fontsName")
    @Expose
    var fontsName: String?,
    @SerializedName("position")
    @Expose
    var position: Int?
)
