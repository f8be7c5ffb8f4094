package org.velrebex.app.payment.braintree.models;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * The client token includes all the necessary information to initialize a SDK usage within the app and to get a payment method nonce.
 */

@Data
public class ClientToken {
    public static final ClientToken Empty = new ClientToken();

    @Expose
    private String clientToken;

}
