/*
 * Holds typed references to the views of the subscription failure indicator layout: a FrameLayout
 * root with an image and a translated title. Both inflate methods end in bind, and bind can also
 * be called on a view that is already inflated. bind looks up each required child by id and builds
 * the holder only when every lookup succeeds, so its public fields are always non-null.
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

public final class FragmentSubscriptionFailureIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final TranslationTextView title;

  private FragmentSubscriptionFailureIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView indicatorImage, @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.indicatorImage = indicatorImage;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionFailureIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionFailureIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater uses parent only to build layout params, and the next step
    // does the attaching. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_subscription_failure_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionFailureIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.indicatorImage;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new FragmentSubscriptionFailureIndicatorBinding((FrameLayout) rootView, indicatorImage,
          title);
    }
    // Reached only through a break, so id is the first missing view; if the image is found but the
    // title is not, the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
