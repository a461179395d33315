// Stand-in for Google Mobile Ads: AdRequest (a holds what the builder gathered) and its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final Builder a;

    public AdRequest(Builder builder) {
        a = builder;
    }

    public static class Builder {
        public final Bundle extras = new Bundle();

        public Builder() {
        }

        public Builder(int unused) {
        }

        /** Adds a mediation network's extras. */
        public Builder d(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
