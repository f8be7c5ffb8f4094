/*
 * Adapts a SettingsActivity to Android's CompoundButton.OnCheckedChangeListener. Each
 * checked-state change passes both the button and its new state to the activity's
 * _lambda$setPushNotificationsCard$5.
 */
package org.velrebex.app.screens.settings;

import android.widget.CompoundButton;

final class SettingsActivity$$Lambda$6 implements CompoundButton.OnCheckedChangeListener {
    private final SettingsActivity activity;

    private SettingsActivity$$Lambda$6(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(SettingsActivity settingsActivity) {
        return new SettingsActivity$$Lambda$6(settingsActivity);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The button is passed along, so the activity method can tell which view changed and read
        // or reset it.
        this.activity._lambda$setPushNotificationsCard$5(compoundButton, isChecked);
    }
}
