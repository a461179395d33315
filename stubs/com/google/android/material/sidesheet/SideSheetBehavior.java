// Stand-in for Material Components SideSheetBehavior (not in the Material version served here); only the members the app's merged classes call.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public f1.d_2 D;
    public int C;

    public void x(int state) {
        throw new UnsupportedOperationException();
    }
}
