/*
 * Supplies the main screen's bindable state: the unseen-feed badge, the feed button and its
 * region-based icon, and the automatic launch of a home-screen interstitial. The constructor takes
 * the feed manager as an argument, has the app component fill the @Inject fields, and fixes the
 * time-zone offset once. onResume subscribes to two feed streams and stores both subscriptions in
 * one composite that onPause clears. Every resume must therefore be paired with a pause, or
 * duplicate subscriptions pile up. Changes are announced by property name through
 * raisePropertyChanged.
 */
package org.velrebex.app.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.core.IAppReadyLifecycle;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.interfaces.IParser;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.screens.feed.FeedActivityTabbed;
import org.velrebex.app.screens.various.InterstitialActivity;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.LoggerHelper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import solutions.alterego.androidbound.ViewModel;

public class MainScreenViewModel extends ViewModel implements IAppReadyLifecycle {

    /**
     * These fields are filled by App.getComponent().inject(this) in the constructor and stay null
     * until that call returns.
     */
    @Inject IActivityManager mActivityManager;
    @Inject Gson mGson;
    @Inject IUserManager mUserManager;
    @Inject IStartManager mStartManager;
    @Inject IParser<FeedItem, AbstractFeedItemViewModel> mFeedItemViewModelParser;
    /**
     * 60 * 60 * 1000 = 3,600,000 milliseconds, the divisor that turns a zone offset in
     * milliseconds into whole hours.
     */
    private static final int HOUR_IN_MILLIS = 60 * 60 * 1000;

    /**
     * Holds the subscriptions made in onResume so that onPause can end them together.
     */
    private CompositeSubscription mViewModelResumeSubscriptions = new CompositeSubscription();

    private int mUnseenNotificationCount = 0;
    /**
     * Not injected; it is set from the constructor argument before inject runs.
     */
    IContentFeedManager mContentFeedManager;
    private final int mZoneOffsetInHours;

    public MainScreenViewModel(Activity activity, IAndroidLogger logger, IContentFeedManager contentFeedManager) {
        setLogger(logger);
        setParentActivity(activity);
        mContentFeedManager = contentFeedManager;
        App.getComponent().inject(this);
        TimeZone tz = TimeZone.getDefault();
        // getOffset includes daylight saving at the current instant, and int division truncates
        // toward zero. For example, +5:30 is 19,800,000 / 3,600,000 = 5, and -3:30 gives -3. The
        // offset is computed only once, so a later zone change is not picked up.
        mZoneOffsetInHours = tz.getOffset(DateTime.now().getMillis()) / HOUR_IN_MILLIS;
    }

    public int getUnseenNotificationCount() {
        return mUnseenNotificationCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        App.L.debug("");
        // distinctUntilChanged drops repeated counts, so the badge properties are raised only when
        // the number changes. Values are handled on the main thread.
        final Subscription unseenNotificationSubscription = mContentFeedManager.getUnseenFeedItemCountObservable()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        unseenCount -> {
                            App.L.info("unseenCount = " + unseenCount);
                            setUnseenNotificationCount(unseenCount);
                        },
                        throwable -> {
                            // An error ends this subscription and is only logged with the current
                            // user's identifier. The badge keeps its last count until the next
                            // resume.
                            LoggerHelper.logException(
                                    mUserManager.getCurrentUser().getUserIdentifier(),
                                    throwable,
                                    "home viewmodel",
                                    null,
                                    "error in unseenNotificationSubscription"
                            );
                        });
        mViewModelResumeSubscriptions.add(unseenNotificationSubscription);

        // Each emitted list becomes one list of view models. Empty results are filtered out after
        // the thread switch, so an emission with no home items launches nothing.
        final Subscription interstitialsSubscription = mContentFeedManager.getCurrentUserInterstitialFeedObservable()
                .flatMap(new Func1<List<FeedItem>, Observable<List<AbstractFeedItemViewModel>>>() {
                    @Override
                    public Observable<List<AbstractFeedItemViewModel>> call(List<FeedItem> feedItems) {
                        App.L.debug("interstitials size = " + feedItems.size());
                        // Keeps only items whose render location equals "/home", ignoring case.
                        // The null check drops items without a location before equalsIgnoreCase is
                        // called.
                        return Observable.from(feedItems)
                                .filter(item -> item.getRenderLocation() != null && item.getRenderLocation().equalsIgnoreCase("/home"))
                                .map(mFeedItemViewModelParser::parse)
                                .toList();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .filter(abstractFeedItemViewModels -> abstractFeedItemViewModels.size() > 0)
                .subscribe(feedItemViewModels -> {
                    // Only the first matching item is shown. Its FeedItem is serialized with Gson
                    // and passed to InterstitialActivity in the "FeedItem" extra.
                    final String feedItemString = mGson.toJson(feedItemViewModels.get(0).getFeedItem());
                    App.L.info("home screen interstitials size = " + feedItemViewModels.size() + ", first item = " + feedItemString);

                    mActivityManager.getBuilder(getParentActivity())
                            .prepareActivity(InterstitialActivity.class)
                            .withExtra("FeedItem", feedItemString)
                            .start();
                }, throwable -> {
                    LoggerHelper.logException(
                            mUserManager.getCurrentUser().getUserIdentifier(),
                            throwable,
                            "home viewmodel",
                            null,
                            "error in interstitialsSubscription"
                    );
                });
        mViewModelResumeSubscriptions.add(interstitialsSubscription);
    }

    @Override
    public void onPause() {
        // clear() unsubscribes and empties the composite but keeps it usable. After unsubscribe(),
        // anything onResume added later would be unsubscribed at once.
        mViewModelResumeSubscriptions.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        // Only re-announces the button visibility. The getter always returns true, so the bound
        // value does not change.
        raisePropertyChanged("ContentFeedButtonVisible");
    }

    @Override
    public void onAppNotReady(Exceptional<Boolean> appNotReady) {}

    @Override
    public void onAppError(Throwable error) {}

    /**
     * Raises both names because the visibility getter is derived from the same count.
     */
    void setUnseenNotificationCount(int notificationCount) {
        mUnseenNotificationCount = notificationCount;
        raisePropertyChanged("UnseenNotificationCount");
        raisePropertyChanged("UnseenNotificationCountVisible");
    }

    public boolean isUnseenNotificationCountVisible() {
        // A count of 0 hides the badge and 3 shows it. A negative count, if one arrived, would
        // also hide it.
        return mUnseenNotificationCount > 0;
    }

    public boolean isContentFeedButtonVisible() {
        return true;
    }

    public boolean canOpenContentFeed() {
        return true;
    }

    public void doOpenContentFeed() {
        App.L.debug("");
        mActivityManager.getBuilder(getParentActivity())
                .prepareActivity(FeedActivityTabbed.class)
                .start();
    }

    // Picks the regional feed icon from the device's current UTC offset
    public int getFeedIconResource() {
        App.L.info("mZoneOffsetInHours = " + mZoneOffsetInHours);

        // Worked thresholds: -5 and -2 give the America icon, -1 through 3 give Europe, and 4 or
        // more, such as 5 from +5:30, give Asia.
        if (mZoneOffsetInHours <= -2)
            return R.drawable.icon_feed_america_selector;
        else if (mZoneOffsetInHours <= 3)
            return R.drawable.icon_feed_europe_selector;
        else
            return R.drawable.icon_feed_asia_selector;
    }

}
