package com.melbetia.dorratra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps a single title string, empty by default, for Gson mapping.
 */
data class TitleModel(
    @SerializedName("title")
    @Expose
    var title: String = ""
)
