/*
 * Binds one onboarding item from gift_giving_onboarding_item: a header, body text, an image, a
 * number label and a plain View used as a dashed line. The root ConstraintLayout is kept private
 * and exposed through getRoot, while the five children are public final fields filled by bind.
 * Both inflate overloads funnel into bind, so a layout missing any of the five ids fails when the
 * binding is created rather than when a field is first used.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class GiftGivingOnboardingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods for this element unless they cast.
   */
  @NonNull
  public final View giftOnboardingDashedLine;

  @NonNull
  public final TranslationTextView giftOnboardingItemHeader;

  @NonNull
  public final ImageView giftOnboardingItemImage;

  /**
   * A plain TextView, unlike the header and text fields, which use the translation view type.
   */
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
    // Inflating with attach false and adding afterwards keeps the returned view the item's own
    // root, which is what bind must search.
    View root = inflater.inflate(R.layout.gift_giving_onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftGivingOnboardingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is assigned before each lookup so that after a break it names the view that was not
    // found. giftOnboardingDashedLine is tried first and giftOnboardingItemText last.
    missingId: {
      id = R.id.giftOnboardingDashedLine;
      View giftOnboardingDashedLine = rootView.findViewById(id);
      if (giftOnboardingDashedLine == null) {
        break missingId;
      }

      id = R.id.giftOnboardingItemHeader;
      TranslationTextView giftOnboardingItemHeader = rootView.findViewById(id);
      if (giftOnboardingItemHeader == null) {
        break missingId;
      }

      id = R.id.giftOnboardingItemImage;
      ImageView giftOnboardingItemImage = rootView.findViewById(id);
      if (giftOnboardingItemImage == null) {
        break missingId;
      }

      id = R.id.giftOnboardingItemNumber;
      TextView giftOnboardingItemNumber = rootView.findViewById(id);
      if (giftOnboardingItemNumber == null) {
        break missingId;
      }

      id = R.id.giftOnboardingItemText;
      TranslationTextView giftOnboardingItemText = rootView.findViewById(id);
      if (giftOnboardingItemText == null) {
        break missingId;
      }

      // Returns only when all five lookups succeeded; the cast assumes the layout's top element is
      // a ConstraintLayout.
      return new GiftGivingOnboardingItemBinding((ConstraintLayout) rootView,
          giftOnboardingDashedLine, giftOnboardingItemHeader, giftOnboardingItemImage,
          giftOnboardingItemNumber, giftOnboardingItemText);
    }
    // A failed lookup leaves the method only through this exception, never with a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
