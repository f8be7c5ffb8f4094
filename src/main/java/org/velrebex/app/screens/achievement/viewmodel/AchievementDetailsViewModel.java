/*
 * Backs an achievement details screen through data binding. Once the app is ready, it loads one
 * achievement's details, converts the achievement's raw data into feed item data and turns its
 * action names into action view models. Loaded state lives in mAchievementDetail, mData,
 * mActionViewModels and mFabAction. The bound getters read those fields, and
 * loadAchievementDetails raises a change for each property name when a result arrives. A load
 * starts only while no other one is subscribed, and pausing or saving state cancels it so the next
 * app-ready call can start again.
 */
package org.velrebex.app.screens.achievement.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.models.achievements.Achievement;
import org.velrebex.app.api.models.achievements.AchievementDetail;
import org.velrebex.app.core.IAppReadyLifecycle;
import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.actions.viewmodels.AbstractActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.NullActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.SocialShareActionViewModel;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.screens.profile.UserProfileActivity;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.models.Friend;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.LoggerHelper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

import solutions.alterego.androidbound.ViewModel;

public class AchievementDetailsViewModel extends ViewModel implements IAppReadyLifecycle {

    /**
     * Fixed at construction; it also decides badge progress visibility and is the id passed to the
     * share action.
     */
    private final String mAchievementId;
    /**
     * Passed in by the constructor rather than injected, and is the source of the details stream.
     */
    IUserManager mUserManager;

    @Inject
    Gson mGson;

    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;

    @Inject
    protected IActionParser mFeedItemActionViewModelParser;
    @Inject
    IActivityManager mActivityManager;

    /**
     * Starts as the Empty sentinel; several getters compare against it by reference to tell
     * whether details have loaded.
     */
    AchievementDetail mAchievementDetail = AchievementDetail.Empty;
    protected FeedItemData mData = FeedItemData.Empty;
    List<AbstractActionViewModel> mActionViewModels = new LinkedList<>();
    /**
     * Starts already unsubscribed so that the first loadAchievementDetails call passes its guard.
     */
    private Subscription mAchievementDetailsSubscription = Subscriptions.unsubscribed();
    /**
     * Holds the donation action shown in the floating button; the null action keeps the button
     * hidden until one is parsed.
     */
    private AbstractActionViewModel mFabAction = new NullActionViewModel();

    public AchievementDetailsViewModel(Activity activity, IUserManager userManager, String achievementId) {
        setParentActivity(activity);
        mAchievementId = achievementId;
        mUserManager = userManager;

        App.getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle outState) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
            // Cancels a running load so its result can no longer update this view model, and
            // leaves the subscription unsubscribed so a later onAppReady starts a fresh load.
            mAchievementDetailsSubscription.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mAchievementDetailsSubscription.unsubscribe();
    }

    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        loadAchievementDetails();
    }

    @Override
    public void onAppNotReady(Exceptional<Boolean> appNotReady) {

    }

    @Override
    public void onAppError(Throwable throwable) {

    }

    void loadAchievementDetails() {
            // Skips the call while a previous load is still subscribed, so repeated app-ready
            // signals do not start parallel requests.
            if (mAchievementDetailsSubscription.isUnsubscribed()) {
                mAchievementDetailsSubscription = mUserManager.getAchievementDetails(mAchievementId)

                        .filter((detail) -> {
                            // Null details are dropped, so the view keeps its previous state
                            // instead of parsing null.
                            return detail != null;
                        })
                        .subscribe((achievementDetail) -> {
                            // The detail must be stored before parseActions runs, because
                            // non-donation actions read its social share. parseData must also come
                            // first, because parseActions looks up action data in mData.
                            mAchievementDetail = achievementDetail;
                            //Parse the data
                            final Achievement achivement = achievementDetail.getAchievement();
                            parseData(achivement);
                            parseActions(achivement, this);
                            // Each name matches a bound getter below with its get or is prefix
                            // removed, for example FabActionVisible for isFabActionVisible.
                            raisePropertyChanged("AchievementDetail");
                            raisePropertyChanged("AchievementStepsVisible");
                            raisePropertyChanged("AchievementSteps");
                            raisePropertyChanged("FabActionVisible");
                            raisePropertyChanged("FriendsLayerVisible");
                            raisePropertyChanged("PrimaryActions");
                            raisePropertyChanged("BadgeProgressVisible");
                        }, (throwable) -> {
                            LoggerHelper.logException(null, throwable, "achievement details",
                                    null, "Error loading achievement details of " + mAchievementDetail);
                            // The toast is posted to the main thread because the error may arrive
                            // on another thread.
                            AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                                Toast.makeText(getParentActivity(), R.string.error_loading_app, Toast.LENGTH_SHORT).show();
                            });
                            getParentActivity().finish();
                        });
            }
        }

    public boolean isBadgeProgressVisible() {
        // A null id hides the progress; otherwise only ids without the badge prefix show it, so
        // "badge_7" returns false and "run_10k" returns true.
        return mAchievementId != null && !mAchievementId.startsWith("badge");
    }

    public AchievementDetail getAchievementDetail() {
        return mAchievementDetail;
    }

    protected void parseData(Achievement achivement) {
        try {
            // The achievement's data is written to JSON with Gson and read back as FeedItemData,
            // which maps it by field name.
            final FeedItemData data = mGson.fromJson(mGson.toJson(achivement.getData()),
                    FeedItemData.class);
            setData(data);
            App.L.debug("FeedItemData = " + getData().toString());
        } catch (Exception e) {
            // On any failure mData keeps its previous value, which is the Empty sentinel before
            // the first successful parse.
            App.L.warning("no FeedItemData!");
        }
    }

    public FeedItemData getData() {
        return mData;
    }

    public void setData(FeedItemData data) {
        mData = data;
    }

    private void parseActions(final Achievement achivement, AchievementDetailsViewModel feedItemVM) {
        // A fresh list replaces the old one so a reload does not append duplicates; mFabAction is
        // replaced only when a new donation action is parsed.
        mActionViewModels = new LinkedList<>();
        for (String action : achivement.getActions()) {
            // Looked up for every action but passed on only for Donate; the other branch passes
            // the whole feed data instead.
            final FeedItemData.ActionData actionData = feedItemVM.getData().getActionData(action);
            final AbstractActionViewModel parsedAction;

            //Check if is a donation action
            if ("Donate".equals(action)) {
                //Donation action includes the page to donate
                parsedAction = mFeedItemActionViewModelParser.parse(action,
                        actionData, achivement.getAchievementId(), achivement.getImageUrl(), "achievement details");
            } else {
                //Other actions will include as social share the one of the achievement description
                parsedAction = mFeedItemActionViewModelParser.parse(action,
                        feedItemVM.getData(), null,
                        mAchievementDetail.getSocialShare(), "achievement details");
            }

            //Add action
            if (!(parsedAction instanceof NullActionViewModel)) {
                // Donation actions go to the floating button instead of the list; if several are
                // parsed, the last one is kept.
                if (IActionParser.ActionParserUtils.isDonationAction(action)) {
                    mFabAction = parsedAction;
                } else {
                    mActionViewModels.add(parsedAction);
                }
            }
        }
        App.L.info("parsed actions size = " + mActionViewModels.size());
    }

    public boolean isFriendsLayerVisible() {
        // True only once details have loaded and the featured profile list is non-null with at
        // least one entry.
        return mAchievementDetail != AchievementDetail.Empty &&
                mAchievementDetail.getFeaturedProfiles() != null &&
                mAchievementDetail.getFeaturedProfiles().size() > 0;
    }

    public String getFriendsLabel() {
        return mTranslationManager.getString("achievement.details.featured.users.label");
    }

    public boolean isFabActionVisible() {
        // Becomes true as soon as parseActions stores a donation action.
        return !(mFabAction instanceof NullActionViewModel);
    }

    public boolean canExecuteFabAction() {
        return mFabAction.canExecute();
    }

    public void doExecuteFabAction() {
        mFabAction.doExecute();
    }

    public CharSequence getAchievementSteps() {
        // The string resource is filled with four values in order: a colour int and the current
        // steps, then another colour int and the total steps. The result is rendered as HTML.
        return Html.fromHtml(
                getParentActivity()
                        .getString(
                                R.string.activity_achievement_details_missing_stesp,
                                ContextCompat.getColor(getParentActivity(),
                                        R.color.stm_blue),
                                mAchievementDetail.getAchievement().getCurrentSteps(),
                                ContextCompat.getColor(getParentActivity(),
                                        R.color.light_gray),
                                mAchievementDetail.getAchievement().getTotalSteps()));
    }

    public boolean isAchievementStepsVisible() {
        // Shown while fewer steps are done than the total. For example, 3 of 5 shows the steps and
        // 5 of 5 hides them.
        return mAchievementDetail != null &&
                mAchievementDetail.getAchievement() != null &&
                mAchievementDetail.getAchievement().getCurrentSteps()
                        < mAchievementDetail.getAchievement().getTotalSteps();
    }

    public List<AbstractActionViewModel> getPrimaryActions() {
        List<AbstractActionViewModel> primaryActions;
        try {
            // Keeps the actions whose isPrimaryAction is true, in their parsed order. The
            // observable is built from an in-memory list, so toBlocking returns at once and yields
            // a new list on each call.
            primaryActions = Observable.from(mActionViewModels)
                    .filter((action) -> {
                        return action.isPrimaryAction();
                    })
                    .toList().toBlocking().first();
        } catch (NoSuchElementException e) {
            // An empty list is returned in place of failing.
            primaryActions = new LinkedList<>();
        }
        App.L.debug("primaryActions size = " + primaryActions.size());
        return primaryActions;
    }

    public void shareAchievement() {
        // Does nothing until details have loaded; otherwise it builds a new share action from the
        // detail's social share and the achievement id and runs it at once.
        if (mAchievementDetail != AchievementDetail.Empty) {
            final SocialShareActionViewModel action =
                    new SocialShareActionViewModel(
                            null,
                            mAchievementDetail.getSocialShare(),
                            mAchievementId, "achievement details");
            action.doExecute();
        }
    }

    public boolean showAchievementUnlockedText() {
        // The reverse of isAchievementStepsVisible: true once the total is reached, for example 5
        // of 5, but only once the details are loaded.
        return  mAchievementDetail != AchievementDetail.Empty &&
                mAchievementDetail.getAchievement() != null &&
                mAchievementDetail.getAchievement().getTotalSteps() <=
                    mAchievementDetail.getAchievement().getCurrentSteps();
    }

    public void doOnItemClicked(Friend.FriendProfile friend) {
        App.L.debug("doItemClicked Friend.FriendProfile " + friend);
        // The profile screen is started from the activity manager's current activity, not from
        // this view model's parent activity, with the friend's profile id under USER_ID.
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(UserProfileActivity.class)
                .withExtra("USER_ID", friend.getProfileId())
                .start();
    }

}
