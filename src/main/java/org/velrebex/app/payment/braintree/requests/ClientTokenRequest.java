package org.velrebex.app.payment.braintree.requests;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * requests a client token for the current user hash
 */

@Data
public class ClientTokenRequest {

    @Expose
    private String userHash;

    /**
     * The body holds only the user hash; null is not rejected here.
     */
    public ClientTokenRequest(String userHash){
        this.userHash = userHash;
    }

}
