/*
 * Exposes an in-progress boolean for binding by mapping it onto the indeterminate spinner's
 * visibility.
 */
package org.velrebex.app.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.velrebex.app.ui.ProgressBarCircularIndeterminate;

public class BindableProgressBarCircularIndeterminate extends ProgressBarCircularIndeterminate {

    public BindableProgressBarCircularIndeterminate(Context context) {
        this(context, null);
    }

    public BindableProgressBarCircularIndeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only VISIBLE counts as in progress, so INVISIBLE also reads as false.
     */
    public boolean getInProgress() {
        return getVisibility() == View.VISIBLE;
    }

    public void setInProgress(boolean inProgress) {
        // Uses GONE rather than INVISIBLE, so a stopped spinner also gives up its layout space.
        setVisibility(inProgress ? View.VISIBLE : View.GONE);
    }
}
