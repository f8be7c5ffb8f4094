/*
 * Binds the onboarding screen's pager, its page indicator, a bottom container and two
 * TranslationButton calls to action, all under a ContentStateView root. inflate produces the tree
 * and bind resolves the five children in order. bind throws with the resource name of the first
 * one absent, so the binding is built only when all five are present.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.android.view.core.ViewPageIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TranslationButton continueCta;

  /**
   * A ViewPageIndicator from the core package; this binding does not connect it to
   * onboardingPager.
   */
  @NonNull
  public final ViewPageIndicator onboardingPageIndicator;

  @NonNull
  public final ViewPager2 onboardingPager;

  @NonNull
  public final TranslationButton signInCta;

  private ActivityOnboardingBinding(@NonNull ContentStateView rootView,
      @NonNull LinearLayout bottom, @NonNull TranslationButton continueCta,
      @NonNull ViewPageIndicator onboardingPageIndicator, @NonNull ViewPager2 onboardingPager,
      @NonNull TranslationButton signInCta) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.continueCta = continueCta;
    this.onboardingPageIndicator = onboardingPageIndicator;
    this.onboardingPager = onboardingPager;
    this.signInCta = signInCta;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped, so its layout params come from
    // whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false guarantees bind receives the ContentStateView itself. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      // The first of five checks; a null here leaves id as R.id.bottom for the message below.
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
      TranslationButton signInCta = ViewBindings.findChildViewById(rootView, id);
      if (signInCta == null) {
        break missingId;
      }

      // Unlike ActivityImpactReelBinding, the root ContentStateView is not also a public field, so
      // callers reach it only through getRoot.
      return new ActivityOnboardingBinding((ContentStateView) rootView, bottom, continueCta,
          onboardingPageIndicator, onboardingPager, signInCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
