/*
 * Turns a SettingsActivity and a Subscription into an Android dialog click listener. Each click
 * passes the dialog, the pressed button index and the stored Subscription to the activity's
 * _lambda$showSubscriptionCancelationConfirmDialog$9.
 */
package org.velrebex.app.screens.settings;

import android.content.DialogInterface;

import org.velrebex.app.payment.models.Subscription;

final class SettingsActivity$$Lambda$10 implements DialogInterface.OnClickListener {
    private final SettingsActivity activity;
    /**
     * Fixed when lambdaFactory$ runs, so a click acts on the subscription given when the listener
     * was built.
     */
    private final Subscription subscription;

    private SettingsActivity$$Lambda$10(SettingsActivity settingsActivity, Subscription subscription) {
        this.activity = settingsActivity;
        this.subscription = subscription;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(SettingsActivity settingsActivity, Subscription subscription) {
        return new SettingsActivity$$Lambda$10(settingsActivity, subscription);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity._lambda$showSubscriptionCancelationConfirmDialog$9(this.subscription, dialogInterface, which);
    }
}
