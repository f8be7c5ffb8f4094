/*
 * Declares a ListView subclass whose three constructors only forward to the matching ListView
 * constructors, so it can be created in code or inflated from XML, with or without a default style
 * attribute.
 */
package org.velrebex.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class DonationListView extends ListView {
    public DonationListView(Context context) {
        super(context);
    }

    public DonationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DonationListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
