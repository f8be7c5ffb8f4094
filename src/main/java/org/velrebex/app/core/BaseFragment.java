/*
 * Base fragment that injects its managers when its view is created. It splits the start manager's
 * application-ready stream into a ready path and a not-ready path, each delivered on the Android
 * main thread to the IAppReadyLifecycle callbacks. Those callbacks log each value and republish it
 * through two BehaviorSubjects, so subclasses and outside callers can read the latest ready or
 * not-ready outcome. Both subscriptions live from onCreateView to onDestroyView. A flag written
 * into every saved state tells a recreated fragment that it is being restored, and showError gives
 * subclasses a shared log-and-toast error path.
 */
package org.velrebex.app.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.util.Exceptional;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

public class BaseFragment extends Fragment implements IAppReadyLifecycle {
    /**
     * Bundle key for the restore flag; onSaveInstanceState writes it and onCreate reads it back.
     */
    public static final String TAG_LOADING_FROM_BACKGROUND = "TAG_LOADING_FROM_BACKGROUND";

    @Inject protected IStartManager mStartManager;
    @Inject protected IConfigurationManager mConfigurationManager;
    @Inject protected IActivityManager mActivityManager;
    @Inject protected ITrackingManager mTrackingManager;
    @Inject @Named("realTranslationManager") protected ITranslationManager mTranslationManager;

    /**
     * False on a first creation; becomes true only when onCreate receives a saved state carrying
     * the flag.
     */
    private boolean mComingFromBackground = false;

    @Inject
    protected IUserManager mUserManager;

    public BehaviorSubject<Exceptional<Boolean>> getMAppReadySubject() {
        return mAppReadySubject;
    }

    public BehaviorSubject<Exceptional<Boolean>> getMAppNotReadySubject() {
        return mAppNotReadySubject;
    }

    /**
     * Both subscriptions start already unsubscribed, so onDestroyView can call unsubscribe safely
     * even if onCreateView never subscribed.
     */
    private Subscription mAppReadySubscription = Subscriptions.unsubscribed();
    private Subscription mAppNotReadySubscription = Subscriptions.unsubscribed();
    /**
     * BehaviorSubject replays its latest value, so a caller that subscribes after onAppReady still
     * receives the last ready outcome.
     */
    private BehaviorSubject<Exceptional<Boolean>> mAppReadySubject = BehaviorSubject.create();
    private BehaviorSubject<Exceptional<Boolean>> mAppNotReadySubject = BehaviorSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            App.L.info("coming from background = " + savedInstanceState.getBoolean(TAG_LOADING_FROM_BACKGROUND, false));
            // Example: after a restore the bundle holds true, because onSaveInstanceState always
            // stores true; a missing key defaults to false.
            mComingFromBackground = savedInstanceState.getBoolean(TAG_LOADING_FROM_BACKGROUND, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Injection happens here, not in onCreate, so the injected managers are still null during
        // onCreate and become usable only from this point on.
        App.getComponent().inject(this);

        // onErrorResumeNext turns an upstream error into plain completion, so this path never
        // reaches onAppError. The filter passes only an Exceptional holding true, and the subclass
        // transformation runs before the switch to the main thread.
        mAppReadySubscription = mStartManager.getApplicationReadyObservable()
                .onErrorResumeNext(Observable.empty())
                .filter((exceptional) -> exceptional.hasValue() && exceptional.value())
                .compose(applyAdditionalTranformation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appReady -> this.onAppReady(appReady), throwable -> this.onAppError(throwable));

        // This filter is the exact complement of the one above, so each emitted value reaches
        // exactly one path. There is no error recovery here, so an upstream error lands in
        // onAppError.
        mAppNotReadySubscription = mStartManager.getApplicationReadyObservable()
                .filter((exceptional) -> !exceptional.hasValue() || !exceptional.value())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appNotReady -> this.onAppNotReady(appNotReady), throwable -> this.onAppError(throwable));

        return view;
    }

    /**
     * Returns the stream unchanged by default. Subclasses can override it to add operators that
     * apply only to the ready path.
     */
    protected <T> Observable.Transformer<T, T> applyAdditionalTranformation() {
        return (observable) -> observable;
    }

    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        App.L.info("appReady = " + appReady.toString());
        mAppReadySubject.onNext(appReady);
    }

    @Override
    public void onAppNotReady(Exceptional<Boolean> appNotReady) {
        App.L.warning("appNotReady = " + appNotReady.toString());
        mAppNotReadySubject.onNext(appNotReady);
    }

    @Override
    public void onAppError(Throwable throwable) {
        App.L.error("throwable = " + throwable.toString());

        // The error is wrapped into the not-ready subject, so observers of that subject see
        // failures alongside values that are false or empty.
        mAppNotReadySubject.onNext(Exceptional.wrong(throwable));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Ends both streams together with the view, so no callback arrives for a fragment whose
        // view is gone.
        mAppReadySubscription.unsubscribe();
        mAppNotReadySubscription.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always stores true, so any state restored from this bundle marks the fragment as coming
        // from background.
        outState.putBoolean(TAG_LOADING_FROM_BACKGROUND, true);
    }

    protected boolean isComingFromBackground() {
        return mComingFromBackground;
    }

    protected void showError(Throwable throwable) {
        if (throwable != null) {
            App.L.error("error = " + throwable);
        } else {
            App.L.error("error in fragment");
        }

        // The toast text is the same whether or not a throwable is given; only the log message
        // differs.
        Toast.makeText(getActivity(), getString(R.string.error_loading_app), Toast.LENGTH_LONG).show();
    }
}
