/*
 * Wraps the inflated choice_chip layout, whose root must itself be a Chip, in a ViewBinding; both
 * inflate overloads go through bind, which only checks for null and casts, because this layout
 * exposes no child views.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import org.velrebex.android.view.R;

public final class ChoiceChipBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    private ChoiceChipBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChoiceChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoiceChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params while the inflater still
        // returns the chip itself; attaching is a separate step below.
        View root = inflater.inflate(R.layout.choice_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoiceChipBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        Chip view = (Chip) rootView;
        return new ChoiceChipBinding(view);
    }
}
