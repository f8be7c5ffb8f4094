package com.google.android.gms.wallet;

/**
 * Stand-in (play-services-wallet is not served): Google Pay did not pay; {@link #getStatusCode()} tells why.
 */
public class WalletException extends Exception {
    private final int statusCode;

    public WalletException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
