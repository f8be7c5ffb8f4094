/*
 * Dialog click listener with no fields, kept as one shared instance. Each click passes the dialog
 * and button index to the static SettingsActivity._lambda$buildInfoClicked$19.
 */
package org.velrebex.app.screens.settings;

import android.content.DialogInterface;

final class SettingsActivity$$Lambda$20 implements DialogInterface.OnClickListener {
    /**
     * Created once when the class loads, and returned by lambdaFactory$ on every call.
     */
    private static final SettingsActivity$$Lambda$20 instance = new SettingsActivity$$Lambda$20();

    private SettingsActivity$$Lambda$20() {
    }

    public static DialogInterface.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        SettingsActivity._lambda$buildInfoClicked$19(dialogInterface, which);
    }
}
