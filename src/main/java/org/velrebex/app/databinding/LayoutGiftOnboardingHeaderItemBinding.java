/*
 * Inflates or binds the layout_gift_onboarding_header_item layout, a LinearLayout root holding an
 * image and a translation text view exposed as final fields. Both inflate overloads end in bind,
 * which looks the two views up beneath the root and builds the binding only when both exist,
 * otherwise throwing with the missing id's name.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutGiftOnboardingHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftOnboardingHeaderImage;

  @NonNull
  public final TranslationTextView giftOnboardingHeaderText;

  private LayoutGiftOnboardingHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView giftOnboardingHeaderImage,
      @NonNull TranslationTextView giftOnboardingHeaderText) {
    this.rootView = rootView;
    this.giftOnboardingHeaderImage = giftOnboardingHeaderImage;
    this.giftOnboardingHeaderText = giftOnboardingHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftOnboardingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftOnboardingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params for the root; the addView
    // below attaches it and requires parent to be non-null when asked to attach.
    View root = inflater.inflate(R.layout.layout_gift_onboarding_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftOnboardingHeaderItemBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the exception.
    int id;
    // The image is looked up first, so its absence is reported even if the text view is missing
    // too.
    missingId: {
      id = R.id.giftOnboardingHeaderImage;
      ImageView giftOnboardingHeaderImage = rootView.findViewById(id);
      if (giftOnboardingHeaderImage == null) {
        break missingId;
      }

      id = R.id.giftOnboardingHeaderText;
      TranslationTextView giftOnboardingHeaderText = rootView.findViewById(id);
      if (giftOnboardingHeaderText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the inflated or given view
      // has another type.
      return new LayoutGiftOnboardingHeaderItemBinding((LinearLayout) rootView,
          giftOnboardingHeaderImage, giftOnboardingHeaderText);
    }
    // getResourceName gives the package:type/entry form of id, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
