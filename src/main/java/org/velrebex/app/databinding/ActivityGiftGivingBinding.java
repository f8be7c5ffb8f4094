/*
 * Wraps the activity_gift_giving layout, a LinearLayout root holding giftFragmentContainer and
 * giftToolbar, behind typed final fields. Callers either inflate the layout through inflate, which
 * ends in bind, or pass an already inflated root to bind directly. bind finds each required child
 * and fails on the first one absent, so a returned instance never holds a null view.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.app.R;

/**
 * This class wraps a view with findViewById calls and is used to access the views
 */
public final class ActivityGiftGivingBinding implements ViewBinding {

    private final @NonNull
    LinearLayout rootView;

    public final @NonNull
    FragmentContainerView giftFragmentContainer;

    public final @NonNull
    MaterialToolbar giftToolbar;

    private ActivityGiftGivingBinding(@NonNull LinearLayout rootView,
                                      @NonNull FragmentContainerView giftFragmentContainer, @NonNull MaterialToolbar giftToolbar) {
        this.rootView = rootView;
        this.giftFragmentContainer = giftFragmentContainer;
        this.giftToolbar = giftToolbar;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    ActivityGiftGivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityGiftGivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gift_giving, parent, false);
        // Adding the root by hand after inflating with attach set to false lets the same bind call
        // handle both cases; a true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    ActivityGiftGivingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, giftFragmentContainer then giftToolbar, and id is overwritten
        // before each one, so a failed check leaves the block with id naming the missing view.
        missingId:
        {
            id = R.id.giftFragmentContainer;
            FragmentContainerView giftFragmentContainer = rootView.findViewById(id);
            if (giftFragmentContainer == null) {
                break missingId;
            }

            id = R.id.giftToolbar;
            MaterialToolbar giftToolbar = rootView.findViewById(id);
            if (giftToolbar == null) {
                break missingId;
            }

            return new ActivityGiftGivingBinding((LinearLayout) rootView, giftFragmentContainer, giftToolbar);
        }
        // The name has the form package:id/entry, for example
        // "org.velrebex.app:id/giftToolbar".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of a null return, so callers never get a
        // half-filled binding; the message is the fixed prefix joined to the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
