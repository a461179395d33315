package com.melbetia.dorratra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Describes one template group by title, template count and location tag, all required and
 * Gson-mapped under matching keys.
 */
data class TemplatesListModel(

    @SerializedName("title")
    @Expose
    var title: String,

    @SerializedName("total_templates")
    @Expose
    var total_templates: Int,

    @SerializedName("locationTag")
    @Expose
    var locationTag: String

)
