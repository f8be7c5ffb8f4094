/*
 * Wraps one MainActivity as a dialog click listener, forwarding both the clicked DialogInterface
 * and the reported int to _lambda$showRateUsPopup$22.
 */
package org.velrebex.app.screens.main;

import android.content.DialogInterface;

final class MainActivity$$Lambda$24 implements DialogInterface.OnClickListener {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$24(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$24(mainActivity);
    }

    /**
     * The int is the button identifier or item position that the dialog passes to its click
     * listener.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$showRateUsPopup$22(dialogInterface, i);
    }
}
