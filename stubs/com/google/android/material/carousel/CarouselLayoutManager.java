// Stand-in for Material Components CarouselLayoutManager (not in the Material version served here); only the members the app's merged classes call.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void j1() {
        throw new UnsupportedOperationException();
    }
}
