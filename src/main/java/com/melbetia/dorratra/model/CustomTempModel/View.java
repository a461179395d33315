/*
 * Models one view node of the parsed layout tree, the node that Objects keeps as its root. Gson
 * fills it from JSON: the underscore keys become String fields, and the other keys become nested
 * objects. Among these are Subviews, which holds the ImageView and Label arrays, and
 * UserDefinedRuntimeAttributes, which holds the list of runtime attributes. Callers walk down the
 * tree from here, and each step needs a null check, because any key missing from the input leaves
 * its field null.
 */
package com.melbetia.dorratra.model.CustomTempModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class View {

    /**
     * The type here is AutoresizingMask, which is distinct from AutoresizingMask__ in Label.
     * Likewise, Color_ and Rect differ from Label's Color and Rect__, so values cannot be assigned
     * across the two classes.
     */
    @SerializedName("autoresizingMask")
    @Expose
    private AutoresizingMask autoresizingMask;
    @SerializedName("color")
    @Expose
    private Color_ color;
    @SerializedName("_contentMode")
    @Expose
    private String contentMode;
    /**
     * The three custom-class strings are stored exactly as read, with no check that they agree
     * with each other.
     */
    @SerializedName("_customClass")
    @Expose
    private String customClass;
    @SerializedName("_customModule")
    @Expose
    private String customModule;
    @SerializedName("_customModuleProvider")
    @Expose
    private String customModuleProvider;
    @SerializedName("freeformSimulatedSizeMetrics")
    @Expose
    private FreeformSimulatedSizeMetrics freeformSimulatedSizeMetrics;
    /**
     * _id is a plain string; nothing here checks it against the ids of its labels or placeholders.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("point")
    @Expose
    private Point point;
    @SerializedName("rect")
    @Expose
    private Rect rect;
    /**
     * Children of this view. Reaching a label takes getSubviews().getLabel()[i], and both steps
     * may return null.
     */
    @SerializedName("subviews")
    @Expose
    private Subviews subviews;
    @SerializedName("userDefinedRuntimeAttributes")
    @Expose
    private UserDefinedRuntimeAttributes userDefinedRuntimeAttributes;
    @SerializedName("viewLayoutGuide")
    @Expose
    private ViewLayoutGuide viewLayoutGuide;

    public AutoresizingMask getAutoresizingMask() {
        return autoresizingMask;
    }

    public Color_ getColor() {
        return color;
    }

    public String getContentMode() {
        return contentMode;
    }

    public String getCustomClass() {
        return customClass;
    }

    public String getCustomModule() {
        return customModule;
    }

    public String getCustomModuleProvider() {
        return customModuleProvider;
    }

    public FreeformSimulatedSizeMetrics getFreeformSimulatedSizeMetrics() {
        return freeformSimulatedSizeMetrics;
    }

    public String getId() {
        return id;
    }

    public Point getPoint() {
        return point;
    }

    public Rect getRect() {
        return rect;
    }

    public Subviews getSubviews() {
        return subviews;
    }

    public UserDefinedRuntimeAttributes getUserDefinedRuntimeAttributes() {
        return userDefinedRuntimeAttributes;
    }

    public ViewLayoutGuide getViewLayoutGuide() {
        return viewLayoutGuide;
    }

    public void setAutoresizingMask(AutoresizingMask autoresizingMask) {
        this.autoresizingMask = autoresizingMask;
    }

    public void setColor(Color_ color) {
        this.color = color;
    }

    public void setContentMode(String contentMode) {
        this.contentMode = contentMode;
    }

    public void setCustomClass(String customClass) {
        this.customClass = customClass;
    }

    public void setCustomModule(String customModule) {
        this.customModule = customModule;
    }

    public void setCustomModuleProvider(String customModuleProvider) {
        this.customModuleProvider = customModuleProvider;
    }

    public void setFreeformSimulatedSizeMetrics(FreeformSimulatedSizeMetrics freeformSimulatedSizeMetrics) {
        this.freeformSimulatedSizeMetrics = freeformSimulatedSizeMetrics;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setSubviews(Subviews subviews) {
        this.subviews = subviews;
    }

    public void setUserDefinedRuntimeAttributes(UserDefinedRuntimeAttributes userDefinedRuntimeAttributes) {
        this.userDefinedRuntimeAttributes = userDefinedRuntimeAttributes;
    }

    /**
     * Setters store the references they are given, so each call replaces the whole nested object
     * rather than merging into it.
     */
    public void setViewLayoutGuide(ViewLayoutGuide viewLayoutGuide) {
        this.viewLayoutGuide = viewLayoutGuide;
    }



}
