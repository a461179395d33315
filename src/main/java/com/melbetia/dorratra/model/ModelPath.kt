/*
 * Carries one category record that Gson maps to and from JSON, with each property bound by
 * @SerializedName to a key spelled like itself.
 */
package com.melbetia.dorratra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property except complete has an empty or zero default, so building one in code needs only
 * complete.
 */
data class ModelPath(

        @SerializedName("cat_name")
        @Expose
        var cat_name: String = "",

        @SerializedName("cat_id")
        @Expose
        var cat_id: Int = 0,

        @SerializedName("total_number_cat")
        @Expose
        var total_number_cat: Int = 0,

        @SerializedName("cat_name_main")
        @Expose
        var cat_name_main: String = "",

        @SerializedName("complete")
        @Expose
        var complete: String
)
