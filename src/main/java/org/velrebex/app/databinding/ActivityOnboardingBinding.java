/*
 * Gives typed, final references to the three views of the onboarding layout: a ViewPager2, its
 * WormDotsIndicator and a start button. inflate builds R.layout.activity_onboarding, attaches it
 * only if asked, and hands the root to bind, which looks up each view by id and throws a
 * NullPointerException naming the first one missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WormDotsIndicator onboardingPageIndicator;

  @NonNull
  public final ViewPager2 onboardingPager;

  @NonNull
  public final TranslationButton startDonationButton;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull WormDotsIndicator onboardingPageIndicator, @NonNull ViewPager2 onboardingPager,
      @NonNull TranslationButton startDonationButton) {
    this.rootView = rootView;
    this.onboardingPageIndicator = onboardingPageIndicator;
    this.onboardingPager = onboardingPager;
    this.startDonationButton = startDonationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so it must be attached or set as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the new root, not the parent, comes back; attaching
    // happens on the following lines.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below; the return inside is the only way out on
    // success.
    missingId: {
      id = R.id.onboardingPageIndicator;
      WormDotsIndicator onboardingPageIndicator = rootView.findViewById(id);
      if (onboardingPageIndicator == null) {
        break missingId;
      }

      id = R.id.onboardingPager;
      ViewPager2 onboardingPager = rootView.findViewById(id);
      if (onboardingPager == null) {
        break missingId;
      }

      id = R.id.startDonationButton;
      TranslationButton startDonationButton = rootView.findViewById(id);
      if (startDonationButton == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, onboardingPageIndicator,
          onboardingPager, startDonationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
