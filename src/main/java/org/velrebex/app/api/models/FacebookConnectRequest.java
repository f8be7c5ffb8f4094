/*
 * Request body carrying a Facebook token; Lombok adds a constructor that takes it, a getter and
 * toString.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@ToString
@AllArgsConstructor
public class FacebookConnectRequest {

    @Expose
    @Getter
    private String facebookToken;

}
