/*
 * Request body that registers a device token for a user hash. platform defaults to "android" and
 * nothing in this class changes it. Lombok generates only toString.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import lombok.ToString;

@ToString
public class PushNotificationRequest {
    public static final PushNotificationRequest Empty = new PushNotificationRequest();

    @Expose
    private String deviceToken;

    @Expose
    private String platform = "android";

    @Expose
    private String userHash;

    /**
     * Leaves deviceToken and userHash null; Empty is built with this constructor.
     */
    public PushNotificationRequest() {}

    public PushNotificationRequest(String deviceToken, String userHash) {
        this.deviceToken = deviceToken;
        this.userHash = userHash;
    }

}
