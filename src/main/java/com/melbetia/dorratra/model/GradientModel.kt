/*
 * Gson-mapped gradient defined by a start colour and an end colour, each stored as an Int.
 */
package com.melbetia.dorratra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GradientModel(
    @SerializedName("startColor")
    @Expose
    var startColor: Int,

    @SerializedName("endColor")
    @Expose
    var endColor: Int
) {
}
