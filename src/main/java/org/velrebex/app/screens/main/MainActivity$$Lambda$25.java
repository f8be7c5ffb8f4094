/*
 * Wraps one MainActivity as a second dialog click listener, which passes the dialog and the
 * clicked button or item index straight to _lambda$showRateUsPopup$23.
 */
package org.velrebex.app.screens.main;

import android.content.DialogInterface;

final class MainActivity$$Lambda$25 implements DialogInterface.OnClickListener {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$25(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$25(mainActivity);
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$showRateUsPopup$23(dialogInterface, i);
    }
}
