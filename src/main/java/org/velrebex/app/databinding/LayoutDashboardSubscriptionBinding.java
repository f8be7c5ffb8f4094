/*
 * Wraps the dashboard subscription layout, whose root is a LinearLayout holding a translated
 * button, a shaped image and a translated title. Both inflate overloads inflate the layout
 * resource and pass its root to bind. bind looks up each child by ID and either builds the holder
 * or throws an exception that names the first view it could not find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutDashboardSubscriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TranslationButton cta;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TranslationTextView title;

    private LayoutDashboardSubscriptionBinding(@NonNull LinearLayout rootView,
            @NonNull TranslationButton cta, @NonNull ShapeableImageView imageView,
            @NonNull TranslationTextView title) {
        this.rootView = rootView;
        this.cta = cta;
        this.imageView = imageView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDashboardSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and nothing is added to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDashboardSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so bind receives the right view.
        View root = inflater.inflate(R.layout.layout_dashboard_subscription, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDashboardSubscriptionBinding bind(@NonNull View rootView) {
        // Remember the ID being looked up so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out to the throw below. The lookups run in the order cta,
        // imageView, title, so only the first missing one is reported.
        missingId: {
            id = R.id.cta;
            TranslationButton cta = rootView.findViewById(R.id.cta);
            if (cta == null) {
                break missingId;
            }

            id = R.id.imageView;
            ShapeableImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title;
            TranslationTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // This cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new LayoutDashboardSubscriptionBinding((LinearLayout) rootView, cta, imageView,
                    title);
        }
        // Converts the numeric ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
