/*
 * Pairs a position and a color int with a ClipArtTemplate. All three values are fixed by the
 * constructor and read through getters.
 */
package com.melbetia.dorratra.model;

import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColorsStickers {
    ClipArtTemplate clipArtTemplate;
    @Expose
    @SerializedName("colors")
    int colors;
    @Expose
    @SerializedName("position")
    int position;

    public ColorsStickers(int position,int colors,   ClipArtTemplate clipArtTemplate) {
        this.colors=colors;
        this.position=position;
        this.clipArtTemplate=clipArtTemplate;
    }

    public ClipArtTemplate getClipArtTemplate() {
        return clipArtTemplate;
    }

    public int getColors() {
        return colors;
    }

    public int getPosition() {
        return position;
    }
}
