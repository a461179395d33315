/*
 * Parses a fixed template JSON string into CustomTempModel.Document, then checks the canvas size
 * and colour, its label and its image views. The helper strips the outer "document" wrapper with
 * org.json before passing the inner text to d_2.n().fromJson.
 */
package com.melbetia.dorratra.model;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.d_2;
import com.melbetia.dorratra.model.CustomTempModel.Document;
import com.melbetia.dorratra.model.CustomTempModel.Label;
import com.melbetia.dorratra.model.CustomTempModel.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A template file read the way the template loader and the editor read it. */
@RunWith(RobolectricTestRunner.class)
public class TemplateDocumentTest {

    /**
     * Every number is a JSON string, so the getters return text such as "1000" and "0.5". The
     * label is a single object, while imageView is already a two-element array. The first image
     * name contains a space and an ampersand.
     */
    private static final String TEMPLATE = "{\"document\":{\"objects\":{\"view\":{"
            + "\"rect\":{\"_x\":\"0\",\"_y\":\"0\",\"_width\":\"1000\",\"_height\":\"1000\"},"
            + "\"color\":{\"_red\":\"1\",\"_green\":\"0.5\",\"_blue\":\"0\"},"
            + "\"subviews\":{"
            + "\"label\":{\"_text\":\"Acme\",\"_textAlignment\":\"center\","
            + "\"rect\":{\"_x\":\"100\",\"_y\":\"200\",\"_width\":\"800\",\"_height\":\"120\"},"
            + "\"fontDescription\":{\"_name\":\"Avenir-Book.ttf\",\"_pointSize\":\"64\"}},"
            + "\"imageView\":[{\"_image\":\"Blue & Gold\",\"rect\":{\"_x\":\"0\",\"_y\":\"0\",\"_width\":\"1000\",\"_height\":\"1000\"}},"
            + "{\"_image\":\"star\",\"rect\":{\"_x\":\"300\",\"_y\":\"400\",\"_width\":\"200\",\"_height\":\"200\"}}]"
            + "}}}}}";

    /**
     * Re-serialises the "document" object so that fromJson sees only its objects tree; a string
     * without that key makes getJSONObject throw JSONException.
     */
    private static Document read(String json) throws Exception {
        return d_2.n().fromJson(new JSONObject(json).getJSONObject("document").toString(), Document.class);
    }

    @Test
    public void documentGivesTheCanvasLabelsAndImages() throws Exception {
        View view = read(TEMPLATE).getObjects().getView();

        assertEquals("1000", view.getRect().getWidth());
        assertEquals("0.5", view.getColor().getGreen());
        // A lone label object becomes a one-element array.
        Label[] labels = view.getSubviews().getLabel();
        assertEquals(1, labels.length);
        assertEquals("Acme", labels[0].getText());
        assertEquals("Avenir-Book.ttf", labels[0].getFontDescription().getName());
        assertEquals("120", labels[0].getRect().getHeight());
        // Array order follows the JSON: the full-size "Blue & Gold" image comes first, then "star"
        // at x 300.
        assertEquals(2, view.getSubviews().getImageView().length);
        assertEquals("Blue & Gold", view.getSubviews().getImageView()[0].getImage());
        assertEquals("300", view.getSubviews().getImageView()[1].getRect().getX());
    }
}
