package com.bumptech.glide;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import nodes.NodeConverter;

/**
 * The category lists the home tabs read, as JSON text of the form
 * {"main_count":"n","cat_name":[{"name":..,"value":..,"total_item":".."},..]}: the logos tab's icon
 * categories and the templates tab's template categories. Each comes from a stored copy in the
 * app's categories folder (NodeConverter.isEnabled) or else from the copy bundled in assets. Also
 * rounds a float to the nearest int.
 */
public final class c_2 {
    static final String ICON_CATEGORIES = "icon_categories.json";
    static final String TEMPLATE_CATEGORIES = "template_categories.json";

    private c_2() {
    }

    /** The template categories from the stored copy, or the bundled one if it has none. */
    public static String b(Context context) {
        return stored(context, TEMPLATE_CATEGORIES);
    }

    /** The icon categories from the stored copy, or the bundled one if it has none. */
    public static String c(Context context) {
        return stored(context, ICON_CATEGORIES);
    }

    /** The bundled template categories. */
    public static String o(Context context) {
        return bundled(context, TEMPLATE_CATEGORIES);
    }

    /** The bundled icon categories. */
    public static String p(Context context) {
        return bundled(context, ICON_CATEGORIES);
    }

    /** Rounds to the nearest int, halves up, as Kotlin's roundToInt does. */
    public static int r(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int r(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE
                : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    static String stored(Context context, String name) {
        File file = new File(NodeConverter.folder(context), name);
        if (file.isFile()) {
            try {
                return read(new FileInputStream(file));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bundled(context, name);
    }

    static String bundled(Context context, String name) {
        try {
            return read(context.getAssets().open(name));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    /** WorkManager's generationalId(workSpec) under this name (app.editor.TaskRunnable mode 4); WorkManager is not served here. */
    public static shared.WorkId i(Object workSpec) {
        throw new UnsupportedOperationException();
    }

    /** EmojiCompat's font-provider config lookup under this name (app.editor.TaskRunnable mode 5); emoji2 is not served here. */
    public static emoji.FontEmojiConfig f(Context context) {
        throw new UnsupportedOperationException();
    }
}
