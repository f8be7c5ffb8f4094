/*
 * Binds the first-donation dashboard layout, which has a FrameLayout root, to its call-to-action
 * button, an ImageView, a subtitle and a title. The inflate overloads build the tree and pass it
 * to bind, which searches for the four children in the order cta, imageView, subTitle, title. bind
 * returns a holder only when all four are found. Otherwise it throws with the resource name of the
 * first missing ID.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutDashboardFirstDonationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationTextView subTitle;

  @NonNull
  public final TranslationTextView title;

  private LayoutDashboardFirstDonationBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationButton cta, @NonNull ImageView imageView,
      @NonNull TranslationTextView subTitle, @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.imageView = imageView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardFirstDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the layout params the root declares in the layout, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardFirstDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root rather than the parent. The
    // addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dashboard_first_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardFirstDonationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the error path. For example, with cta and imageView
    // present but subTitle missing, id is R.id.subTitle and title is not searched.
    missingId: {
      id = R.id.cta;
      TranslationButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TranslationTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other view type throws ClassCastException.
      return new LayoutDashboardFirstDonationBinding((FrameLayout) rootView, cta, imageView,
          subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
