/*
 * Custom dimension index constants, used as keys in dimension maps.
 */
package org.velrebex.app.tracking.plugins.google;

public class GoogleTrackingCustomDimensions {
    public static final int DIMENSION_FACEBOOK_USER_LOGGED_IN = 1;
}
