package com.google.android.gms.wallet;

import android.content.Context;

/**
 * Stand-in for Google Pay's entry point (play-services-wallet is not served); see {@link PaymentsClient}.
 */
public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, int environment) {
        return new PaymentsClient();
    }
}
