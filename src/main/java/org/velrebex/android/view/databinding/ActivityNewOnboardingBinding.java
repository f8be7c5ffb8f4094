/*
 * Gives typed access to the views of the activity_new_onboarding layout: a ConstraintLayout root
 * holding a ViewPager2, a ViewPageIndicator, a bottom LinearLayout and the continueCta and
 * signInCta views. Callers either use one of the inflate overloads, both of which end in bind, or
 * call bind on a root that is already inflated. bind looks up the five required children by id in
 * a fixed order and builds the holder only once all are found; otherwise it throws a
 * NullPointerException carrying the resource name.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ViewPageIndicator;

public final class ActivityNewOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TranslationButton continueCta;

  @NonNull
  public final ViewPageIndicator onboardingPageIndicator;

  @NonNull
  public final ViewPager2 onboardingPager;

  @NonNull
  public final TranslationTextView signInCta;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private ActivityNewOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull TranslationButton continueCta,
      @NonNull ViewPageIndicator onboardingPageIndicator, @NonNull ViewPager2 onboardingPager,
      @NonNull TranslationTextView signInCta) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.continueCta = continueCta;
    this.onboardingPageIndicator = onboardingPageIndicator;
    this.onboardingPager = onboardingPager;
    this.signInCta = signInCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself rather than
    // parent, while parent still supplies layout params; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.continueCta;
      TranslationButton continueCta = ViewBindings.findChildViewById(rootView, id);
      if (continueCta == null) {
        break missingId;
      }

      id = R.id.onboardingPageIndicator;
      ViewPageIndicator onboardingPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPageIndicator == null) {
        break missingId;
      }

      id = R.id.onboardingPager;
      ViewPager2 onboardingPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPager == null) {
        break missingId;
      }

      id = R.id.signInCta;
      TranslationTextView signInCta = ViewBindings.findChildViewById(rootView, id);
      if (signInCta == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityNewOnboardingBinding((ConstraintLayout) rootView, bottom, continueCta,
          onboardingPageIndicator, onboardingPager, signInCta);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/continueCta
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
