// Stand-in for protobuf-lite's InvalidProtocolBufferException (bundled in Play Billing, not served here).
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class q0_2 extends IOException {
    public q0_2(String message) {
        super(message);
    }

    /** The error for bytes that are not valid UTF-8. */
    public static q0_2 a() {
        return new q0_2("Protocol message had invalid UTF-8.");
    }
}
