package com.melbetia.dorratra;

public final class R {

    private R() {
    }

}
