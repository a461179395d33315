/*
 * Holds one mutable visibility flag, serialized under the key "visibility"; the constructor
 * requires an initial value, so no default is applied.
 */
package com.melbetia.dorratra.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LayerModelNew {
    @Expose
    @SerializedName("visibility")
    private boolean visibility;

    public LayerModelNew(boolean visibility) {
        this.visibility = visibility;
    }

    public final boolean getVisibility() {
        return this.visibility;
    }

    public final void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }
}
