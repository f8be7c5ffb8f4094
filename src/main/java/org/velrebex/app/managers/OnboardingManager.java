/*
 * Tracks which onboarding step to show next, storing it through the preferences manager and
 * publishing it to observers through a BehaviorSubject. The constructor resets the saved step to
 * 0. When preferences report a saved step, it loads and republishes it; otherwise it derives the
 * step from the user's donation count. Advancing a step stores and emits the new value, and each
 * step maps to a translation key.
 */
package org.velrebex.app.managers;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;

import org.velrebex.app.managers.interfaces.IOnboardingManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.user.IUserManager;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class OnboardingManager implements IOnboardingManager {
    private final IPreferencesManager mPreferencesManager;
    private final IUserManager mUserManager;
    private IAndroidLogger mLogger = NullAndroidLogger.instance;
    /**
     * A BehaviorSubject replays its latest value, so anyone who subscribes later through
     * getNextOnboardingStep still gets the current step.
     */
    private BehaviorSubject<Integer> mNextOnboardingStepSubject = BehaviorSubject.create();

    public OnboardingManager(IPreferencesManager preferencesManager, IUserManager userManager, IAndroidLogger logger) {
        mPreferencesManager = preferencesManager;
        mUserManager = userManager;
        mLogger = logger;

        // reset next onboarding step
        mPreferencesManager.saveNextOnboardingStep(0);

        // listen to changes in the next saved onboarding step
        Observable<Integer> preferencesObservable = mPreferencesManager.hasNextOnboardingStep()
                .filter(hasShouldShow -> hasShouldShow)
                .flatMap(hasShouldShow -> mPreferencesManager.loadNextOnboardingStep());
        // The empty error handler keeps a failing preferences stream from raising RxJava's
        // missing-onError exception.
        preferencesObservable.subscribe(mNextOnboardingStepSubject::onNext, throwable -> {});

        // if we don't have a next onboarding step, have a look at how many donations the user has
        mPreferencesManager.hasNextOnboardingStep()
                .filter(hasShouldShow -> !hasShouldShow)
                .flatMap(hasShouldShow -> mUserManager.getUserSubject())
                .map(user -> user.getNumberOfDonations() == 0)
                .subscribe(
                        (Boolean userHasNotDonated) -> {
                            // A user with no donations starts at step 0; anyone else gets -1,
                            // which has no translation key.
                            int nextStep = userHasNotDonated ? 0 : -1;
                            mLogger.info("userHasNotDonated = " + userHasNotDonated + ", nextStep = " + nextStep);
                            setCurrentOnboardingStep(nextStep);
                        },
                        throwable -> {});
    }

    @Override
    public Observable<Integer> getNextOnboardingStep() {
        return mNextOnboardingStepSubject.asObservable();
    }

    @Override
    public void setNextOnboardingStep(int step) {
        // Steps 0 and 1 advance to 1 and 2. Step 2, negative steps and steps above 2 all become
        // -1.
        int nextStep = step >= 0 && step < 2 ? (step + 1) : -1;
        mLogger.info("step = " + step + ", nextStep = " + nextStep);
        setCurrentOnboardingStep(nextStep);
    }

    /**
     * Stores the step before emitting it, so the saved and published values agree.
     */
    void setCurrentOnboardingStep(int step) {
        mLogger.info("setting step = " + step);
        mPreferencesManager.saveNextOnboardingStep(step);
        mNextOnboardingStepSubject.onNext(step);
    }

    @Override
    public String getTranslationKeyForStep(int step) {
        // For example, -1 or 3 fall to default and give null.
        switch (step) {
            case 0:
                return "home.onboarding.donate";
            case 1:
                return "home.onboarding.feed";
            case 2:
                return "home.onboarding.profile";
            default:
                return null;
        }
    }
}
