/*
 * Gives typed access to the views in the activity_friends layout: a FragmentContainerView and a
 * toolbar under a LinearLayout root. Both inflate overloads inflate the layout and pass its root
 * to bind, which must find every required child before the constructor runs.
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
public final class ActivityFriendsBinding implements ViewBinding {

    private final @NonNull
    LinearLayout rootView;

    public final @NonNull
    FragmentContainerView fragmentContainerView;

    public final @NonNull
    MaterialToolbar toolBar;

    private ActivityFriendsBinding(@NonNull LinearLayout rootView,
                                   @NonNull FragmentContainerView fragmentContainerView, @NonNull MaterialToolbar toolBar) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.toolBar = toolBar;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    ActivityFriendsBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return and falls through to the error path,
        // with id still set to the child that was not found; fragment_container_view is tried
        // first, then toolBar.
        missingId:
        {
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = rootView.findViewById(id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.toolBar;
            MaterialToolbar toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new ActivityFriendsBinding((LinearLayout) rootView, fragmentContainerView, toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
