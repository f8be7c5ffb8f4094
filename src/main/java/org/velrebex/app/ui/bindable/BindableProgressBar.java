/*
 * Wraps the platform progress bar so a binding framework can watch it and set its progress
 * drawable by resource id. The property-change stream is a lazily created subject that dispose
 * completes once, and setProgressDrawableId loads the drawable and applies it.
 */
package org.velrebex.app.ui.bindable;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import rx.Observable;
import rx.subjects.PublishSubject;

import solutions.alterego.androidbound.binding.interfaces.INotifyPropertyChanged;

public class BindableProgressBar extends ProgressBar implements INotifyPropertyChanged {
    private boolean disposed;
    private PublishSubject<String> propertyChanged;

    public BindableProgressBar(final Context context) {
        this(context, null);
    }

    public BindableProgressBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindableProgressBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Observable<String> onPropertyChanged() {
        // Created on first request, so a bar that nobody subscribes to holds no subject.
        if (propertyChanged == null) {
            propertyChanged = PublishSubject.create();
        }
        return propertyChanged;
    }

    @Override
    public void dispose() {
        // The flag makes repeated calls do nothing; the subject is completed only if it was ever
        // created.
        if (!disposed) {
            disposed = true;
            if (propertyChanged != null) {
                propertyChanged.onCompleted();
            }
        }
    }

    /**
     * Holds the last drawable resource id applied by setProgressDrawableId, and is zero until
     * then.
     */
    private int mTintColor;

    public int getProgressDrawableId() {
        return mTintColor;
    }

    public void setProgressDrawableId(int drawableId) {
        // Ids of zero or below are ignored, and so is the id already applied, so the same drawable
        // is not loaded again.
        if (drawableId != mTintColor && drawableId > 0) {
            mTintColor = drawableId;
            setProgressDrawable(ContextCompat.getDrawable(getContext(), drawableId));
        }
    }
}
