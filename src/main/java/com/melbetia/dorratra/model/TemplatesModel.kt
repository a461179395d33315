package com.melbetia.dorratra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only name has a default (empty), and only downloadName is nullable, so it alone may hold null.
 */
data class TemplatesModel(
    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("position")
    @Expose
    var position: Int,

    @SerializedName("total")
    @Expose
    var total: Int,

    @SerializedName("downloadName")
    @Expose
    var downloadName: String?
)
