// Stand-in for firebase-analytics-ktx (not served): builds the parameter Bundle of an event.
package com.google.firebase.analytics.ktx;

import android.os.Bundle;

public final class ParametersBuilder {
    private final Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }

    public void param(String key, String value) {
        bundle.putString(key, value);
    }
}
