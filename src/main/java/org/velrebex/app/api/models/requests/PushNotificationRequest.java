/*
 * Holds the device token, platform and user hash for push registration, with platform defaulting
 * to "android".
 */
package org.velrebex.app.api.models.requests;

import com.google.gson.annotations.Expose;

public class PushNotificationRequest {
    /**
     * Shared instance built by the no-arg constructor, so its deviceToken and userHash stay null.
     */
    public static final PushNotificationRequest Empty = new PushNotificationRequest();
    @Expose private String deviceToken;
    @Expose private String platform = "android";
    @Expose private String userHash;

    @Override
    public String toString() {
        return "PushNotificationRequest(deviceToken=" + deviceToken + ", platform=" + platform + ", userHash=" + userHash + ")";
    }
    public PushNotificationRequest() {
    }

    public PushNotificationRequest(String deviceToken, String userHash) {
        this.deviceToken = deviceToken;
        this.userHash = userHash;
    }
}
