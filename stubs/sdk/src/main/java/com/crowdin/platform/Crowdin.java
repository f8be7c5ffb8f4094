package com.crowdin.platform;

import android.content.Context;

/**
 * Stand-in for the Crowdin over-the-air translation SDK (not served by any registry here). The app only wraps its
 * contexts with it; without Crowdin's downloaded strings the app's own resources are the strings, so the context is
 * handed back as it is.
 */
public final class Crowdin {
    private Crowdin() {
    }

    public static Context wrapContext(Context context) {
        return context;
    }
}
