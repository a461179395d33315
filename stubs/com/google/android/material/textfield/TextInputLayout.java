// Stand-in for Material Components TextInputLayout; no screen of the app uses it, and this copy replaces the library's; only the members the app's merged classes call.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View y;
}
