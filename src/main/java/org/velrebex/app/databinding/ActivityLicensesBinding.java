/*
 * Ties the activity_licenses layout, a LinearLayout root with licensesToolbar and webView, to
 * final fields that callers read. The inflate overloads build the layout and delegate to bind,
 * which is also the entry point for a root inflated elsewhere. bind checks both children before
 * constructing and throws NullPointerException naming the first one it cannot find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.app.R;

/**
 * This class wraps a view with findViewById calls and is used to access the views
 */
public final class ActivityLicensesBinding implements ViewBinding {

    private final @NonNull
    LinearLayout rootView;

    public final @NonNull
    MaterialToolbar licensesToolbar;

    /**
     * Found by ID anywhere under the root, since findViewById searches the whole view tree rather
     * than only direct children.
     */
    public final @NonNull
    WebView webView;

    private ActivityLicensesBinding(@NonNull LinearLayout rootView,
                                    @NonNull MaterialToolbar licensesToolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.licensesToolbar = licensesToolbar;
        this.webView = webView;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_licenses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    ActivityLicensesBinding bind(@NonNull View rootView) {
        int id;
        // licensesToolbar is checked first; if both views were absent, the error would name only
        // licensesToolbar, because the first break ends the block.
        missingId:
        {
            id = R.id.licensesToolbar;
            MaterialToolbar licensesToolbar = rootView.findViewById(id);
            if (licensesToolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityLicensesBinding((LinearLayout) rootView, licensesToolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
