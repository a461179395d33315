/*
 * Process-wide holder of a category name list and a main count. Both fields are static, so the
 * single INSTANCE and its getters and setters all read and write the same values, which stay null
 * until a setter runs.
 */
package com.melbetia.dorratra.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class TemplateModel {
    @Expose
    @SerializedName("cat_name")
    private static ArrayList<CatName> catName;
    @Expose
    @SerializedName("main_count")
    private static Integer mainCount;
    /**
     * The private constructor keeps this the only instance.
     */
    public static final TemplateModel INSTANCE = new TemplateModel();

    private TemplateModel() {
    }

    public final ArrayList<CatName> getCatName() {
        return catName;
    }

    public final Integer getMainCount() {
        return mainCount;
    }

    public final void setCatName(ArrayList<CatName> catName) {
        TemplateModel.catName = catName;
    }

    public final void setMainCount(Integer mainCount) {
        TemplateModel.mainCount = mainCount;
    }
}
