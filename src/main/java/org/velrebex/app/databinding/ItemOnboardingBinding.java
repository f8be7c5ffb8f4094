/*
 * Binds the item_onboarding layout: a ConstraintLayout root holding a guideline, a header, a sub
 * header, two body texts, two images and a text container. The inflate overloads build the tree
 * and hand its root to bind. bind resolves all eight children in a fixed order and returns a
 * binding holding them, or throws an exception naming the first missing ID. Later children are not
 * checked once one is missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View bottomGuideline;

  @NonNull
  public final TranslationTextView onboardingHeader;

  @NonNull
  public final ImageView onboardingImageView;

  @NonNull
  public final ImageView onboardingLogo;

  @NonNull
  public final TranslationTextView onboardingSubHeader;

  @NonNull
  public final TranslationTextView onboardingSubText;

  @NonNull
  public final TranslationTextView onboardingText;

  /**
   * This is only the container itself; the TranslationTextView fields above are looked up from the
   * root, not through this view.
   */
  @NonNull
  public final LinearLayout onboardingTextContainer;

  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomGuideline, @NonNull TranslationTextView onboardingHeader,
      @NonNull ImageView onboardingImageView, @NonNull ImageView onboardingLogo,
      @NonNull TranslationTextView onboardingSubHeader,
      @NonNull TranslationTextView onboardingSubText,
      @NonNull TranslationTextView onboardingText,
      @NonNull LinearLayout onboardingTextContainer) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.onboardingHeader = onboardingHeader;
    this.onboardingImageView = onboardingImageView;
    this.onboardingLogo = onboardingLogo;
    this.onboardingSubHeader = onboardingSubHeader;
    this.onboardingSubText = onboardingSubText;
    this.onboardingText = onboardingText;
    this.onboardingTextContainer = onboardingTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated view rather than the parent. The attach below requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each sets id first. A break therefore leaves id at the
    // earliest missing view, even if later ones are also absent.
    missingId: {
      id = R.id.bottomGuideline;
      View bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.onboardingHeader;
      TranslationTextView onboardingHeader = rootView.findViewById(id);
      if (onboardingHeader == null) {
        break missingId;
      }

      id = R.id.onboardingImageView;
      ImageView onboardingImageView = rootView.findViewById(id);
      if (onboardingImageView == null) {
        break missingId;
      }

      id = R.id.onboardingLogo;
      ImageView onboardingLogo = rootView.findViewById(id);
      if (onboardingLogo == null) {
        break missingId;
      }

      id = R.id.onboardingSubHeader;
      TranslationTextView onboardingSubHeader = rootView.findViewById(id);
      if (onboardingSubHeader == null) {
        break missingId;
      }

      id = R.id.onboardingSubText;
      TranslationTextView onboardingSubText = rootView.findViewById(id);
      if (onboardingSubText == null) {
        break missingId;
      }

      id = R.id.onboardingText;
      TranslationTextView onboardingText = rootView.findViewById(id);
      if (onboardingText == null) {
        break missingId;
      }

      id = R.id.onboardingTextContainer;
      LinearLayout onboardingTextContainer = rootView.findViewById(id);
      if (onboardingTextContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all eight lookups have passed.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, bottomGuideline,
          onboardingHeader, onboardingImageView, onboardingLogo, onboardingSubHeader,
          onboardingSubText, onboardingText, onboardingTextContainer);
    }
    // If onboardingLogo and onboardingText are both missing, for example, the search stops at
    // onboardingLogo, so only that ID's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
