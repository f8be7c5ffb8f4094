/*
 * Holds typed references to the views of the subscription update indicator layout: a FrameLayout
 * root with a translated body and an image. Both inflate methods finish in bind, which also
 * accepts a view inflated elsewhere. bind checks the body first and then the image, and creates
 * the holder only after both are found, so its fields are never null.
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

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentSubscriptionUpdateIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationTextView body;

  @NonNull
  public final ImageView indicatorImage;

  private FragmentSubscriptionUpdateIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationTextView body, @NonNull ImageView indicatorImage) {
    this.rootView = rootView;
    this.body = body;
    this.indicatorImage = indicatorImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionUpdateIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionUpdateIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_subscription_update_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionUpdateIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.body;
      TranslationTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Checked second, so this id is reported only when the body was found.
      id = R.id.indicatorImage;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentSubscriptionUpdateIndicatorBinding((FrameLayout) rootView, body,
          indicatorImage);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
