/*
 * Inflates the gift_giving_onboarding_item layout, whose top view must be a ConstraintLayout, and
 * keeps final references to its five child views. Both inflate overloads pass the new view to
 * bind. bind looks up the children in a fixed order and throws NullPointerException with the
 * resource name of the first one absent. References are assigned once in the private constructor
 * and not changed after that.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class GiftGivingOnboardingItemBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id. Only View methods are
   * available through the field.
   */
  @NonNull
  public final View giftOnboardingDashedLine;

  @NonNull
  public final TranslationTextView giftOnboardingItemHeader;

  @NonNull
  public final ImageView giftOnboardingItemImage;

  @NonNull
  public final TextView giftOnboardingItemNumber;

  @NonNull
  public final TranslationTextView giftOnboardingItemText;

  private GiftGivingOnboardingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View giftOnboardingDashedLine,
      @NonNull TranslationTextView giftOnboardingItemHeader,
      @NonNull ImageView giftOnboardingItemImage, @NonNull TextView giftOnboardingItemNumber,
      @NonNull TranslationTextView giftOnboardingItemText) {
    this.rootView = rootView;
    this.giftOnboardingDashedLine = giftOnboardingDashedLine;
    this.giftOnboardingItemHeader = giftOnboardingItemHeader;
    this.giftOnboardingItemImage = giftOnboardingItemImage;
    this.giftOnboardingItemNumber = giftOnboardingItemNumber;
    this.giftOnboardingItemText = giftOnboardingItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftGivingOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftGivingOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned object is its own top view. parent, if
    // given, only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gift_giving_onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftGivingOnboardingItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookup order is dashed line, header, image, number, text. For example, if the first three
    // are found but giftOnboardingItemNumber is not, id is R.id.giftOnboardingItemNumber when the
    // block exits, and the text view is never searched.
    missingId: {
      id = R.id.giftOnboardingDashedLine;
      View giftOnboardingDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingDashedLine == null) {
        break missingId;
      }

      id = R.id.giftOnboardingItemHeader;
      TranslationTextView giftOnboardingItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingItemHeader == null) {
        break missingId;
      }

      id = R.id.giftOnboardingItemImage;
      ImageView giftOnboardingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingItemImage == null) {
        break missingId;
      }

      id = R.id.giftOnboardingItemNumber;
      TextView giftOnboardingItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingItemNumber == null) {
        break missingId;
      }

      id = R.id.giftOnboardingItemText;
      TranslationTextView giftOnboardingItemText = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingItemText == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null. The cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new GiftGivingOnboardingItemBinding((ConstraintLayout) rootView,
          giftOnboardingDashedLine, giftOnboardingItemHeader, giftOnboardingItemImage,
          giftOnboardingItemNumber, giftOnboardingItemText);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
