/*
 * Binds the onboarding item layout, rooted at a ConstraintLayout, to a holder with eight children:
 * a plain View guideline, four TranslationTextViews for header, sub-header, sub-text and body
 * text, two ImageViews for image and logo, and a LinearLayout text container. Both inflate
 * overloads feed the inflated root into bind. bind resolves the ids in the order the fields are
 * declared, reusing one id variable, and builds the holder only once all eight are found.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any type under this id without a cast failure.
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

  @NonNull
  public final LinearLayout onboardingTextContainer;

  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomGuideline,
      @NonNull TranslationTextView onboardingHeader, @NonNull ImageView onboardingImageView,
      @NonNull ImageView onboardingLogo, @NonNull TranslationTextView onboardingSubHeader,
      @NonNull TranslationTextView onboardingSubText, @NonNull TranslationTextView onboardingText,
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
    // attachToRoot is false so bind gets the layout root rather than parent; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    // parent is dereferenced only on this path and must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottomGuideline;
      View bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.onboardingHeader;
      // Each typed lookup is cast at assignment, so a view of the wrong type throws
      // ClassCastException instead of reaching the missing-id message.
      TranslationTextView onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }

      id = R.id.onboardingImageView;
      ImageView onboardingImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImageView == null) {
        break missingId;
      }

      id = R.id.onboardingLogo;
      ImageView onboardingLogo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLogo == null) {
        break missingId;
      }

      id = R.id.onboardingSubHeader;
      TranslationTextView onboardingSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubHeader == null) {
        break missingId;
      }

      id = R.id.onboardingSubText;
      TranslationTextView onboardingSubText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubText == null) {
        break missingId;
      }

      id = R.id.onboardingText;
      TranslationTextView onboardingText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingText == null) {
        break missingId;
      }

      id = R.id.onboardingTextContainer;
      LinearLayout onboardingTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTextContainer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise the cast fails with
      // ClassCastException.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, bottomGuideline,
          onboardingHeader, onboardingImageView, onboardingLogo, onboardingSubHeader,
          onboardingSubText, onboardingText, onboardingTextContainer);
    }
    // Reached only by break. Example: if bottomGuideline, onboardingHeader and onboardingImageView
    // are found but onboardingLogo is not, id holds R.id.onboardingLogo and the remaining four ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the full resource name from getResourceName, so a
    // layout missing several ids reports only the first in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
