/*
 * Gson model holding a client token; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class ClientToken {
    public static final ClientToken Empty = new ClientToken();

    @Expose
    private String clientToken;

}
