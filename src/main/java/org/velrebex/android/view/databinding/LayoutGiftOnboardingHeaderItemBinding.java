/*
 * Binds the gift onboarding header item, a LinearLayout with an image and a translated text view.
 * inflate and bind follow one path: build the tree from its layout resource, then look up the
 * image and the text by ID. A binding is returned only when both exist.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutGiftOnboardingHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftOnboardingHeaderImage;

  @NonNull
  public final TranslationTextView giftOnboardingHeaderText;

  /**
   * Private, so instances come only from bind, after both children have been checked for null.
   */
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
    // parent supplies layout parameters while attachment is deferred to addView, so the binding's
    // root is this item rather than the parent.
    View root = inflater.inflate(R.layout.layout_gift_onboarding_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftOnboardingHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first; when it is missing, the text view is never searched.
      id = R.id.giftOnboardingHeaderImage;
      ImageView giftOnboardingHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingHeaderImage == null) {
        break missingId;
      }

      id = R.id.giftOnboardingHeaderText;
      TranslationTextView giftOnboardingHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingHeaderText == null) {
        break missingId;
      }

      return new LayoutGiftOnboardingHeaderItemBinding((LinearLayout) rootView,
          giftOnboardingHeaderImage, giftOnboardingHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the failing ID's resource name, e.g. R.id.giftOnboardingHeaderText
    // when the image was found but the text was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
