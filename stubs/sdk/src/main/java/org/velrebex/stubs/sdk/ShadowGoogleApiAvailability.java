package org.velrebex.stubs.sdk;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's Google Play services under Robolectric (the host has none, and Robolectric's own shadow
 * of them is not served for its version here): GoogleApiAvailability reports them available, as on a device that has
 * them, so the app takes its Google Play services paths (push notifications through Firebase Messaging). It checks
 * no licence or signature; src/test/resources/robolectric.properties names it for every test.
 */
@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
