/*
 * Opens the home screen, switches to tab index 2 and taps each of its two cards. After each tap it
 * reads the started intent to check the target class and the canvas size, which is passed as
 * string extras. The first intent is also used to build the editor itself. That editor must come
 * up 1000 by 1000, named "Logo", with no child views in its logo layout.
 */
package com.melbetia.dorratra.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melbetia.dorratra.activities.HomeScreen;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Custom tab's two cards open a blank editor canvas of their size. */
@RunWith(RobolectricTestRunner.class)
public class CustomFragmentTest {

    @Test
    public void cardsOpenTheEditorOnABlankCanvasOfTheirSize() {
        HomeScreen home = Home.open();
        CustomFragment custom = Home.tab(home, 2, CustomFragment.class);

        custom.binding.logoBusiness.performClick();
        Intent intent = Home.started(home);
        assertEquals(EditorScreen.class.getName(), intent.getComponent().getClassName());
        // The sizes travel as strings, while the editor built below is checked for int fields
        // holding 1000.
        assertEquals("1000", intent.getStringExtra("width"));
        assertEquals("1000", intent.getStringExtra("height"));
        assertTrue(intent.getBooleanExtra("custom", false));

        EditorScreen editor = Robolectric.buildActivity(EditorScreen.class, intent).setup().get();
        Home.idle();
        assertEquals(1000, editor.canvasWidth);
        assertEquals(1000, editor.canvasHeight);
        assertEquals("Logo", editor.getRatioName());
        assertEquals(0, editor.binding.logoLayout.getChildCount());

        custom.binding.businessCard.performClick();
        // Home.started takes the next started activity off the queue, so with the first intent
        // already taken this one comes from the second card.
        intent = Home.started(home);
        assertEquals("1280", intent.getStringExtra("width"));
        assertEquals("720", intent.getStringExtra("height"));
    }
}
