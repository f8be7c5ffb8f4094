/*
 * Gives typed access to the monthly dashboard card: a call-to-action button, a shaped image, and
 * title and subtitle text views, all held in final fields. Both inflate overloads inflate the card
 * layout and pass its root to bind. bind looks up every child by ID, casts the root to a card view
 * and builds the instance. Code that already holds an inflated view can call bind directly. A
 * layout lacking any of the four IDs makes bind throw rather than return a partly filled binding.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutDashboardMonthlyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TranslationTextView subTitle;

  @NonNull
  public final TranslationTextView title;

  private LayoutDashboardMonthlyBinding(@NonNull MaterialCardView rootView,
      @NonNull TranslationButton cta, @NonNull ShapeableImageView imageView,
      @NonNull TranslationTextView subTitle, @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.imageView = imageView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is left to addView so
    // that bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_dashboard_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardMonthlyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cta;
      TranslationButton cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TranslationTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the cast requires the layout's top element to
      // be a card view, and any other type throws ClassCastException here.
      return new LayoutDashboardMonthlyBinding((MaterialCardView) rootView, cta, imageView,
          subTitle, title);
    }
    // At this point id still holds the lookup that failed, so getResourceName yields its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
