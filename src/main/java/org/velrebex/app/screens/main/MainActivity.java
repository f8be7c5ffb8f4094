/*
 * Drives the app's home screen: a campaign header with donate buttons, a live meal counter, a
 * social card, stats, and content cards filled from the CMS. onCreate wires the views and starts
 * pull-to-refresh, and onAppReady, onAppNotReady or onAppError from the base class then trigger
 * the CMS prefetch chain or the social card. onResume refreshes the campaign status, listens to
 * payment and user updates, and shows onboarding and achievement bubbles. Long-lived Rx
 * subscriptions go into one composite released in onDestroy, while per-resume ones go into a
 * second composite cleared in onPause. Deep links and push notifications reaching the activity are
 * routed by handleExtras, and a pending donation picker opens once payments become available.
 */
package org.velrebex.app.screens.main;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contentful.java.cda.CDAAsset;
import com.facebook.CallbackManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.IApiManager;
import org.velrebex.app.api.models.responses.CampaignStatus;
import org.velrebex.app.cms.ContentfulManager;
import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.cms.models.CampaignData;
import org.velrebex.app.cms.models.HomeScreenHeaderImage;
import org.velrebex.app.cms.models.WhatWeDo;
import org.velrebex.app.configuration.models.Config;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.managers.ActivityManager;
import org.velrebex.app.managers.CurrentExperimentsManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.ICurrentExperimentsManager;
import org.velrebex.app.managers.interfaces.IOnboardingManager;
import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.notifications.GcmIntentService;
import org.velrebex.app.notifications.interfaces.INotification;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.screens.donation.DonationActivity;
import org.velrebex.app.screens.profile.ProfileTabbedActivity;
import org.velrebex.app.screens.profile.UserProfileActivity;
import org.velrebex.app.screens.teams.TeamDetailsActivity;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.tracking.models.TrackingScreenView;
import org.velrebex.app.ui.bindable.ExtendedBindableButton;
import org.velrebex.app.ui.supertooltips.ToolTip;
import org.velrebex.app.ui.supertooltips.ToolTipRelativeLayout;
import org.velrebex.app.ui.supertooltips.ToolTipView;
import org.velrebex.app.user.models.Friends;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.AnimateCounter;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.FileHelper;
import org.velrebex.app.util.LocaleHelper;
import org.velrebex.app.util.LoggerHelper;
import org.velrebex.app.util.UiHelpers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class MainActivity extends BaseBindingActivity {
    /**
     * Passed to the meal counter builder as its duration; COUNTER_ANIMATION_DELAY is its start
     * delay, so each count-up starts late and then runs for this long.
     */
    private static final int COUNTER_ANIMATION_TIME = 1500;
    private static final long COUNTER_ANIMATION_DELAY = 800;
    /**
     * Token in translated onboarding strings that is replaced with the team id stored in
     * preferences, both in the team bubble and in onboarding step 0.
     */
    private static final String TEAM_ID_PLACE_HOLDER = "{teamId}";

    /**
     * The first composite holds subscriptions for the activity's lifetime and is unsubscribed in
     * onDestroy; the second holds subscriptions created in onResume and is only cleared in
     * onPause, which keeps it usable for the next resume.
     */
    private CompositeSubscription mActivitySubscriptions = new CompositeSubscription(), mActivityResumeSubscriptions = new CompositeSubscription();
    private AnimateCounter mAnimateMealCounter;
    /**
     * Social-card tooltip; showPopupWithMessage and removeToolTipsForScreenshot remove it from
     * mToolTipSocial before a new one is shown or screenshots are taken.
     */
    private ToolTipView mToolTipView; // save here so we can remove it later
    /**
     * Current onboarding or team bubble; removeCurrentBubbleView detaches it from both tooltip
     * containers before another bubble is placed.
     */
    private ToolTipView mOnboardingBubbleView; // save here so we can remove it later
    /**
     * Achievement bubble, removed at the start of each setupUserAchievementBubble call so a resume
     * never leaves two on screen.
     */
    private ToolTipView mAchievementToolTip;
    private CallbackManager mFacebookCallbackManager;

    /**
     * Every slot starts as an already-unsubscribed subscription, so the isUnsubscribed() guards
     * pass on first use and unsubscribe() calls are harmless before any real subscription exists.
     */
    private Subscription mFacebookLoginSubscription = Subscriptions.unsubscribed(),
                         mKeyFactsSubscription = Subscriptions.unsubscribed(),
                         mCampaignDataSubscription = Subscriptions.unsubscribed(),
                         mUserSocialAvatarsSubscription = Subscriptions.unsubscribed(),
                         mOurImpactSubscription = Subscriptions.unsubscribed(),
                         mHeaderImageSubscription = Subscriptions.unsubscribed(),
                         mContentfulThankYouMessagesSubscription = Subscriptions.unsubscribed(),
                         mCampaignStatusSubscription = Subscriptions.unsubscribed(),
                         mLoadCampaignStatusSubscription = Subscriptions.unsubscribed(),
                         mContentfulDonationButtonSubscription = Subscriptions.unsubscribed(),
                         mLocalizedDonationButtonImagesSubscription = Subscriptions.unsubscribed(),
                         mWhatWeDoSubscription = Subscriptions.unsubscribed();

    private KeyFactsViewPagerAdapter mKeyFactsViewPagerAdapter;
    private OurImpactViewPagerAdapter mOurImpactViewPagerAdapter;

    private StatsViewPagerAdapter mStatsViewpagerAdapter;

    /**
     * Meal count currently shown; animateMealCounter updates it only when a count-up finishes, and
     * the setters compare against it while holding mCurrentMealNumberSync.
     */
    private int mCurrentMealNumber = 0;
    private final Object mCurrentMealNumberSync = new Object();

    /**
     * Meals counted locally; when positive at onResume the counter animates up by this amount
     * instead of refetching the campaign status, and it is then reset to zero.
     */
    private int mMealsLocallyDonated = 0;

    /**
     * Start timestamps in milliseconds, used to report how long the header image and the total
     * meal count took to load.
     */
    private long headerImageLoading, totalMealCountLoading;

    /**
     * Last campaign status from the API, kept for updateCampaignCard, the social popup text and
     * getTotalMealsShared; null until the first load succeeds.
     */
    private CampaignStatus mCampaignStatus;

    private boolean mHeaderImageDownloaded = false;
    private boolean mUserProfileImageDownloaded = false;

    private AlertDialog mShowRateUsDialog = null;
    /**
     * Session count from the configuration manager, later passed to checkShouldShowPopupToNewUsers
     * to decide on the rate-us dialog; it stays 0 if loading fails.
     */
    private Integer mSessionNumber = 0;

    @Inject
    ICurrentExperimentsManager mCurrentExperimentsManager;

    @Inject
    IShareManager mShareManager;

    @Inject
    @Named( "realApiManager" )
    IApiManager mApiManager;
    @Inject
    ICmsManager mContentfulManager;
    @Inject
    @Named( "realContentFeedManager" )
    IContentFeedManager mContentFeedManager;
    @Inject
    IPaymentManager mPaymentManager;
    @Inject
    Gson mGson;
    @Inject
    NotificationManager mNotificationManager;

    /**
     * Deferred-intent flags: the picker waits for payments to initialize, subscription items
     * switch the picker's action, and openDonationPicker resets the first two after each use.
     */
    private boolean mShouldOpenDonationPicker = false, mShouldOpenSubscriptionItems = false, mShouldShowTeamDonateBubble = false;

    @Inject
    IOnboardingManager mOnboardingManager;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        // Injection has to come before the view model is built, because the view model receives
        // mContentFeedManager, and setContentView must run before ButterKnife binds the fields.
        App.L.debug( "MainActivity onCreate" );
        super.onCreate( savedInstanceState );
        App.getComponent().inject( this );
        setViewModel( new MainScreenViewModel( this, App.L, mContentFeedManager ) );
        getViewModel().onCreate( savedInstanceState );
        setContentView( R.layout.activity_main );
        ButterKnife.bind( this );
        mTrackingManager.trackEvent( TrackingEvent.EventStartApp );
        mTrackingManager.trackView( TrackingScreenView.ScreenViewHome );

        // Both timers start here; getCampaignStatus restarts the meal count timer after each
        // failed load so repeated attempts are timed separately.
        headerImageLoading = DateTime.now().getMillis();
        totalMealCountLoading = DateTime.now().getMillis();
        mFacebookCallbackManager = CallbackManager.Factory.create();
        mSocialAvatarsRecyclerView.setHasFixedSize( true );
        // The third argument reverses the horizontal avatar list in right-to-left layouts.
        mSocialAvatarsRecyclerView.setLayoutManager( new LinearLayoutManager( this, LinearLayoutManager.HORIZONTAL, isRtlLayout() ) );

        // Pull-to-refresh starts disabled and is re-enabled by checkShouldPTR only when the scroll
        // view is at the top, while the spinner shows until one of the app start callbacks clears
        // it.
        mProgressBar.setEnabled( false );
        mProgressBar.setColorSchemeResources( R.color.progressBarOrangeColor, R.color.colorPrimary, R.color.colorPrimaryDark );
        mProgressBar.setOnRefreshListener( () -> {
            App.L.debug( "" );
            getCampaignStatus();
        } );
        mProgressBar.setRefreshing( true );

        // One scroll listener moves both donate buttons and toggles pull-to-refresh together on
        // every scroll change.
        mMainScreenScrollView.getViewTreeObserver().addOnScrollChangedListener( mainDonateButtonScrollListener );

        Subscription sessionNumberSubscription = mConfigurationManager.getSessionNumber()
                .subscribe( sessionNumber -> {
                    App.L.debug( "sessionNumber = " + sessionNumber );
                    mSessionNumber = sessionNumber;
                }, throwable -> {
                    App.L.debug( "error loading session number = " + throwable );
                } );
        mActivitySubscriptions.add( sessionNumberSubscription );
    }

    /**
     * app start ok, prefetch contentful assets here!
     */
    @Override
    public void onAppReady( Exceptional< Boolean > ready ) {
        // Runs once the base class reports a successful start: it ends the spinner, applies
        // translations and the button experiment, then fetches CMS content as a sequential chain
        // where the header images, our impact, key facts and what we do each trigger their card
        // setup as they arrive.
        super.onAppReady( ready );
        App.L.debug( "" );
        mProgressBar.setRefreshing( false );
        checkFirstLaunch();
        setTranslatedStrings();
        localizeDonationButton();
        Subscription mPrefetchingContentfulSubscription = mContentfulManager.getHomeScreenHeaderImages()
                .doOnNext( homeScreenHeaderImages -> {
                    loadHeaderImage();
                } ).doOnNext( homeScreenHeaderImages -> {
                    setupCampaignCard();
                } ).flatMap( homeScreenHeaderImages -> mContentfulManager.getOurImpact() )
                .doOnNext( ourImpacts -> {
                    setupOurImpactCard();
                } )
                .flatMap( ourImpacts -> mContentfulManager.getKeyFacts() )
                .doOnNext( keyFacts -> {
                    setupKeyFactsCard();
                } )
                .flatMap( keyFacts -> mContentfulManager.getWhatWeDo() )
                .subscribe( whatWeDo -> {
                    setupWhatWeDoCard();
                }, throwable -> {
                    App.L.warning( "onAppReady error = " + throwable.getMessage() );
                    logError( throwable, getLocalClassName(), "rror in mPrefetchingContentfulSubscription" );
                    try {
                        setupCampaignCard();
                        setupOurImpactCard();
                        setupKeyFactsCard();
                        setupWhatWeDoCard();
                    } catch ( Exception e ) {
                        App.L.error( "onAppReady error = " + throwable.getMessage() );
                        logError( throwable, getLocalClassName(), "error in mPrefetchingContentfulSubscription try/catch" );
                    }
                } );
        mActivitySubscriptions.add( mPrefetchingContentfulSubscription );
        // Extras are handled only after the app is ready, so deep links and notification actions
        // run against a started app.
        handleExtras( getIntent() );
    }

    /**
     * Fresco listener for the header image: it records whether the final image arrived and reports
     * success or failure timing measured from headerImageLoading.
     */
    ControllerListener headerImageDownloadListener = new BaseControllerListener< ImageInfo >() {
        @Override
        public void onFinalImageSet( String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim ) {
            App.L.debug( "image downloaded ok" );
            mHeaderImageDownloaded = true;
            mTrackingManager.trackTiming( TimingEvent.EventMainScreenHeaderImageLoadingSuccessful, DateTime.now().getMillis() - headerImageLoading );
        }

        @Override
        public void onIntermediateImageSet( String id, @Nullable ImageInfo imageInfo ) {
        }

        @Override
        public void onFailure( String id, Throwable throwable ) {
            App.L.debug( "error downloading image = " + throwable );
            mHeaderImageDownloaded = false;
            mTrackingManager.trackTiming( TimingEvent.EventMainScreenHeaderImageLoadingError, DateTime.now().getMillis() - headerImageLoading );
        }
    };

    @SuppressLint( "RxSubscribeOnError" )
    private void setupTeamOnboardingBubble() {
        removeCurrentBubbleView();
        Subscription mOnboardingSubscription = mOnboardingManager.getNextOnboardingStep()
                .filter( step -> step == -1 && !TextUtils.isEmpty( mPreferencesManager.getTeamOnboarding() ) )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( step -> {
                    showTeamDonateOnboardingBubble( mPreferencesManager.getTeamOnboarding() );
                } );
        mActivityResumeSubscriptions.add( mOnboardingSubscription );
    }


    @Override
    public void onAppNotReady( Exceptional< Boolean > ready ) {
        // Start did not succeed, so the spinner stops and the menu and social card are refreshed
        // from whatever user state is present; the CMS prefetch in onAppReady is not run.
        super.onAppNotReady( ready );
        App.L.info( "" );
        mProgressBar.setRefreshing( false );
        invalidateOptionsMenu();
        setupSocialCard();
    }

    @Override
    public void onAppError( Throwable throwable ) {
        super.onAppError( throwable );
        App.L.warning( "" );
        mProgressBar.setRefreshing( false );
        invalidateOptionsMenu();
        setupSocialCard();
    }

    /**
     * Exceptions are caught so a scroll event arriving before layout or binding is complete only
     * logs a warning.
     */
    ViewTreeObserver.OnScrollChangedListener mainDonateButtonScrollListener = () -> {
        try {
            moveDonateFAB();
            slowdownHeaderDonateButton();
            checkShouldPTR();
        } catch ( Exception e ) {
            App.L.warning( "mMainScreenScrollView onScrollChanged error = " + e.toString() );
        }
    };

    @BindView( R.id.main_screen_scrollview ) ScrollView mMainScreenScrollView;
    @BindView( R.id.button_donate_bottom ) FloatingActionButton mPaymentsBottomButton;
    @BindView( R.id.campaign_header_donate_button ) Button mPaymentsButton;

    /**
     * Slides the floating donate button in as the header button scrolls away. Example: header
     * button top 400 px, height 200 px, scrollY 500 gives deltaY 100 and 0.5 visible, so the
     * floating button sits at half its start translation; at scrollY 600 or more it is fully in
     * place (translation 0).
     */
    private void moveDonateFAB() {
        int scrollY = mMainScreenScrollView.getScrollY();
        float bottomButtonStartTranslation = getResources().getDimensionPixelSize( R.dimen.activity_main_bottom_donate_button_translation );
        float deltaY = scrollY - mPaymentsButton.getTop();
        float percentVisible = deltaY / mPaymentsButton.getMeasuredHeight();
        if ( percentVisible > 1.0f ) {
            percentVisible = 1.0f;
        } else if ( percentVisible < 0.0f ) {
            percentVisible = 0.0f;
        }
        mPaymentsBottomButton.setTranslationY( ( 1f - percentVisible ) * bottomButtonStartTranslation );
    }

    /**
     * move the header button slower than the scroll
     */

    private void slowdownHeaderDonateButton() {
        // Example: at scrollY 1000 the header button is pushed down 70 px, so it drifts against
        // the scroll at 7% of the scroll distance.
        float buttonPercentSlowdown = 0.07f;
        int scrollY = mMainScreenScrollView.getScrollY();
        mPaymentsButton.setTranslationY( scrollY * buttonPercentSlowdown );
    }

    /**
     * don't allow pull to refresh if we're not at the top
     */

    private void checkShouldPTR() {
        int scrollY = mMainScreenScrollView.getScrollY();
        mProgressBar.setEnabled( scrollY == 0 );
    }

    @Override
    protected void onNewIntent( Intent intent ) {
        super.onNewIntent( intent );
        App.L.info( "new intent!" );
        // setIntent makes later getIntent() calls return this new intent rather than the one that
        // first launched the activity.
        setIntent( intent );
        handleExtras( intent );
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        App.L.debug( "MainActivity requestCode = " + requestCode + ", resultCode = " + resultCode );

        // Both the user manager and the Facebook callback manager get the result, since login and
        // friend invites go through Facebook's activity result flow.
        mUserManager.onActivityResult( requestCode, resultCode, data );
        mFacebookCallbackManager.onActivityResult( requestCode, resultCode, data );
    }

    @Override
    public void onBackPressed() {
        App.L.verbose( "" );
        stopMealCounterAnimation();
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        App.L.debug( "" );
        // Stopping the counter and clearing the resume subscriptions here prevents view updates
        // and bubbles while the screen is in the background.
        super.onPause(); // Always call the superclass method first
        stopMealCounterAnimation();
        mActivityResumeSubscriptions.clear();
    }

    private void stopMealCounterAnimation() {
        // The listener is removed before stop() so the finished callback cannot set
        // mCurrentMealNumber; the shown count stays at its old value and a later load animates
        // again.
        if ( mAnimateMealCounter != null ) {
            App.L.verbose( "stopping counter" );
            mAnimateMealCounter.setAnimateCounterListener( null );
            mAnimateMealCounter.stop();
        }
    }

    @Override
    public void onResume() {
        App.L.debug( "" );
        super.onResume(); // Always call the superclass method first
        // Local donations take priority: the counter animates up by that amount and the page
        // scrolls to the top; otherwise the campaign status is reloaded from the API.
        if ( mMealsLocallyDonated > 0 ) {
            App.L.info( "should update donations with local field!" );
            increaseCurrentMealCounter( mMealsLocallyDonated );
            mMealsLocallyDonated = 0;
            mMainScreenScrollView.scrollTo( 0, 0 ); // ensure donate button is visible
        } else {
            getCampaignStatus();
        }

        // Each payment state update reopens the donation picker if a notification requested it
        // while payments were still initializing; an error shows the payment unavailable message
        // instead.
        Subscription paymentMethodStateSubscription = mPaymentManager.getPaymentMethodStateUpdate()
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( ignored -> {
                    App.L.info( "mPaymentManager.hasFinishedInitializing() = " + mPaymentManager.hasFinishedInitializing() );
                    if ( mPaymentManager.hasFinishedInitializing() && mShouldOpenDonationPicker ) {
                        openDonationPicker();
                    }
                }, throwable -> {
                    Toast.makeText( MainActivity.this, mPaymentManager.getPaymentNotAvailableMessage( mTranslationManager ), Toast.LENGTH_LONG ).show();
                } );
        mActivityResumeSubscriptions.add( paymentMethodStateSubscription );

        Observable< User > userSubject = mUserManager.getUserSubject();
        // User errors are replaced by User.Empty, so the success path also runs for failures and
        // clears the social and stats cards.
        Subscription userSubscription = userSubject.observeOn( AndroidSchedulers.mainThread() )
                .onErrorResumeNext( Observable.just( User.Empty ) )
                .subscribe( user -> {
                    invalidateOptionsMenu();
                    setupSocialCard();
                    setupStatsCard( user );
                    setUserAvatar();
                }, throwable -> {
                    setStatsCardVisibility( getCurrentUser() );
                    showErrorSnack( throwable );
                    logError( throwable, getLocalClassName(), "error in userSubscription" );
                } );
        mActivityResumeSubscriptions.add( userSubscription );
        // These three calls each subscribe into the resume composite, so they are rebuilt on every
        // resume.
        setupTeamOnboardingBubble();
        setupOnboarding();
        setupUserAchievementBubble();
    }

    private void checkFirstLaunch() {
        if ( mPreferencesManager.isFirstLaunch() ) {
            App.L.info( "first launch!" );
            mPreferencesManager.saveFirstLaunch();
        }
    }

    /**
     * Shows the bubble for the next onboarding step only if a step exists (not -1) and the app has
     * finished starting; failures are logged with the current user's identifier.
     */
    private void setupOnboarding() {
        Subscription mOnboardingSubscription = mOnboardingManager.getNextOnboardingStep()
                .filter( step -> step != -1 )
                .filter( step -> {
                    return mStartManager.isAppReady();
                } )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( this::showOnboardingBubble, throwable -> {
                    LoggerHelper.logException(
                            getCurrentUser().getUserIdentifier(), throwable, "home", null, "error showing onboarding bubble!" );
                } );
        mActivityResumeSubscriptions.add( mOnboardingSubscription );
    }

    /**
     * for onboarding tooltips
     */

    private ToolTip createOnboardingToolTip( CharSequence text, int colorRes, int textColorRes, ToolTip.AnimationType animationType ) {
        return new ToolTip()
                .withAnimationType( animationType )
                .withText( text, UiHelpers.getFont( "default_font" ) )
                .withRtl( isRtlLayout() )
                .withColor( ContextCompat.getColor( this, colorRes ) )
                .withTextColor( ContextCompat.getColor( this, textColorRes ) );
    }

    /**
     * Convenience overload that places the tooltip in the lower tooltip container.
     */
    private ToolTipView showOnboardingTooltip( ToolTip toolTip, View anchorView, ToolTipView.OnToolTipViewClickedListener listener ) {
        return showOnboardingTooltip( toolTip, mToolTipFrameLayout, anchorView, listener );
    }

    /**
     * Any existing onboarding bubble is removed before the new one is added, and clicks on the new
     * one are disabled.
     */
    private ToolTipView showOnboardingTooltip( ToolTip toolTip, ToolTipRelativeLayout container, View anchorView, ToolTipView.OnToolTipViewClickedListener listener ) {
        removeCurrentBubbleView();
        ToolTipView view = container.showToolTipForView( toolTip, anchorView );
        view.setOnToolTipViewClickedListener( listener );
        view.setClickEnabled( false );
        return view;
    }

    private void removeCurrentBubbleView() {
        removeCurrentBubbleView( mOnboardingBubbleView );
    }

    /**
     * The view is removed from both containers because a bubble may live in either; removing it
     * from the one that does not hold it has no effect.
     */
    private void removeCurrentBubbleView( View view ) {
        if ( view != null ) {
            mToolTipFrameLayout.removeView( view );
            mTopToolTip.removeView( view );
        }
    }

    private void showTeamDonateOnboardingBubble( String teamdId ) {
        String teamString = mTranslationManager.getString( "home.onboarding.teamdonate" ).replace( TEAM_ID_PLACE_HOLDER, teamdId );
        ToolTip toolTip = createOnboardingToolTip( teamString, R.color.contentFeedCountBackgroundColor, R.color.snow_white, ToolTip.AnimationType.NONE );

        mOnboardingBubbleView = showOnboardingTooltip( toolTip, mPaymentsButton, null );
    }

    /**
     * Picks the anchor and container by step: step 0 anchors to the header donate button in the
     * lower container, steps 1 and 2 anchor to the feed icon and profile avatar in the top
     * container, and any other step falls back to the Facebook button. Step 0 text becomes the
     * team donate message when a team id is stored.
     */
    final void showOnboardingBubble( int step ) {
        int index = step;
        View bubbleAnchoringView = mLoginFacebookButton;
        String tooltipText;

        tooltipText = mTranslationManager.getString( mOnboardingManager.getTranslationKeyForStep( index ) );
        if ( step == 0 && !TextUtils.isEmpty( mPreferencesManager.getTeamOnboarding() ) ) {
            tooltipText = mTranslationManager.getString( "home.onboarding.teamdonate" ).replace( TEAM_ID_PLACE_HOLDER, mPreferencesManager.getTeamOnboarding() );
        }

        App.L.info( "step = " + index + ", bubbleAnchoringView" + bubbleAnchoringView );

        try {
            ToolTip toolTip = createOnboardingToolTip( tooltipText, R.color.contentFeedCountBackgroundColor, R.color.snow_white, ToolTip.AnimationType.NONE );

            removeCurrentBubbleView();
            ToolTipRelativeLayout container = mTopToolTip;
            switch ( index ) {
                case 0:
                    bubbleAnchoringView = mPaymentsButton;
                    container = mToolTipFrameLayout;
                    break;
                case 1:
                    bubbleAnchoringView = mFeedIcon;
                    break;
                case 2:
                    bubbleAnchoringView = mUserProfileAvatarImage;
                    break;
            }
            mOnboardingBubbleView = showOnboardingTooltip( toolTip, container, bubbleAnchoringView, null );
        } catch ( Exception e ) {
            App.L.error( "showOnboardingBubble exception = " + e.toString() );
        }
    }

    private void showRateUsPopup() {
        App.L.debug( "" );
        // Shows the dialog when none has been built yet, or when translations are loaded, since
        // all its texts come from the translation manager.
        if ( mShowRateUsDialog == null || mTranslationManager.isTranslationsLoaded() ) {
            mTrackingManager.trackEvent( TrackingEvent.EventRateDialogOpened );
            mTrackingManager.trackView( TrackingScreenView.getScreenView(
                    TrackingScreenView.ScreenRateDialogOpened, mUserManager.getCurrentUser().getCustomDimensionsForExperiments() ) );
            try {
                mShowRateUsDialog = new AlertDialog.Builder( MainActivity.this )
                        .setTitle( mTranslationManager.getString( "RATE_DIALOG_CAPTION" ) )
                        .setMessage( mTranslationManager.getString( "RATE_DIALOG_MESSAGE" ) )
                        .setPositiveButton( mTranslationManager.getString( "RATE_DIALOG_RATE_BTN" ), ( dialogInterface, which ) -> {
                            App.L.debug( "opening google play to rate the app" );
                            mTrackingManager.trackEvent( TrackingEvent.EventRateDialogAccepted );
                            mTrackingManager.trackView( TrackingScreenView.getScreenView(
                                    TrackingScreenView.ScreenRateDialogAccepted, mUserManager.getCurrentUser().getCustomDimensionsForExperiments() ) );
                            try {
                                startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "market://details?id=org.velrebex.app" ) ) );
                                dialogInterface.dismiss();
                            } catch ( Exception e ) {
                                App.L.warning( "problem opening google play" );
                                logError( e, getLocalClassName(), "error in showRateUsPopup, problem opening google play" );
                            }
                        } ).setNegativeButton( mTranslationManager.getString( "RATE_DIALOG_NOT_NOW_BTN" ), ( dialogInterface, which ) -> {
                            App.L.debug( "mShowRateUsDialog cancelled" );
                            mTrackingManager.trackEvent( TrackingEvent.EventRateDialogDeclined );
                            mTrackingManager.trackView( TrackingScreenView.getScreenView(
                                    TrackingScreenView.ScreenRateDialogDeclined, mUserManager.getCurrentUser().getCustomDimensionsForExperiments() ) );
                        } ).show();
                // Button colors can only be set after show(), because the dialog's buttons exist
                // only then.
                mShowRateUsDialog.getButton( DialogInterface.BUTTON_POSITIVE ).setTextColor( getResources().getColor( R.color.colorPrimary ) );
                mShowRateUsDialog.getButton( DialogInterface.BUTTON_NEGATIVE ).setTextColor( getResources().getColor( R.color.textDarkGray ) );
                mPreferencesManager.saveRateUsPopupShown();
                // Both flags are saved only after the dialog appears; if building or showing
                // throws, they stay set and the popup can be tried again.
                mConfigurationManager.setShouldShowRateUsPopup( false ); // so this is only shown once, ever for a user
            } catch ( Exception e ) {
                logError( e, getLocalClassName(), "showRateUsPopup error showing dialog" );
            }
        }
    }

    private void setUserAvatar() {
        // Nothing happens for the empty user; the returned flag is exposed through
        // isUserProfileImageDownloaded.
        if ( getCurrentUser() != User.Empty ) {
            mUserProfileImageDownloaded = UiHelpers.setUserSocialAvatar( getCurrentUser(), mUserProfileAvatarImage, false );
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        App.L.debug( "" );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mActivitySubscriptions.unsubscribe();
    }

    @OnClick( R.id.profile_avatar )
    void onUserIconClick() {
        mActivityManager.getBuilder( this ).prepareActivity( ProfileTabbedActivity.class ).start();
    }

    @OnClick( R.id.campaign_header_donate_button )
    void pressHeaderDonateButton() {
        mTrackingManager.trackView( TrackingScreenView.getScreenView(
                TrackingScreenView.ScreenViewDonateButtonTop, getCurrentUser().getCustomDimensionsForExperiments() ) );
        openDonationPicker();
    }

    @OnClick( R.id.button_donate_bottom )
    void pressBottomDonateButton() {
        mTrackingManager.trackView( TrackingScreenView.getScreenView(
                TrackingScreenView.ScreenViewDonateButtonFloating, getCurrentUser().getCustomDimensionsForExperiments() ) );
        openDonationPicker();
    }

    /**
     * Resets mShouldOpenDonationPicker first so the payment state listener in onResume cannot open
     * the picker a second time. A paused payment system shows a toast instead; otherwise the
     * donation screen opens with the stored team id, and with the subscription action when
     * requested.
     */
    private void openDonationPicker() {
        App.L.debug( "mPaymentManager.isPaymentAvailable() = " + mPaymentManager.isPaymentAvailable() + ", mShouldOpenSubscriptionItems = " +
                mShouldOpenSubscriptionItems + ", mPaymentManager.isPaymentPaused() = " + mPaymentManager.isPaymentPaused() );
        mShouldOpenDonationPicker = false;
        if ( mPaymentManager.isPaymentPaused() ) {
            Toast.makeText( this, mPaymentManager.getPaymentNotAvailableMessage( mTranslationManager ), Toast.LENGTH_LONG ).show();
        } else {
            IActivityManager.IActivityBuilder builder = mActivityManager.getBuilder(
                    this ).prepareActivity( DonationActivity.class );
            if ( mShouldOpenSubscriptionItems ) {
                builder.withAction( "velrebex.intent.action.OPEN_SUBSCRIPTION" );
            }
            builder.withExtra( "KEY_TEAM_ID", mPreferencesManager.getTeamOnboarding() );
            builder.start();
        }
        // Cleared on both branches, so a request for subscription items applies to one opening
        // only.
        mShouldOpenSubscriptionItems = false;
    }

    //region UI stuff

    @BindView( R.id.swipe_refresh_container ) SwipeRefreshLayout mProgressBar;
    @BindView( R.id.activity_main_tooltipsocial ) ToolTipRelativeLayout mToolTipSocial;
    @BindView( R.id.activity_main_tooltipframelayout ) ToolTipRelativeLayout mToolTipFrameLayout;
    @BindView( R.id.activity_main_toptooltipframelayout ) ToolTipRelativeLayout mTopToolTip;
    @BindView( R.id.textview_currentgoal_progress_current ) TextView mCurrentGoalProgressText;
    @BindView( R.id.textview_currentgoal_progress_goal ) TextView mCurrentGoalMissingText;
    @BindView( R.id.textview_currentgoal_totalmeals ) TextView mTotalMealsCurrentText;
    @BindView( R.id.textview_currentgoal_totalmeals_label ) TextView mTotalMealsLabelText;
    @BindView( R.id.progressbar_currentprogress ) ProgressBar mCurrentProgressBar;
    @BindView( R.id.campaign_header_image ) SimpleDraweeView mCampaignHeaderImage;
    @BindView( R.id.profile_avatar ) SimpleDraweeView mUserProfileAvatarImage;
    @BindView( R.id.facebook_button ) ExtendedBindableButton mLoginFacebookButton;
    @BindView( R.id.textview_wfp ) TextView mAboutWfpTextView;

    @BindView( R.id.invite_facebook_friends_button ) ImageView mInviteFacebookFriendsButton;

    @BindView( R.id.social_layout_avatars ) RecyclerView mSocialAvatarsRecyclerView;

    @BindView( R.id.card_stats ) RelativeLayout mStatsCard;
    @BindView( R.id.stats_viewpager ) ViewPager mStatsViewpager;
    @BindView( R.id.stats_indicator ) CirclePageIndicator mStatsIndicator;

    @BindView( R.id.card_whatwedo ) RelativeLayout mWhatWeDoCard;
    @BindView( R.id.title_whatwedo ) TextView mWhatWeDoTitle;
    @BindView( R.id.image_whatwedo ) SimpleDraweeView mWhatWeDoImage;
    @BindView( R.id.textview_whatwedo ) TextView mWhatWeDoText;

    @BindView( R.id.card_campaign ) RelativeLayout mCampaignCard;
    @BindView( R.id.image_campaign ) SimpleDraweeView mCampaignImage;
    @BindView( R.id.title_campaign ) TextView mCampaignTitle;
    @BindView( R.id.textview_campaign ) TextView mCampaignText;

    @BindView( R.id.card_keyfacts ) RelativeLayout mKeyFactsCard;
    @BindView( R.id.fact_label ) TextView mKeyFactsTitle;
    @BindView( R.id.keyfacts_viewpager ) ViewPager mKeyFactsViewpager;
    @BindView( R.id.keyfacts_indicator ) CirclePageIndicator mKeyFactsIndicator;

    @BindView( R.id.card_ourimpact ) RelativeLayout mOurImpactCard;
    @BindView( R.id.ourimpact_label ) TextView mOurImpactTitle;
    @BindView( R.id.ourimpact_viewpager ) ViewPager mOurImpactViewpager;
    @BindView( R.id.ourimpact_indicator ) CirclePageIndicator mOurImpactIndicator;

    @BindView( R.id.card_campaignheader ) RelativeLayout mCampaignMapAndSocialCard;

    @BindView( R.id.feed_icon ) FrameLayout mFeedIcon;

    /**
     * Sets the visible and accessibility texts that come from the translation manager; it runs
     * from onAppReady once translations can be read.
     */
    private void setTranslatedStrings() {
        App.L.verbose( "" );
        mLoginFacebookButton.setText( mTranslationManager.getString( "CONNECT_WITH_FACEBOOK" ) );
        mTotalMealsLabelText.setText( mTranslationManager.getString( "TOTAL_MEALS" ) );
        mAboutWfpTextView.setText( mTranslationManager.getString( "HOME_ABOUTUS_WFP" ) );

        // for accessibility
        mLoginFacebookButton.setContentDescription( mTranslationManager.getString( "CONNECT_WITH_FACEBOOK" ) );
        mPaymentsButton.setContentDescription( mTranslationManager.getString( "I_WOULD_LIKE_TO_SHARE" ) );
        mInviteFacebookFriendsButton.setContentDescription( mTranslationManager.getString( "ME_AND_MY_FRIENDS_NO_FRIENDS" ) );

        // now that translations are set to contain strings, we can setup the rate us popup
        if ( mConfigurationManager.shouldShowRateUsPopup() ) {
            showRateUsPopup();
        }
    }

    /**
     * Runs only when the donation button experiment and its localized variant are enabled. Sources
     * are tried in order: locally saved drawables, then CMS asset ids, then asset URLs.
     */
    private void localizeDonationButton() {
        if ( mCurrentExperimentsManager.isDonationButtonExperimentEnabled() && mCurrentExperimentsManager.shouldShowDonationButtonLocalized() ) {
            // we have donation button experiment enabled and we should show the new translated assets
            CurrentExperimentsManager.DonationButtonLocalizedConfig config = mCurrentExperimentsManager.getLocalizedDonationButtonAssets( LocaleHelper.toLocale( mConfigurationManager
                    .getSupportedTranslationLocale() ) );
            if ( config != null ) {
                // we have a saved config, try setting the assets
                try {
                    // check if we have local drawables saved
                    if ( config.getLocalAssetNormal() != null && config.getLocalAssetPressed() != null ) {
                        UiHelpers.setStateListDrawableBackground( mPaymentsButton, config.getLocalAssetNormal(), config.getLocalAssetPressed() );
                        return;
                    }
                    // check if we have contentful asset ids set in config
                    if ( config.getContentfulAssetIdNormal() != null && config.getContentfulAssetIdPressed() != null ) {
                        // The CMS path does not return, so the default background below is applied
                        // at once and replaced when both assets have downloaded.
                        updateDonationButtonWitContentfulAssetIds( config.getContentfulAssetIdNormal(), config.getContentfulAssetIdPressed() );
                    } else if ( config.getAssetUrlNormal() != null && config.getAssetUrlPressed() != null ) {
                        updateDonationButtonWithUrls( config.getAssetUrlNormal(), config.getAssetUrlPressed() );
                        return;
                    }
                } catch ( Exception e ) {
                    logError( e, getLocalClassName(), "error in localizeDonationButton" );
                }
            }
            // no config found or config issue, load default asset
            UiHelpers.setDrawableBackground( mPaymentsButton, R.drawable.button_homepage_big_donate );
        }
    }

    /**
     * The isUnsubscribed guard stops a second request while one is running; both assets are
     * fetched together with zip and turned into image URIs.
     */
    private void updateDonationButtonWitContentfulAssetIds( String normalAssetId, String pressedAssetId ) {
        App.L.debug( "" );
        if ( mContentfulDonationButtonSubscription.isUnsubscribed() ) {
            mContentfulDonationButtonSubscription = Observable.
                    zip( mContentfulManager.getAssetForId( normalAssetId ), mContentfulManager.getAssetForId( pressedAssetId ), ( normalAsset, pressedAsset ) -> {
                        return new Pair<>( ContentfulManager.getAssetImageUri( normalAsset, null, 0, 0, 0, null ), ContentfulManager.getAssetImageUri( pressedAsset, null, 0, 0, 0, null ) );
                    } ).doOnNext( urlPair -> {
                updateDonationButtonWithUrls( urlPair.first.toString(), urlPair.second.toString() );
            } ).subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( urlPair -> {
                        App.L.debug( "downloaded localized assets" );
                    }, throwable -> {
                        App.L.warning( "error downloading localized assets = " + throwable.getMessage() );
                    } );
            mActivitySubscriptions.add( mContentfulDonationButtonSubscription );
        }
    }

    /**
     * Downloads both images on the IO thread and builds a pressed/normal state background on the
     * main thread; if either download fails, only a warning is logged and the button keeps its
     * current background.
     */
    private void updateDonationButtonWithUrls( String normalURl, String pressedUrl ) {
        if ( mLocalizedDonationButtonImagesSubscription.isUnsubscribed() ) {
            mLocalizedDonationButtonImagesSubscription = Observable.
                    zip( FileHelper.downloadImage( MainActivity.this, normalURl, "" ),
                            FileHelper.downloadImage( MainActivity.this, pressedUrl, "" ), ( normalBitmap, pressedBitmap ) -> {
                                return new Pair<>( normalBitmap, pressedBitmap );
                            } ).subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe( bitmapPair -> {
                        App.L.info( "downloaded images successfully!" );
                        UiHelpers.setStateListDrawableBackground(
                                mPaymentsButton, new BitmapDrawable( getResources(), bitmapPair.first ), new BitmapDrawable( getResources(), bitmapPair.second ) );
                    }, error -> {
                        App.L.warning( "error downloading bitmaps = " + error.toString() );
                    } );
        }
        mActivitySubscriptions.add( mLocalizedDonationButtonImagesSubscription );
    }

    @OnClick( R.id.invite_facebook_friends_button )
    void inviteFacebookFriends() {
        App.L.verbose( "" );
        mShareManager.inviteFacebookFriends( mFacebookCallbackManager, "home" );
    }

    //endregion

    //region intent/intent-filter/deep-linking handlers

    private void handleExtras( Intent intent ) {
        // Only intents with extras are handled; a notification that is handled stops the intent
        // from also being treated as a deep link.
        App.L.debug( "intent = " + intent + ", extras = " + intent.getExtras() );
        if ( intent.getExtras() != null ) {
            // incoming extras, deep link etc! let's deal with it here!
            App.L.debug( "we need to handle the extras" );
            if ( !handlePossibleNotifications( intent ) ) {
                handlePossibleDeepLinks( intent );
            }
        }
    }

    /**
     * Returns true once a push payload with a type has been processed, even if no action matched.
     * Stackable types report the size of their stored stack and then clear it; other types report
     * 1. Any exception, for example a missing payload when only the type is present, is logged and
     * the method returns false.
     */
    private boolean handlePossibleNotifications( Intent intent ) {
        boolean handled = false;
        App.L.debug( "extras = " + intent.getExtras().toString() );
        String pushNotificationType = null;
        int size;
        Bundle notificationExtra = intent.getExtras().getBundle( "pushBundle" );
        pushNotificationType = intent.getExtras().getString( "type" );
        String action = ActivityManager.getIntentAction( intent );
        try {
            if ( pushNotificationType != null ) {
                INotification notification = GcmIntentService.inflateNotification( notificationExtra, mGson, mPreferencesManager );
                App.L.debug( "we need to handle the notification type = " + pushNotificationType + ", action = " + action + ", notification = " + notification );
                size = 1;
                if ( GcmIntentService.isNotificationStackable( pushNotificationType ) ) {
                    size = mPreferencesManager.getNotificationStack( pushNotificationType ).size();
                    mPreferencesManager.deleteNotificationStack( pushNotificationType );
                }
                mTrackingManager.trackNotificationOpened( pushNotificationType, size, notificationExtra );
                // Reminders open the picker without cancelling a notification, while the donation
                // and share actions first cancel the shown notification.
                if ( pushNotificationType.equalsIgnoreCase( "reminder" ) ) {
                    tryOpenDonationPicker( false );
                } else if ( "velrebex.intent.action.OPEN_DONATION".equals( action ) ) {
                    cancelNotification( notification );
                    tryOpenDonationPicker( false );
                } else if ( "velrebex.intent.action.OPEN_NATIVE_SHARE".equals( action ) && notification.hasShareData() ) {
                    cancelNotification( notification );
                    mShareManager.openNativeShareChooser(
                            notification.getShareData().getSubject(), notification.getShareData().getMessage(), notification.getShareData().getImgUrl(), "home" );
                }
                // mark as handled so we don't handle twice!
                handled = true;
            }
        } catch ( Exception e ) {
            String message = "pushNotificationType = " + pushNotificationType;
            logError( e, getLocalClassName(), "error in handlePossibleNotifications null data, " + message );
        }
        return handled;
    }

    /**
     * Opens the picker at once if payments are available; otherwise the flag lets the payment
     * state listener in onResume open it later.
     */
    private void tryOpenDonationPicker( boolean openSubscriptionItems ) {
        App.L.debug( "openSubscriptionItems = " + openSubscriptionItems );
        mShouldOpenSubscriptionItems = openSubscriptionItems;
        if ( mPaymentManager.isPaymentAvailable() ) {
            App.L.info( "opening donation picker!" );
            openDonationPicker();
        } else {
            App.L.info( "waiting for payments to be available to open donation picker!" );
            mShouldOpenDonationPicker = true; // will be opened once the payment manager has finished initializing
        }
    }

    private void cancelNotification( INotification notification ) {
        App.L.debug( "notification = " + notification.toString() );
        mNotificationManager.cancel( notification.getNotificationId() );
    }

    private User getCurrentUser() {
        return mUserManager.getCurrentUser();
    }

    /**
     * Actions that map to this activity are ignored to avoid relaunching the home screen; every
     * other action is forwarded to the activity builder as an internal deep link.
     */
    private void handlePossibleDeepLinks( Intent intent ) {
        String action = ActivityManager.getIntentAction( intent );
        App.L.debug( "action = " + action );
        // check if we know what the action is and open the designated activity
        Class nextActivity = ActivityManager.getActivityClassForAction( ActivityManager.getIntentAction( intent ) );
        if ( nextActivity != MainActivity.class ) {
            mActivityManager.getBuilder( this ).fromInternalDeeplinkIntent( intent ).start();
        }
    }

    //endregion

    //region view setup/update methods
    private void loadHeaderImage() {
        App.L.debug( "" );
        // Guarded so only one header image subscription runs; null lists are filtered out before
        // the image is chosen.
        if ( mHeaderImageSubscription.isUnsubscribed() ) {
            mHeaderImageSubscription = mContentfulManager.getHomeScreenHeaderImages()
                    .filter( headerImages -> headerImages != null )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( homeScreenHeaderImages -> {
                        App.L.verbose( "updating home screen header image = " + homeScreenHeaderImages );
                        updateHeaderImage( homeScreenHeaderImages );
                    }, throwable -> {
                        logError( throwable, getLocalClassName(), "error in loadHeaderImage" );
                    } );
            mActivitySubscriptions.add( mHeaderImageSubscription );
        }
    }

    /**
     * An empty list makes getHomeScreenHeaderImage return null, and the resulting exception is
     * caught and logged, leaving the header image unchanged.
     */
    private void updateHeaderImage( List< HomeScreenHeaderImage > homeScreenHeaderImages ) {
        App.L.debug( "homeScreenHeaderImages size = " + homeScreenHeaderImages.size() );
        try {
            // if we have a normal header image, set it here
            CDAAsset headerImage = getHomeScreenHeaderImage( homeScreenHeaderImages );
            App.L.debug( "headerImage url = " + headerImage.url() );
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setControllerListener( headerImageDownloadListener )
                    .setUri( ContentfulManager.getAssetImageUri( headerImage, "jpg", 80, 0, 0, null ) )
                    .build();
            mCampaignHeaderImage.setController( controller );
        } catch ( Exception e ) {
            App.L.warning( "error setting campaign header image = " + e.toString() );
        }
    }

    /**
     * Returns the image whose order equals the configured index, or the first image when none
     * matches, or null for an empty list. Example: orders 1, 2, 3 with index 2 give the second
     * entry; index 5 gives the first.
     */
    public CDAAsset getHomeScreenHeaderImage( List< HomeScreenHeaderImage > homeScreenHeaderImages ) {
        int imageIndex = mConfigurationManager.getCurrentConfig().getHomeScreenHeaderImageIndex();
        CDAAsset headerImage = null;
        if ( homeScreenHeaderImages.size() > 0 ) {
            headerImage = homeScreenHeaderImages.get( 0 ).getImage(); // first image, in case we don't find any matches
            for ( HomeScreenHeaderImage homeScreenHeaderImage : homeScreenHeaderImages ) {
                // find the header image that matches the order, if one matches.
                if ( homeScreenHeaderImage.getOrder() == imageIndex ) {
                    headerImage = homeScreenHeaderImage.getImage();
                    break;
                }
            }
        }
        return headerImage;
    }
    /**
     * Rebuilds the stats pager for the given user; in right-to-left layouts with several pages the
     * pager starts on the last page so the first page lines up with the reading direction.
     */
    private void setupStatsCard( User user ) {
        App.L.debug( "" );
        try {
            setStatsCardVisibility( user );
            mStatsViewpagerAdapter = new StatsViewPagerAdapter( MainActivity.this, user );
            mStatsViewpager.setAdapter( mStatsViewpagerAdapter );
            mStatsIndicator.setViewPager( mStatsViewpager );
            if ( mStatsViewpagerAdapter.getCount() > 1 && isRtlLayout() ) {
                mStatsViewpager.setCurrentItem( mStatsViewpagerAdapter.getCount() - 1 );
            }
            // The session number loaded in onCreate and the user's donation count decide whether
            // new users get the rate-us dialog.
            if ( mConfigurationManager.checkShouldShowPopupToNewUsers( mSessionNumber, user.getNumberOfDonations() ) ) {
                showRateUsPopup();
            }
        } catch ( Exception e ) {
            App.L.error( "error setting stats card = " + e.toString() );
        }
    }

    private void setStatsCardVisibility( User user ) {
        // The indicator checks the current user from the user manager, while the card itself
        // checks the passed user.
        mStatsIndicator.setVisibility( getCurrentUser().getFriends() == Friends.Empty ? View.GONE : View.VISIBLE );
        if ( mStatsCard != null ) {
            // The card shows only for a non-empty user who has meals or linked friends. Example: a
            // new user with 0 meals and no friends hides the card.
            if ( user != User.Empty && ( user.getNumberOfMeals() != 0 || user.getFriends() != Friends.Empty ) ) {
                App.L.debug( "stats card visible" );
                mStatsCard.setVisibility( View.VISIBLE );
            } else {
                App.L.debug( "stats card gone" );
                mStatsCard.setVisibility( View.GONE );
            }
        }
    }

    private void setupCampaignCard() {
        App.L.debug( "" );
        // The previous subscription is cancelled and removed first, so the snackbar retry does not
        // pile up subscriptions in the composite.
        mCampaignDataSubscription.unsubscribe();
        mActivitySubscriptions.remove( mCampaignDataSubscription );
        mCampaignDataSubscription = mContentfulManager.getCampaignData()
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( campaignData -> {
                    App.L.debug( "updating campaign data cards, campaign goal = " + campaignData.getMealsGoal() );
                    // Passing the current value makes setCurrentMealCounter skip the animation, so
                    // no count-up starts; it only records the timing event.
                    setCurrentMealCounter( mCurrentMealNumber );
                    updateCampaignCard( mCampaignStatus );
                }, throwable -> {
                    App.L.warning( "error = " + throwable.toString() );
                    Snackbar snackbar = Snackbar.make( mMainScreenScrollView, mTranslationManager.getString( "ERROR_LOADING_CAMPAIGNDATA" ),
                            Snackbar.LENGTH_LONG );
                    snackbar.setAction( mTranslationManager.getString( "BUTTON_RETRY" ), ( v ) -> {
                        App.L.debug( "retrying loading campaign data" );
                        setupCampaignCard();
                    } );
                    snackbar.show();
                } );
        mActivitySubscriptions.add( mCampaignDataSubscription );
    }

    /**
     * Loads the status for the active campaign once a non-empty config is available, then counts
     * up to the total meals. It is used at resume, by pull-to-refresh and by the retry action, and
     * replaces any earlier request.
     */
    private void getCampaignStatus() {
        App.L.debug( "" );
        mProgressBar.setRefreshing( true );
        mCampaignStatusSubscription.unsubscribe();
        mActivitySubscriptions.remove( mCampaignStatusSubscription );

        mCampaignStatusSubscription = mConfigurationManager.getCurrentConfigObservable()
                .filter( config -> !config.equals( Config.Empty ) )
                .flatMap( config -> mApiManager.getCampaignStatus( config.getActiveCampaign() ) )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( campaignStatus -> {
                    App.L.debug( "updating campaign data cards, campaignStatus = " + campaignStatus );
                    mProgressBar.setRefreshing( false );
                    mCampaignStatus = campaignStatus;
                    setCurrentMealCounter( mCampaignStatus.getTotalMeals() );
                }, throwable -> {
                    logError( throwable, getLocalClassName(), "error in mCampaignStatusSubscription" );
                    // A failure reports the time since the last attempt, then restarts the timer
                    // so the next attempt is timed from now.
                    mTrackingManager.trackTiming( TimingEvent.EventMainScreenTotalCountLoadingRepeated, DateTime.now().getMillis() - totalMealCountLoading );
                    totalMealCountLoading = DateTime.now().getMillis();
                    mProgressBar.setRefreshing( false );
                    Snackbar snackbar = Snackbar.make( mMainScreenScrollView, mTranslationManager.getString( "ERROR_LOADING_CAMPAIGNDATA" ),
                            Snackbar.LENGTH_LONG );
                    snackbar.setAction( mTranslationManager.getString( "BUTTON_RETRY" ), ( v ) -> {
                        App.L.debug( "retrying loading campaign data" );
                        getCampaignStatus();
                    } );
                    snackbar.show();
                } );
        mActivitySubscriptions.add( mCampaignStatusSubscription );
    }

    /**
     * Facebook users see the invite button and friend avatars, others the login button. Users with
     * linked friends get avatars and a popup; others get only the popup after the status loads.
     */
    private void setupSocialCard() {
        App.L.verbose( "mCurrentUser = " + getCurrentUser() );
        try {
            // set visibility for the two social buttons, based on if the user has a facebook account or not
            mLoginFacebookButton.setVisibility( getCurrentUser().isFacebookUser() ? View.GONE : View.VISIBLE );
            mInviteFacebookFriendsButton.setVisibility( getCurrentUser().isFacebookUser() ? View.VISIBLE : View.GONE );
            mSocialAvatarsRecyclerView.setVisibility( !getCurrentUser().isFacebookUser() ? View.GONE : View.VISIBLE );

            // Built here but not subscribed; each branch subscribes to it, so it makes its own
            // status request.
            Observable< CampaignStatus > campaignStatusObservable = mConfigurationManager.getCurrentConfigObservable()
                    .filter( config -> !config.equals( Config.Empty ) )
                    .flatMap( config -> mApiManager.getCampaignStatus( config.getActiveCampaign() ) );
            if ( getCurrentUser().getFriends() != Friends.Empty ) {
                // user has friends, so check who of the friends have shared meals, and show their profile pictures
                setUserFriendsAvatars( campaignStatusObservable );
            } else {
                // the tooltip encouraging people to login with facebook should also show here
                App.L.debug( "user doesn't have a social account" );
                loadCampaignStatus( campaignStatusObservable );
            }
        } catch ( Exception e ) {
            App.L.error( "setupSocialCard exception = " + e.toString() );
        }
    }

    /**
     * Stores the loaded status and shows a popup with the friend-based message; errors are only
     * logged.
     */
    private void loadCampaignStatus( Observable< CampaignStatus > campaignStatusObservable ) {
        App.L.debug( "" );
        mLoadCampaignStatusSubscription.unsubscribe();
        mActivitySubscriptions.remove( mLoadCampaignStatusSubscription );
        mLoadCampaignStatusSubscription = campaignStatusObservable
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( campaignStatus -> {
                    mCampaignStatus = campaignStatus;
                    App.L.info( "loaded campaign status, showing popup message" );
                    showPopupWithMessage( getSocialPopupMessage( getCurrentUser().getFriends(), campaignStatus, getCurrentUser().getFirstname() ) );
                }, throwable -> {
                    App.L.warning( "error = " + throwable.getMessage() );
                } );
        mActivitySubscriptions.add( mLoadCampaignStatusSubscription );
    }

    private void setUserFriendsAvatars( Observable< CampaignStatus > campaignStatusObservable ) {
        App.L.debug( "" );
        mUserSocialAvatarsSubscription.unsubscribe();
        mActivitySubscriptions.remove( mUserSocialAvatarsSubscription );
        // zip pairs the next user with the next campaign status and keeps the status for the popup
        // text; the popup is scheduled on the main thread because zip may emit on another thread.
        mUserSocialAvatarsSubscription = Observable.zip( mUserManager.getUserSubject(), campaignStatusObservable, ( user, campaignStatus ) -> {
            mCampaignStatus = campaignStatus;
            return user.getFriends();
        } ).doOnNext( userFriends -> {
            AndroidSchedulers.mainThread().createWorker().schedule( () -> showPopupWithMessage( getSocialPopupMessage( userFriends, mCampaignStatus, getCurrentUser().getFirstname() ) ) );
        } ).flatMap( friends -> {
            // Only recent donors with a profile are kept, since the avatar adapter and the profile
            // click read the profile id.
            return Observable.from( friends.getRecentDonors() ).filter( recentDonor -> recentDonor.getProfile() != null ).toList();
        } ).observeOn( AndroidSchedulers.mainThread() )
                .subscribe( friendsToShow -> {
                    App.L.info( "profile friendsToShow loaded, size = " + friendsToShow.size() + " friends " + friendsToShow );
                    SocialAvatarsAdapter adapter = new SocialAvatarsAdapter( friendsToShow, friend -> {
                        mActivityManager.getBuilder( mActivityManager.getCurrentActivity() )
                                .prepareActivity( UserProfileActivity.class ).withExtra( "USER_ID", friend.getProfile().getProfileId() ).start();
                    } );
                    mSocialAvatarsRecyclerView.setAdapter( adapter );
                }, throwable -> {
                    App.L.warning( "error = " + throwable.getMessage() );
                } );
        mActivitySubscriptions.add( mUserSocialAvatarsSubscription );
    }

    /**
     * Chooses among three texts: no linked friends (total users filled in), friends who donated
     * (first name and donor count), or friends with no donations (first name). Any exception
     * returns an empty message.
     */
    private String getSocialPopupMessage( Friends userFriendships, CampaignStatus campaignStatus, String userFirstName ) {
        String message = "";
        try {
            if ( userFriendships == Friends.Empty ) {
                // user has no linked friends
                message = mTranslationManager.getString( "HOME_FACEBOOK_LOGIN_BALLOON" ).replace(
                        "{numberOfUsers}", mTranslationManager.getNumberFormatter().format( campaignStatus.getUsers() ) );
            } else if ( !userFriendships.getRecentDonors().isEmpty() ) {
                // user has linked friends who have helped
                message = mTranslationManager.getString( "HOME_FACEBOOK_FRIENDS_BALLOON" )
                        .replace( "{firstname}", userFirstName );
                message = message
                        .replace( "{numberOfFriends}", mTranslationManager.getNumberFormatter().format( userFriendships.getRecentDonors().size() ) );
            } else {
                // user has no friends who have donated
                message = mTranslationManager.getString( "HOME_FACEBOOK_FIRST_BALLOON" )
                        .replace( "{firstname}", userFirstName );
            }
            App.L.debug( "message = " + message );
        } catch ( Exception e ) {
            App.L.error( "problem with making a tooltip message = " + e.getMessage() );
        }
        return message;
    }

    /**
     * Replaces the social tooltip: Facebook users get it over the invite button, others over the
     * login button.
     */
    private void showPopupWithMessage( String message ) {
        try {
            App.L.debug( "showPopupWithMessage mInviteFacebookFriendsButton = " + mInviteFacebookFriendsButton + ", mLoginFacebookButton = " + mLoginFacebookButton );
            ToolTip toolTip = new ToolTip()
                    .withAnimationType( ToolTip.AnimationType.FROM_MASTER_VIEW )
                    .withText( message, UiHelpers.getFont( "default_font" ) )
                    .withRtl( isRtlLayout() )
                    .withColor( ContextCompat.getColor( this, android.R.color.white ) )
                    .withTextColor( ContextCompat.getColor( this, android.R.color.black ) );
            if ( mToolTipSocial != null ) {
                App.L.info( "removing old tooltip" );
                mToolTipSocial.removeView( mToolTipView );
            }
            if ( getCurrentUser().isFacebookUser() ) {
                mToolTipView = mToolTipSocial.showToolTipForView( toolTip, mInviteFacebookFriendsButton );
            } else {
                mToolTipView = mToolTipSocial.showToolTipForView( toolTip, mLoginFacebookButton );
                mToolTipView.setClickEnabled( false );
                ViewGroup loginButtonParent = ( ( ViewGroup ) mLoginFacebookButton.getParent() );
                if ( loginButtonParent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ) {
                    ViewGroup.MarginLayoutParams params = ( ViewGroup.MarginLayoutParams ) loginButtonParent.getLayoutParams();
                    // Runs after layout so the tooltip has its measured bottom. Example: tooltip
                    // bottom 300 px and login container top 250 px add 50 px to the container's
                    // top margin.
                    mToolTipSocial.post( () -> {
                        if ( loginButtonParent.getTop() < mToolTipView.getBottom() ) {
                            params.setMargins( params.leftMargin, params.topMargin + mToolTipView.getBottom() - loginButtonParent.getTop(),
                                    params.rightMargin, params.bottomMargin );
                        }
                    } );
                }
            }
        } catch ( Exception e ) {
            App.L.error( "showPopupWithMessage exception = " + e.toString() );
        }
    }

    /**
     * Animates only upward changes, so a stale or lower total from the API never makes the count
     * drop. Example: shown 0 and new 1200 animate 0 to 1200.
     */
    private void setCurrentMealCounter( int newMealCounter ) {
        synchronized ( mCurrentMealNumberSync ) {
            App.L.debug( "newMealCounter = " + newMealCounter );
            mTrackingManager.trackTiming( TimingEvent.EventMainScreenTotalCountLoadingFirst, DateTime.now().getMillis() - totalMealCountLoading );
            if ( newMealCounter > mCurrentMealNumber ) {
                // only animate numbers going up, not down
                animateMealCounter( mCurrentMealNumber, newMealCounter );
            }
        }
    }

    /**
     * animate the increase of the number of donated meals
     *
     * @param difference how much the meal count should be increased
     */
    private void increaseCurrentMealCounter( final int difference ) {
        synchronized ( mCurrentMealNumberSync ) {
            App.L.debug( "difference = " + difference );
            // A difference of zero only redraws the campaign card; otherwise the count-up starts.
            // Example: shown 1200 and difference 3 animate to 1203.
            if ( difference == 0 ) {
                updateCampaignCard( mCampaignStatus );
            } else {
                animateMealCounter( mCurrentMealNumber, mCurrentMealNumber + difference );
            }
        }
    }

    /**
     * helper method to do the hard work of animating the meal counter
     *
     * @param start start number to show
     * @param end   end number to show
     */
    private void animateMealCounter( int start, int end ) {
        App.L.debug( "start = " + start + ", end = " + end );
        mAnimateMealCounter = new AnimateCounter.Builder( mTotalMealsCurrentText )
                .setCount( start, end )
                .setDuration( COUNTER_ANIMATION_TIME )
                .setUseFormat( true )
                .setInterpolator( new DecelerateInterpolator() )
                .setStartDelay( COUNTER_ANIMATION_DELAY )
                .setLocale( Locale.getDefault() )
                .build();
        mAnimateMealCounter.setAnimateCounterListener( () -> {
            // animation finished
            App.L.debug( "setting new counter = " + end );
            // The stored count and the campaign card are updated only when the animation finishes.
            mCurrentMealNumber = end;
            updateCampaignCard( mCampaignStatus );
        } );
        mAnimateMealCounter.execute();
    }

    /**
     * Cancels any earlier What We Do subscription before subscribing again, so repeated setups
     * replace it.
     */
    private void setupWhatWeDoCard() {
        App.L.debug( "" );
        mWhatWeDoSubscription.unsubscribe();
        mActivitySubscriptions.remove( mWhatWeDoSubscription );
        mWhatWeDoSubscription = mContentfulManager.getWhatWeDo()
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( whatWeDo -> {
                    App.L.debug( "updating whatWeDoa card, whatWeDo = " + whatWeDo.toString() );
                    updateWhatWeDoCard( whatWeDo );
                }, throwable -> {
                    App.L.warning( "error = " + throwable.toString() );
                } );
        mActivitySubscriptions.add( mWhatWeDoSubscription );
    }

    /**
     * Any missing field throws inside the try block, which only logs it; the card was made visible
     * before the fields were filled.
     */
    private void updateWhatWeDoCard( WhatWeDo whatWeDo ) {
        try {
            App.L.debug( "image url = " + whatWeDo.getImage().url() );
            mWhatWeDoCard.setVisibility( View.VISIBLE );
            mWhatWeDoTitle.setText( whatWeDo.getTitle() );
            mWhatWeDoText.setText( Html.fromHtml( whatWeDo.getDescription() ) );
            mWhatWeDoImage.setImageURI( ContentfulManager.getAssetImageUri( whatWeDo.getImage(), "jpg", 80, 0, 0, null ) );
        } catch ( Exception e ) {
            App.L.error( "updateWhatWeDoCard exception = " + e.toString() );
        }
    }

    /**
     * replaces the key facts card's content
     */
    private void setupKeyFactsCard() {
        App.L.debug( "" );
        if ( mKeyFactsSubscription.isUnsubscribed() ) {
            mKeyFactsSubscription = mContentfulManager.getKeyFacts()
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( keyFacts -> {
                                App.L.debug( "contentful setup, keyFacts size = " + keyFacts.size() );
                                mKeyFactsCard.setVisibility( keyFacts.size() == 0 ? View.GONE : View.VISIBLE );
                                if ( keyFacts.size() > 0 ) {
                                    mKeyFactsTitle.setText( keyFacts.get( 0 ).getSectionTitle() );
                                    // In right-to-left layouts the list is reversed and the pager
                                    // starts on its last page. Example: facts A, B, C become C, B,
                                    // A and page 2 shows A first.
                                    if ( isRtlLayout() ) {
                                        Collections.reverse( keyFacts );
                                    }
                                    mKeyFactsViewPagerAdapter = new KeyFactsViewPagerAdapter( this, keyFacts );
                                    mKeyFactsViewpager.setAdapter( mKeyFactsViewPagerAdapter );
                                    mKeyFactsIndicator.setViewPager( mKeyFactsViewpager );
                                    if ( isRtlLayout() ) {
                                        mKeyFactsViewpager.setCurrentItem( keyFacts.size() - 1 );
                                    }
                                }
                            },
                            throwable -> {
                                App.L.warning( "error loading key cards = " + throwable.toString() );
                                if ( mKeyFactsCard != null ) {
                                    mKeyFactsCard.setVisibility( View.GONE );
                                }
                            }
                    );
            mActivitySubscriptions.add( mKeyFactsSubscription );
        }
    }

    /**
     * replaces the impact card's content
     */
    private void setupOurImpactCard() {
        App.L.debug( "" );
        if ( mOurImpactSubscription.isUnsubscribed() ) {
            mOurImpactSubscription = mContentfulManager.getOurImpact()
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( ourImpactList -> {
                                App.L.debug( "contentful setup, ourImpactList size = " + ourImpactList.size() );
                                mOurImpactCard.setVisibility( ourImpactList.size() == 0 ? View.GONE : View.VISIBLE );
                                if ( ourImpactList.size() > 0 ) {
                                    mOurImpactTitle.setText( ourImpactList.get( 0 ).getSectionTitle() );
                                    if ( isRtlLayout() ) {
                                        Collections.reverse( ourImpactList );
                                    }
                                    mOurImpactViewPagerAdapter = new OurImpactViewPagerAdapter( this, ourImpactList );
                                    mOurImpactViewpager.setAdapter( mOurImpactViewPagerAdapter );
                                    mOurImpactIndicator.setViewPager( mOurImpactViewpager );
                                    // hide the indicator when there is only one card
                                    if ( ourImpactList.size() == 1 ) {
                                        mOurImpactIndicator.setVisibility( View.GONE );
                                    } else {
                                        mOurImpactIndicator.setVisibility( View.VISIBLE );
                                    }
                                    if ( isRtlLayout() ) {
                                        mOurImpactViewpager.setCurrentItem( ourImpactList.size() - 1 );
                                    }
                                }
                            },
                            throwable -> {
                                App.L.warning( "error loading ourImpactList = " + throwable.toString() );
                                if ( mOurImpactCard != null ) {
                                    mOurImpactCard.setVisibility( View.GONE );
                                }
                            }
                    );
            mActivitySubscriptions.add( mOurImpactSubscription );
        }
    }

    /**
     * replaces the current goal card's content
     *
     * @param campaignStatus new campaign status object
     */
    private void updateCampaignCard( CampaignStatus campaignStatus ) {
        CampaignData campaignData = mContentfulManager.getLastCampaignData();
        if ( campaignData != null && campaignStatus != null ) {
            App.L.debug( "campaignData = " + campaignData.toString() );
            try {
                mCampaignCard.setVisibility( View.VISIBLE );
                mCampaignImage.setImageURI( ContentfulManager.getAssetImageUri( campaignData.getImage(), "jpg", 80, 0, 0, null ) );
                mCampaignTitle.setText( campaignData.getTitle() );
                mCampaignText.setText( Html.fromHtml( campaignData.getDescription() ) );

                // set the current number of meals in the goal progress bar
                int progressPercentage = campaignStatus.getMeals() * 100 / campaignData.getMealsGoal();
                progressPercentage = Math.min( Math.max( progressPercentage, 0 ), 100 );
                mCurrentProgressBar.setMax( 100 );
                mCurrentProgressBar.setProgress( progressPercentage );
                if ( isRtlLayout() ) {
                    // The bar is rotated so it fills from the right in right-to-left layouts.
                    mCurrentProgressBar.setRotation( 180 );
                }
                // The remaining text is hidden once the goal is fully reached.
                mCurrentGoalMissingText.setVisibility( progressPercentage == 100 ? View.GONE : View.VISIBLE );
                App.L.info( "updateCampaignCard progressPercentage = " + progressPercentage );
                String currentProgress = campaignData.getProgressCurrent().replace( "{progressCurrentPercentage}",
                        mTranslationManager.getPercentageNumberFormatter().format( progressPercentage / 100.0 ) );
                String missingProgress = campaignData.getProgressRemaining().replace( "{progressRemainingPercentage}",
                        mTranslationManager.getPercentageNumberFormatter().format( 1 - progressPercentage / 100.0 ) );
                mCurrentGoalProgressText.setText( Html.fromHtml( currentProgress ) );
                mCurrentGoalMissingText.setText( Html.fromHtml( missingProgress ) );
            } catch ( Exception e ) {
                App.L.error( "updateCampaignCard exception = " + e.toString() );
                if ( mCampaignCard != null ) {
                    mCampaignCard.setVisibility( View.GONE );
                }
            }
        } else {
            App.L.warning( "campaignData NULL!" );
        }
    }

    @OnClick( R.id.facebook_button )
    void facebookLogin() {
        App.L.verbose( "" );
        mProgressBar.setRefreshing( true );
        executeFacebookLogin( "home" );
    }

    /**
     * The guard allows one Facebook login at a time. Only the error path clears the spinner
     * started in facebookLogin and shows a toast; the catch block drops failures when the activity
     * can no longer show one.
     */
    private void executeFacebookLogin( String screenRequest ) {
        if ( mFacebookLoginSubscription.isUnsubscribed() ) {
            mFacebookLoginSubscription = mUserManager.loginWithFacebook( screenRequest )
                    .subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( aVoid -> {
                        App.L.info( "facebook login success" );
                    }, throwable -> {
                        App.L.warning( "facebook login error = " + throwable.toString() );
                        try {
                            mProgressBar.setRefreshing( false );
                            Toast.makeText( MainActivity.this, mTranslationManager.getString( "DONATION_ERROR_MESSAGE" ), Toast.LENGTH_SHORT ).show();
                        } catch ( Exception ignored ) {
                        }
                    } );
            mActivitySubscriptions.add( mFacebookLoginSubscription );
        }
    }

    /**
     * trigger the button if user clicks the header image
     */
    @OnClick( R.id.campaign_header_image )
    void clickedHeaderImage() {
        App.L.debug( "" );
        mTrackingManager.trackView(
                TrackingScreenView.getScreenView(
                        TrackingScreenView.ScreenViewHomeScreenHeaderImage, mUserManager.getCurrentUser().getCustomDimensionsForExperiments() ) );
        openDonationPicker();
    }

    @SuppressLint( "RxSubscribeOnError" )
    private void setupUserAchievementBubble() {
        removeCurrentBubbleView( mAchievementToolTip );
        mActivityResumeSubscriptions.add( mStartManager.getApplicationReadyObservable()
                .filter( booleanExceptional -> mStartManager.isAppReady() )
                .flatMap( booleanExceptional -> mOnboardingManager.getNextOnboardingStep() )
                .filter( step -> step == -1 )
                .flatMap( step -> mPreferencesManager.getLastAchievement() )
                .onErrorReturn( throwable -> "" )
                .observeOn( AndroidSchedulers.mainThread() )
                .filter( id -> mUserManager.getCurrentUser().getBadgeAchievement() != null )
                .filter( id -> {
                            return ( TextUtils.isEmpty( id ) && !TextUtils.isEmpty( mUserManager.getCurrentUser().getBadgeAchievement().getAchievementId() ) ) ||
                                    !id.equals( mUserManager.getCurrentUser().getBadgeAchievement().getAchievementId() );
                        }
                )
                .subscribe( achievementId -> {
                    ToolTip toolTip = createOnboardingToolTip(
                            mTranslationManager.getString( "home.onboarding.achievement" ), R.color.contentFeedCountBackgroundColor, R.color.snow_white, ToolTip.AnimationType.NONE );
                    mAchievementToolTip = showOnboardingTooltip( toolTip, mTopToolTip, mUserProfileAvatarImage, null );
                    mPreferencesManager.saveLastAchievement( mUserManager.getCurrentUser().getBadgeAchievement().getAchievementId() );
                }, throwable -> {
                    logError( throwable, getLocalClassName(), "error setting user achievement bubble" );
                } ) );
    }

    //endregion

    //region test getters/setters

    public String isHeaderImageDownloaded() {
        App.L.warning( "isHeaderImageDownloaded" );
        return mHeaderImageDownloaded ? "true" : "";
    }

    public String getTotalMealsShared() {
        // Numbers are formatted with the translation manager's formatter, so results depend on the
        // current locale; missing data gives "0".
        return mCampaignStatus == null ? "0" : mTranslationManager.getNumberFormatter().format( mCampaignStatus.getTotalMeals() );
    }

    public String getCampaignGoal() {
        return mContentfulManager.getLastCampaignData() == null ? "0" :
                mTranslationManager.getNumberFormatter().format( mContentfulManager.getLastCampaignData().getMealsGoal() );
    }

    public String getFriendsMealsDonated() {
        return getCurrentUser() == User.Empty ? "0" : mTranslationManager.getNumberFormatter().format( getCurrentUser().getFriends().getTotalMeals() );
    }

    public String getCurrentUserMealsDonated() {
        return getCurrentUser() == User.Empty ? "0" : mTranslationManager.getNumberFormatter().format( getCurrentUser().getNumberOfMeals() );
    }

    public String isUserProfileImageDownloaded() {
        App.L.warning( "isUserProfileImageDownloaded" );
        return mUserProfileImageDownloaded ? "true" : "";
    }

    public String isUserConnectedWithFacebook() {
        App.L.warning( "isUserConnectedWithFacebook = " + getCurrentUser().isFacebookUser() );

        return getCurrentUser().isFacebookUser() ? "true" : "";
    }

    /**
     * Overrides the counter text directly without touching mCurrentMealNumber. "0" leaves the text
     * unchanged, and non-numeric input throws NumberFormatException.
     */
    public String setTotalMealsShared( String totalMealsShared ) {
        App.L.warning( "setting totalMealsShared to " + totalMealsShared );
        if ( Integer.valueOf( totalMealsShared ) != 0 ) {
            mTotalMealsCurrentText.setText( mTranslationManager.getNumberFormatter().format( Integer.valueOf( totalMealsShared ) ) );
        }
        return "";
    }

    /**
     * for screenshots remove the social and onboarding tooltips
     */
    public void removeToolTipsForScreenshot() {
        App.L.warning( "removing tooltips" );
        if ( mToolTipSocial != null ) {
            mToolTipSocial.removeView( mToolTipView );
            mToolTipSocial.setVisibility( View.GONE );
        }
        if ( mOnboardingBubbleView != null ) {
            mToolTipFrameLayout.removeView( mOnboardingBubbleView );
            mToolTipFrameLayout.setVisibility( View.GONE );
        }
    }

    /**
     * Opens team details from the activity the activity manager reports as current, passing the
     * team id under KEY_TEAM_ID.
     */
    public void openTeamDetailsForTeam( String teamId ) {
        App.L.warning( "opening team details for teamId = " + teamId );
        mActivityManager.getBuilder( mActivityManager.getCurrentActivity() )
                .prepareActivity( TeamDetailsActivity.class ).withExtra( "KEY_TEAM_ID", teamId ).start();
    }
    //endregion
}
