/*
 * Gson model of the push registration reply, holding only the endpoint ARN; Lombok @Data generates
 * its accessors.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class PushNotificationResponse {
    public static final PushNotificationResponse Empty = new PushNotificationResponse();

    @Expose
    private String endpointArn;

}
