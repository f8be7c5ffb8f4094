package org.velrebex.app.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.velrebex.app.App;

/**
 * Logs the campaign intent and hands it on to the analytics CampaignTrackingReceiver.
 */
public class CustomCampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        App.L.debug("received intent = " + intent.toString());

        // A new analytics receiver is created for each broadcast and gets the same context and
        // intent.
        new com.google.android.gms.analytics.CampaignTrackingReceiver().onReceive(context,intent);

    }
}
