/*
 * Gson model of an endpoint check reply: the endpoint ARN, whether it is enabled, and userHash
 * with userHashLast10; Lombok @Data generates the accessors.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class EndpointArnCheckResponse {
    public static final EndpointArnCheckResponse Empty = new EndpointArnCheckResponse();

    @Expose
    private String endpointArn;

    @Expose
    private boolean enabled;

    @Expose
    private String userHash;

    @Expose
    private String userHashLast10;

}
