/*
 * Binds the views of the activity_friendprofile layout to typed fields so callers can reach them
 * without their own lookups. Either inflate path builds the layout and hands its root to bind.
 * bind looks up each required child by ID and calls the private constructor only after both are
 * found, so every instance holds non-null references. A missing child ends the lookup with a
 * NullPointerException naming that child's resource.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.app.R;
import org.velrebex.app.ui.ContentStateView;

/**
 * This class wraps a view with findViewById calls and is used to access the views
 */
public final class ActivityFriendprofileBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to CoordinatorLayout, so a root of any other
     * type fails with ClassCastException.
     */
    private final @NonNull
    CoordinatorLayout rootView;

    public final @NonNull
    ContentStateView profileContentView;

    public final @NonNull
    MaterialToolbar toolbar;

    private ActivityFriendprofileBinding(@NonNull CoordinatorLayout rootView,
                                         @NonNull ContentStateView profileContentView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.profileContentView = profileContentView;
        this.toolbar = toolbar;
    }

    @Override
    public @NonNull
    CoordinatorLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    ActivityFriendprofileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityFriendprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent supply layout
        // parameters while attaching is left to the step below; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_friendprofile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    ActivityFriendprofileBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so after a break it names the first view found
        // missing; profileContentView is checked before toolbar.
        missingId:
        {
            id = R.id.profileContentView;
            ContentStateView profileContentView = rootView.findViewById(id);
            if (profileContentView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityFriendprofileBinding((CoordinatorLayout) rootView, profileContentView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
