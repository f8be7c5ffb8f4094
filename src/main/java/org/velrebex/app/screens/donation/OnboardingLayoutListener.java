package org.velrebex.app.screens.donation;

import android.view.ViewTreeObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Waits for the first layout of the donation picker and then checks the next onboarding step
 */
class OnboardingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final DonationActivity activity;

  OnboardingLayoutListener(final DonationActivity activity) {
    this.activity = activity;
  }

  /**
   * Handles only the first layout pass. The subscription is stored on the activity, and the
   * listener removes itself so later layouts do not query the onboarding step again.
   */
  @Override
  public void onGlobalLayout() {

    // Check the next onboarding step
    activity.mOnBoardingSubscription = activity.mOnboardingManager.getNextOnboardingStep()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(step -> {
        if (step.intValue() == 0) {
          activity.mOnboardingManager.setNextOnboardingStep(0);
        }
      }, error -> {/* ignore */});

    // Don't listen for any layout events anymore, we got it
    activity.mDonationPickerItemsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
