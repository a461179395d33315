/*
 * Holds one label entry of the layout tree that Gson builds from JSON. Each field is bound to a
 * JSON key by @SerializedName: keys starting with an underscore carry plain strings, and the
 * unprefixed keys (rect, autoresizingMask, fontDescription, color, nil) carry nested objects.
 * Subviews keeps these in its label array, so a parsed Label is reached through View and then
 * Subviews. No field is checked or converted on the way in, so numbers and flags stay as the text
 * found in the JSON, and any key missing from the input leaves its field null.
 */
package com.melbetia.dorratra.model.CustomTempModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Label {

    /**
     * The nested objects each stay null when their key is absent, so callers must null-check them
     * after using their getters.
     */
    @SerializedName("rect")
    @Expose
    private Rect__ rect;
    @SerializedName("autoresizingMask")
    @Expose
    private AutoresizingMask__ autoresizingMask;
    @SerializedName("fontDescription")
    @Expose
    private FontDescription fontDescription;
    @SerializedName("color")
    @Expose
    private Color color;
    @SerializedName("nil")
    @Expose
    private Nil nil;
    /**
     * Every underscore-prefixed value is kept as a String. Gson's string adapter also accepts a
     * JSON number or boolean here and stores its text, so a value such as true arrives as "true"
     * and must be parsed by the caller.
     */
    @SerializedName("_opaque")
    @Expose
    private String opaque;
    @SerializedName("_userInteractionEnabled")
    @Expose
    private String userInteractionEnabled;
    @SerializedName("_contentMode")
    @Expose
    private String contentMode;
    @SerializedName("_horizontalHuggingPriority")
    @Expose
    private String horizontalHuggingPriority;
    @SerializedName("_verticalHuggingPriority")
    @Expose
    private String verticalHuggingPriority;
    @SerializedName("_fixedFrame")
    @Expose
    private String fixedFrame;
    @SerializedName("_text")
    @Expose
    private String text;
    @SerializedName("_textAlignment")
    @Expose
    private String textAlignment;
    @SerializedName("_lineBreakMode")
    @Expose
    private String lineBreakMode;
    @SerializedName("_baselineAdjustment")
    @Expose
    private String baselineAdjustment;
    @SerializedName("_adjustsFontSizeToFit")
    @Expose
    private String adjustsFontSizeToFit;
    @SerializedName("_translatesAutoresizingMaskIntoConstraints")
    @Expose
    private String translatesAutoresizingMaskIntoConstraints;
    /**
     * _id is taken as it is; nothing in this class checks that it is unique among labels.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    private String _rotation_main;

    /**
     * Gson uses this no-argument constructor when parsing, so every field starts null and is
     * filled only for keys present in the JSON.
     */
    public Label() {
    }

    /**
     * The getters and setters below only read and write the fields; no value is validated or
     * copied.
     */
    public String getAdjustsFontSizeToFit() {
        return adjustsFontSizeToFit;
    }

    public AutoresizingMask__ getAutoresizingMask() {
        return autoresizingMask;
    }

    public String getBaselineAdjustment() {
        return baselineAdjustment;
    }

    public Color getColor() {
        return color;
    }

    public String getContentMode() {
        return contentMode;
    }

    public String getFixedFrame() {
        return fixedFrame;
    }

    public FontDescription getFontDescription() {
        return fontDescription;
    }

    public String getHorizontalHuggingPriority() {
        return horizontalHuggingPriority;
    }

    public String getId() {
        return id;
    }

    public String getLineBreakMode() {
        return lineBreakMode;
    }

    public Nil getNil() {
        return nil;
    }

    public String getOpaque() {
        return opaque;
    }

    public Rect__ getRect() {
        return rect;
    }

    public String getText() {
        return text;
    }

    public String getTextAlignment() {
        return textAlignment;
    }

    public String getTranslatesAutoresizingMaskIntoConstraints() {
        return translatesAutoresizingMaskIntoConstraints;
    }

    public String getUserInteractionEnabled() {
        return userInteractionEnabled;
    }

    public String getVerticalHuggingPriority() {
        return verticalHuggingPriority;
    }

    /**
     * Returns null unless set_rotation_main was called or a parse filled the field, because
     * neither constructor assigns it.
     */
    public String get_rotation_main() {
        return _rotation_main;
    }

    public void setAdjustsFontSizeToFit(String adjustsFontSizeToFit) {
        this.adjustsFontSizeToFit = adjustsFontSizeToFit;
    }

    public void setAutoresizingMask(AutoresizingMask__ autoresizingMask) {
        this.autoresizingMask = autoresizingMask;
    }

    public void setBaselineAdjustment(String baselineAdjustment) {
        this.baselineAdjustment = baselineAdjustment;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setContentMode(String contentMode) {
        this.contentMode = contentMode;
    }

    public void setFixedFrame(String fixedFrame) {
        this.fixedFrame = fixedFrame;
    }

    public void setFontDescription(FontDescription fontDescription) {
        this.fontDescription = fontDescription;
    }

    public void setHorizontalHuggingPriority(String horizontalHuggingPriority) {
        this.horizontalHuggingPriority = horizontalHuggingPriority;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineBreakMode(String lineBreakMode) {
        this.lineBreakMode = lineBreakMode;
    }

    public void setNil(Nil nil) {
        this.nil = nil;
    }

    public void setOpaque(String opaque) {
        this.opaque = opaque;
    }

    public void setRect(Rect__ rect) {
        this.rect = rect;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlignment(String textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void setTranslatesAutoresizingMaskIntoConstraints(String translatesAutoresizingMaskIntoConstraints) {
        this.translatesAutoresizingMaskIntoConstraints = translatesAutoresizingMaskIntoConstraints;
    }

    public void setUserInteractionEnabled(String userInteractionEnabled) {
        this.userInteractionEnabled = userInteractionEnabled;
    }

    public void setVerticalHuggingPriority(String verticalHuggingPriority) {
        this.verticalHuggingPriority = verticalHuggingPriority;
    }

    public void set_rotation_main(String _rotation_main) {
        this._rotation_main = _rotation_main;
    }

    /**
     * Builds a label by hand with all eighteen mapped fields in declaration order; _rotation_main
     * is not among them and stays null. Every argument is stored as passed, so nulls are accepted.
     */
    public Label(Rect__ rect, AutoresizingMask__ autoresizingMask, FontDescription fontDescription, Color color, Nil nil, String opaque, String userInteractionEnabled, String contentMode, String horizontalHuggingPriority, String verticalHuggingPriority, String fixedFrame, String text, String textAlignment, String lineBreakMode, String baselineAdjustment, String adjustsFontSizeToFit, String translatesAutoresizingMaskIntoConstraints, String id) {
        this.rect = rect;
        this.autoresizingMask = autoresizingMask;
        this.fontDescription = fontDescription;
        this.color = color;
        this.nil = nil;
        this.opaque = opaque;
        this.userInteractionEnabled = userInteractionEnabled;
        this.contentMode = contentMode;
        this.horizontalHuggingPriority = horizontalHuggingPriority;
        this.verticalHuggingPriority = verticalHuggingPriority;
        this.fixedFrame = fixedFrame;
        this.text = text;
        this.textAlignment = textAlignment;
        this.lineBreakMode = lineBreakMode;
        this.baselineAdjustment = baselineAdjustment;
        this.adjustsFontSizeToFit = adjustsFontSizeToFit;
        this.translatesAutoresizingMaskIntoConstraints = translatesAutoresizingMaskIntoConstraints;
        this.id = id;
    }

}
