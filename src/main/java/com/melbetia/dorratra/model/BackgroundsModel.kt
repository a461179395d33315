/*
 * Gson-mapped background set, holding an s3FolderName key and a totalItems count, both required at
 * construction.
 */
package com.melbetia.dorratra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BackgroundsModel(
    @SerializedName("s3FolderName")
    @Expose
    var s3FolderName: String,

    @SerializedName("totalItems")
    @Expose
    var totalItems: Int
) {
}
