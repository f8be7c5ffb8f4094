/*
 * Dialog click listener with no fields, so one shared instance serves every caller. Each click
 * goes to the static SettingsActivity._lambda$showSubscriptionCancelationConfirmDialog$10 with the
 * dialog and button index.
 */
package org.velrebex.app.screens.settings;

import android.content.DialogInterface;

final class SettingsActivity$$Lambda$11 implements DialogInterface.OnClickListener {
    /**
     * Created once when the class loads, and returned by lambdaFactory$ on every call.
     */
    private static final SettingsActivity$$Lambda$11 instance = new SettingsActivity$$Lambda$11();

    private SettingsActivity$$Lambda$11() {
    }

    public static DialogInterface.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        SettingsActivity._lambda$showSubscriptionCancelationConfirmDialog$10(dialogInterface, which);
    }
}
