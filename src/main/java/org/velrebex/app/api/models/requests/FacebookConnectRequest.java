/*
 * Wraps a single Facebook access token for a connect request; the token is fixed at construction
 * and marked @Expose for Gson.
 */
package org.velrebex.app.api.models.requests;

import com.google.gson.annotations.Expose;

public class FacebookConnectRequest {
    @Expose
    private String facebookToken;

    @Override
    public String toString() {
        return "FacebookConnectRequest(facebookToken=" + getFacebookToken() + ")";
    }

    public FacebookConnectRequest(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public String getFacebookToken() {
        return facebookToken;
    }
}
