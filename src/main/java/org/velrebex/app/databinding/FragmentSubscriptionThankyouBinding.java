/*
 * Binds the subscription thank-you layout, rooted in a ConstraintLayout, to typed references for
 * an image, a button, a close image and a header. inflate builds the tree from
 * R.layout.fragment_subscription_thankyou and passes the root to bind. bind looks up the four ids
 * in a fixed order and builds the holder only when every one is found; otherwise it throws, naming
 * the first missing id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentSubscriptionThankyouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subThankYouImage;

  @NonNull
  public final TranslationButton subscriptionThankYouButton;

  @NonNull
  public final ImageView subscriptionThankYouClose;

  @NonNull
  public final TranslationTextView thankYouHeader;

  private FragmentSubscriptionThankyouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView subThankYouImage,
      @NonNull TranslationButton subscriptionThankYouButton,
      @NonNull ImageView subscriptionThankYouClose, @NonNull TranslationTextView thankYouHeader) {
    this.rootView = rootView;
    this.subThankYouImage = subThankYouImage;
    this.subscriptionThankYouButton = subscriptionThankYouButton;
    this.subscriptionThankYouClose = subscriptionThankYouClose;
    this.thankYouHeader = thankYouHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts to
    // ConstraintLayout; attaching, when requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionThankyouBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing.
      id = R.id.subThankYouImage;
      ImageView subThankYouImage = rootView.findViewById(id);
      if (subThankYouImage == null) {
        break missingId;
      }

      id = R.id.subscriptionThankYouButton;
      // Assigning to TranslationButton casts the found view, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      TranslationButton subscriptionThankYouButton = rootView.findViewById(id);
      if (subscriptionThankYouButton == null) {
        break missingId;
      }

      id = R.id.subscriptionThankYouClose;
      ImageView subscriptionThankYouClose = rootView.findViewById(id);
      if (subscriptionThankYouClose == null) {
        break missingId;
      }

      id = R.id.thankYouHeader;
      TranslationTextView thankYouHeader = rootView.findViewById(id);
      if (thankYouHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentSubscriptionThankyouBinding((ConstraintLayout) rootView, subThankYouImage,
          subscriptionThankYouButton, subscriptionThankYouClose, thankYouHeader);
    }
    // Example: with subThankYouImage found and subscriptionThankYouButton missing, id holds
    // R.id.subscriptionThankYouButton here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
