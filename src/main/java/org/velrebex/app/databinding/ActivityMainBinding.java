/*
 * Maps the activity_main layout onto typed fields for its bottom navigation bar, progress bar and
 * ViewPager2, under a CoordinatorLayout root. inflate builds the layout and hands the root to
 * bind. bind resolves the three children in a fixed order and constructs the binding only after
 * all of them are found. getRoot returns the same view that was passed to bind.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.velrebex.app.R;

/**
 * This class wraps a view with findViewById calls and is used to access the views
 */
public final class ActivityMainBinding implements ViewBinding {

    private final @NonNull
    CoordinatorLayout rootView;

    public final @NonNull
    BottomNavigationView bottomNavigation;

    public final @NonNull
    ProgressBar loader;

    public final @NonNull
    ViewPager2 mainPager;

    private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
                                @NonNull BottomNavigationView bottomNavigation,
                                @NonNull ProgressBar loader, @NonNull ViewPager2 mainPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.loader = loader;
        this.mainPager = mainPager;
    }

    @Override
    public @NonNull
    CoordinatorLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root receives no layout parameters from a container and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run as bottomNavigation, loader, mainPager; each reassigns id first,
        // so a break leaves id at the view that failed and later views are never looked up.
        missingId:
        {
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = rootView.findViewById(id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.mainPager;
            ViewPager2 mainPager = rootView.findViewById(id);
            if (mainPager == null) {
                break missingId;
            }

            // Reaching this line means all three lookups returned non-null; the cast requires the
            // root to be a CoordinatorLayout.
            return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigation, loader, mainPager);
        }
        // Yields a name such as "org.velrebex.app:id/loader" for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning keeps every constructed binding free of null fields;
        // the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
