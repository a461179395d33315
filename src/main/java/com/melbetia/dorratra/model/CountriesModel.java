/*
 * Mutable record of a country name, its value_call string and an int selected flag, with a getter
 * and a setter for each.
 */
package com.melbetia.dorratra.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountriesModel {
    @Expose
    @SerializedName("value_call")
    String value_call;
    @Expose
    @SerializedName("name")
    String name;
    /**
     * The constructor does not set this field, so it starts at 0; only setSelected changes it.
     */
    @Expose
    @SerializedName("selected")
    int selected;

    /**
     * Parameter order is name first, then value_call.
     */
    public CountriesModel( String name,String value_call) {
        this.name = name;
        this.value_call = value_call;
    }

    public String getName() {
        return name;
    }

    public int getSelected() {
        return selected;
    }

    public String getValue_call() {
        return value_call;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setValue_call(String value_call) {
        this.value_call = value_call;
    }
}
