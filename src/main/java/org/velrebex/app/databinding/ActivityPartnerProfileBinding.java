/*
 * Exposes the views of the activity_partner_profile layout, a ContentStateView and a toolbar under
 * a CoordinatorLayout root, as final fields. Each inflate overload inflates that layout and routes
 * the root through bind, the one place that looks up children. bind finds profileContentView and
 * then toolbar, and the private constructor runs only when both exist.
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
public final class ActivityPartnerProfileBinding implements ViewBinding {

    private final @NonNull
    CoordinatorLayout rootView;

    public final @NonNull
    ContentStateView profileContentView;

    public final @NonNull
    MaterialToolbar toolbar;

    /**
     * Private, so bind is the only way to create an instance, and bind passes in only views it has
     * checked for null.
     */
    private ActivityPartnerProfileBinding(@NonNull CoordinatorLayout rootView,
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
    ActivityPartnerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityPartnerProfileBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_partner_profile, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent must then be non-null, because inflate
            // itself was told not to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    ActivityPartnerProfileBinding bind(@NonNull View rootView) {
        int id;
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

            return new ActivityPartnerProfileBinding((CoordinatorLayout) rootView, profileContentView, toolbar);
        }
        // Turns the numeric ID left by the failed lookup into its resource name for the message,
        // for example the toolbar's name when only toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
