/*
 * Adds binding properties to a button: the current text color state list, and a background state
 * list that is both applied and remembered.
 */
package org.velrebex.app.ui.bindable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import solutions.alterego.androidbound.android.ui.BindableButton;

public class ExtendedBindableButton extends BindableButton {

    /**
     * Set only through setBackgroundDrawableState and null until then; backgrounds applied in
     * other ways are not reflected here.
     */
    private StateListDrawable mBackgroundDrawableState;

    public ExtendedBindableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedBindableButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ColorStateList getTextColorState() {
        return super.getTextColors();
    }

    public void setBackgroundDrawableState(StateListDrawable colors) {
        super.setBackground(colors);
        mBackgroundDrawableState = colors;
    }

    public StateListDrawable getBackgroundDrawableState() {
        return mBackgroundDrawableState;
    }

}
