/*
 * Declares onboarding steps as int constants, with the OnboardingStep IntDef checked only at
 * source level, plus a setter and an observable of the next step.
 */
package org.velrebex.app.managers.interfaces;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;

public interface IOnboardingManager {

    @IntDef({STEP_DONATION, STEP_FEED, STEP_PROFILE, STEP_NONE})
    @Retention(RetentionPolicy.SOURCE)
    @interface OnboardingStep {
    }

    /**
     * Equals the number of values in the IntDef, STEP_NONE included.
     */
    int NUMBER_OF_STEPS = 4;

    int STEP_NONE = -1;
    int STEP_DONATION = 0;
    int STEP_FEED = 1;
    int STEP_PROFILE = 2;

    void setNextOnboardingStep(final int onboardingStep);

    Observable<Integer> getNextOnboardingStep();

    String getTranslationKeyForStep(@OnboardingStep int nextOnboardingStep);
}
