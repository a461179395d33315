/*
 * Gson-mapped category with nullable name, value and total_item; LogosFragment fills it from JSON
 * by hand and later parses totalItem as an Int.
 */
package com.melbetia.dorratra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CatName(
    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("value")
    @Expose
    var value: String? = null,

    @SerializedName("total_item")
    @Expose
    var totalItem: String? = null
) {
}
