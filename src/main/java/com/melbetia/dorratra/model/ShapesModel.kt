package com.melbetia.dorratra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Pairs a folder name with a total count, both mapped by Gson under their own names.
 */
data class ShapesModel(

    @SerializedName("folderName")
    @Expose
    var folderName: String,

    @SerializedName("total")
    @Expose
    var total: Int

)
