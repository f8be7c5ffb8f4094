/*
 * Runs the donation and subscription checkout screen. The user picks an amount from a horizontally
 * snapping list of donation items, or from a parallel list of subscription items. They then pay
 * with the last used saved method, another saved method, PayPal or a card form. The chosen item
 * lives in a BehaviorSubject that drives the button labels and the description texts. Streams from
 * the payment manager and user manager switch between the first-donation button, the
 * repeat-donation layout and the payment-method panel. Payment results from a background thread
 * return to the main thread, which opens the thank-you screen or a support dialog.
 */
package org.velrebex.app.screens.donation;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.devmarvel.creditcardentry.library.CreditCard;
import com.devmarvel.creditcardentry.library.CreditCardForm;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mikepenz.iconics.context.IconicsLayoutInflater;
import com.mikepenz.iconics.view.IconicsImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.BuildConfig;
import org.velrebex.app.R;
import org.velrebex.app.api.models.teams.ProfileTeams;
import org.velrebex.app.api.models.teams.Team;
import org.velrebex.app.api.models.teams.TeamDetail;
import org.velrebex.app.configuration.models.BasketItem;
import org.velrebex.app.configuration.models.DonationItem;
import org.velrebex.app.configuration.models.SubscriptionButton;
import org.velrebex.app.configuration.models.SubscriptionItem;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.managers.ActivityManager;
import org.velrebex.app.managers.interfaces.IOnboardingManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.payment.braintree.exceptions.BraintreePaymentException;
import org.velrebex.app.payment.braintree.methods.TokenizedBraintreeMethod;
import org.velrebex.app.payment.exceptions.PaymentException;
import org.velrebex.app.payment.methods.CreditCardMethod;
import org.velrebex.app.payment.methods.PayPalMethod;
import org.velrebex.app.payment.methods.PaymentMethod;
import org.velrebex.app.payment.models.PaymentError;
import org.velrebex.app.payment.models.PaymentTransactionResponse;
import org.velrebex.app.screens.settings.SettingsActivity;
import org.velrebex.app.screens.teams.TeamDetailsActivity;
import org.velrebex.app.screens.teams.TeamSearchActivity;
import org.velrebex.app.screens.thankyou.ThankYouActivity;
import org.velrebex.app.screens.various.SubscriptionLoginFragment;
import org.velrebex.app.screens.various.viewmodels.SimpleViewModel;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.tracking.models.TrackingScreenView;
import org.velrebex.app.ui.CheckableRelativeLayout;
import org.velrebex.app.ui.CustomValueConverters;
import org.velrebex.app.ui.GridSpacingItemDecoration;
import org.velrebex.app.ui.ProgressBarCircularIndeterminate;
import org.velrebex.app.ui.SelectableClickableRecyclerViewAdapter;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.LocaleHelper;
import org.velrebex.app.util.LoggerHelper;
import org.velrebex.app.util.UiHelpers;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Presents all the information needed for paying a donation, using a previously stored payment method, a new credit card or Paypal
 */

public class DonationActivity extends BaseBindingActivity {

    /**
     * Holds subscriptions that must survive pause and resume, such as payments in flight and the
     * team lookup. They are cleared only in onDestroy.
     */
    private CompositeSubscription mFragmentSubscriptions = new CompositeSubscription();
    /**
     * Holds subscriptions tied to the resumed state. onPause clears them, which unsubscribes every
     * stream added here, including the two added in onAppReady.
     */
    private CompositeSubscription mFragmentResumeSubscriptions = new CompositeSubscription();

    @Inject
    IPaymentManager mPaymentManager;

    @Inject
    IOnboardingManager mOnboardingManager;

    /**
     * Maps a payment plugin name to its last used method; only the "braintree" key is read here.
     * The map is replaced wholesale whenever the payment manager emits a new map.
     */
    private Map<String, PaymentMethod> mLastUsedPaymentMethods = new HashMap<>();

    @BindView(R.id.donate_braintree_cc_button)
    CheckableRelativeLayout mDonateButton;

    @BindView(R.id.donate_braintree_cc_button_text)
    TextView mDonateButtonText;

    private DonationActivitySavedPaymentMethodsAdapter mSavedPaymentMethodsAdapter;

    @BindView(R.id.donation_info_guarantee_title)
    TextView mDonationGuaranteeTitle;

    @BindView(R.id.donation_info_guarantee_first)
    TextView mDonationGuaranteeFirst;

    @BindView(R.id.donation_info_bullet_first)
    IconicsImageView mDonationGuaranteeFirstBullet;

    @BindView(R.id.donation_info_guarantee_second)
    TextView mDonationGuaranteeSecond;

    @BindView(R.id.donation_info_guarantee_third)
    TextView mDonationGuaranteeThird;

    @BindView(R.id.donation_scroll_view)
    SnappingRecyclerView mDonationGridView;

    @BindView(R.id.subscription_items_layout)
    RelativeLayout mSubscriptionItemsLayout;

    @BindView(R.id.subscription_scroll_view)
    SnappingRecyclerView mSubscriptionGridView;

    @BindView(R.id.confirm_donate_button)
    CheckableRelativeLayout mRepeatDonateButton;

    @BindView(R.id.confirm_donate_button_type)
    ImageView mRepeatDonateButtonImage;

    @BindView(R.id.confirm_donate_button_text)
    TextView mRepeatDonateButtonText;

    @BindView(R.id.payment_method_paypal_button)
    CheckableRelativeLayout mPaymentPaypalButton;

    @BindView(R.id.payment_method_paypal_button_text)
    TextView mPaymentPaypalButtonText;

    @BindView(R.id.payment_method_creditcard_button)
    CheckableRelativeLayout mPaymentCCButton;

    @BindView(R.id.payment_method_creditcard_button_text)
    TextView mPaymentCCButtonText;

    @BindView(R.id.button_other_method)
    CheckableRelativeLayout mOtherPaymentMethodButton;

    @BindView(R.id.button_other_method_text)
    TextView mOtherPaymentMethodButtonText;

    @BindView(R.id.donation_method_title)
    TextView mPaymentMethodTitle;

    @BindView(R.id.saved_methods_title)
    TextView mSavedPaymentMethodsTitle;

    @BindView(R.id.donation_items_layout)
    RelativeLayout mDonationItemsLayout;

    @BindView(R.id.repeat_donation_layout)
    RelativeLayout mRepeatDonationLayout;

    @BindView(R.id.subscription_item_description)
    TextView mSubscriptionItemDescription;

    @BindView(R.id.donation_picker_items)
    RelativeLayout mDonationPickerItemsLayout;

    @BindView(R.id.first_donation_button)
    CheckableRelativeLayout mFirstDonationButton;

    @BindView(R.id.donation_braintreemethods_layout)
    RelativeLayout mBraintreeDonationMethodsLayout;

    @BindView(R.id.creditcard_method_layout)
    RelativeLayout mCreditCardMethodLayout;

    @BindView(R.id.saved_methods_layout)
    LinearLayout mSavedPaymentMethodsLayout;

    @BindView(R.id.first_donation_button_text)
    TextView mFirstDonationButtonText;

    @BindView(R.id.payment_method_layout)
    LinearLayout mNewPaymentMethodButtonsLayout;

    @BindView(R.id.donationProgressBar)
    ProgressBarCircularIndeterminate mDonationProgressBar;

    @BindView(R.id.listview_savedpaymentmethods)
    ListView mSavedPayementMethodsListView;

    @BindView(R.id.credit_card_form)
    CreditCardForm mCreditCardForm;

    @BindView(R.id.donation_item_description)
    TextView mDonationItemDescription;

    @BindView(R.id.team_avatar)
    SimpleDraweeView mTeamAvatar;

    @BindView(R.id.tv_team_label)
    TextView mTeamLabel;


    private DonationActivityDonationItemsAdapter mDonationPickerItemsAdapter;

    public DonationActivityDonationItemsAdapter getDonationPickerItemsAdapter() {
        return mDonationPickerItemsAdapter;
    }

    private DonationActivitySubscriptionItemsAdapter mDonationPickerSubscriptionsAdapter;
    /**
     * The selected basket item. It starts as BasketItem.Empty, so getValue never returns null
     * before a real selection. It replays the latest value to the text-updating subscriber in
     * onAppReady.
     */
    private BehaviorSubject<BasketItem> mCurrentBasketItem = BehaviorSubject.create(BasketItem.Empty);

    Subscription mOnBoardingSubscription = Subscriptions.unsubscribed();

    /**
     * True while the donation item list is shown and false while the subscription list is shown.
     * Click listeners, back handling and showDonationItems branch on it.
     */
    private boolean mDonationLayoutVisible = true;

    public boolean isDonationLayoutVisible() {
        return mDonationLayoutVisible;
    }

    public void setDonationLayoutVisible(boolean DonationLayoutVisible) {
        mDonationLayoutVisible = DonationLayoutVisible;
    }

    /**
     * Set when the login dialog asks for the subscription list. It is consumed, and reset, the
     * next time setSubscriptionPickerAdapter runs.
     */
    private boolean mShouldOpenSubscriptionItems = false;
    /**
     * Starts at -1, meaning no item is chosen yet. preselectDonationItem later sets it to the
     * preselected position.
     */
    private int mLastSelectedDonationItem = -1;

    public int getLastSelectedDonationItem() {
        return mLastSelectedDonationItem;
    }

    public void setLastSelectedDonationItem(int lastSelectedDonationItem) {
        mLastSelectedDonationItem = lastSelectedDonationItem;
    }

    /**
     * Starts unsubscribed, so the first pressSubscriptionButton call is allowed. While it is
     * subscribed, further presses are ignored until the refreshed user arrives.
     */
    private Subscription mSubscriptionButtonUserSubscription = Subscriptions.unsubscribed();

    /**
     * Request code matched in onActivityResult to read the team id and image returned by the team
     * search.
     */
    static final private int TEAM_SEARCH_REQUEST_CODE = 10;
    public static final int TEAM_CREATE_RESULT_CODE = 11;

    private Subscription mTeamDetailsSubscription = Subscriptions.unsubscribed();

    /**
     * An empty string means no team was passed in. getTeamIdForDonation then falls back to the
     * user's active team.
     */
    private String mTeamId = "";
    private String mTeamAvatarUrl = "";

    /**
     * Holds the wall-clock millis taken when a payment starts. The transaction observer subtracts
     * it from the current time to report the payment duration.
     */
    private long paymentDuration;

    /**
     * The Iconics layout factory is installed before super.onCreate because a factory can only be
     * set before any view is inflated. ButterKnife.bind must follow setContentView, since the
     * bound views do not exist earlier. handleExtras runs after both injection and binding,
     * because it writes to mTeamLabel and reads the current user. Both horizontal lists select an
     * item through their snap listener, so centering an item by scrolling also updates the basket.
     * Any scroll state change collapses the payment-method panel back to the first-donation
     * button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflaterCompat.setFactory(getLayoutInflater(), new IconicsLayoutInflater(getDelegate()));
        super.onCreate(savedInstanceState);
        App.L.debug("");

        setViewModel(new SimpleViewModel());

        App.getComponent().inject(this);

        setContentView(R.layout.activity_donation);
        ButterKnife.bind(this);

        // Hiding the title is best effort; if there is no support action bar, the exception is
        // swallowed and setup continues.
        try {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } catch (Exception e) {
        }

        handleExtras(getIntent());

        mPaymentManager.setContext(this);

        mSavedPaymentMethodsAdapter = new DonationActivitySavedPaymentMethodsAdapter(this, mTranslationManager, mUseSavedPaymentMethodListener);
        mSavedPayementMethodsListView.setAdapter(mSavedPaymentMethodsAdapter);

        mDonationGridView.setHasFixedSize(true);
        mDonationGridView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDonationGridView.addItemDecoration(new GridSpacingItemDecoration(6, (int) getResources().getDimension(R.dimen.donation_picker_gridview_spacing_vertical), false));
        mDonationGridView.setSnapEnabled(true, true);
        // The adapter position of the snapped view is used as the basket position. This keeps the
        // selection equal to whatever item ends up centered after a fling.
        mDonationGridView.setOnViewSnapListener((view, position) -> setSelectedBasketItem(mDonationPickerItemsAdapter.getItem(position), position));
        mDonationGridView.addOnScrollListener(mOnScrollListener);

        mSubscriptionGridView.setHasFixedSize(true);
        mSubscriptionGridView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSubscriptionGridView.addItemDecoration(new GridSpacingItemDecoration(6, (int) getResources().getDimension(R.dimen.donation_picker_gridview_spacing_vertical), false));
        mSubscriptionGridView.setSnapEnabled(true, true);
        mSubscriptionGridView.setOnViewSnapListener((view, position) -> setSelectedBasketItem(mDonationPickerSubscriptionsAdapter.getItem(position), position));
        mSubscriptionGridView.addOnScrollListener(mOnScrollListener);

        // This one-shot listener waits for the first layout pass before deciding which payment
        // controls to show.
        mDonationPickerItemsLayout.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Treats both null and empty as no team; intent extras can yield null when the key is absent.
     */
    private boolean hasTeamId() {
        return mTeamId != null && !mTeamId.isEmpty();
    }

    /**
     * An explicitly set team id wins. Otherwise the current user's active team id is used, which
     * may itself be empty, so callers check the result with TextUtils.isEmpty.
     */
    private String getTeamIdForDonation() {
        App.L.debug("mTeamId = " + mTeamId + ", user active team id = " + mUserManager.getCurrentUser().getActiveTeamId());
        return hasTeamId() ? mTeamId : mUserManager.getCurrentUser().getActiveTeamId();
    }

    /**
     * Runs once the app is ready. The adapters are filled from the payment manager before deep
     * links are handled, because the subscription flow that a deep link can start selects items
     * from the subscription adapter that setDonationPickerItemsAdapter may create. The intent read
     * here is the latest one, since onNewIntent calls setIntent even when it cannot handle the
     * intent yet.
     */
    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        super.onAppReady(appReady);
        setTranslatedStrings();
        setDonationPickerItemsAdapter();
        handlePossibleDeepLinks(getIntent());
        updateTeamIdForDonation();

        mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonation,
                mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

        // onErrorReturn turns a failure into BasketItem.Empty before distinctUntilChanged, so the
        // labels are rebuilt for an empty basket rather than left stale.
        Subscription mDonationBasketSubscription = mCurrentBasketItem.observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    logError(throwable, getLocalClassName(), "error in mDonationBasketSubscription");
                    return BasketItem.Empty;
                })
                .distinctUntilChanged()
                .subscribe(basketItem -> {
                    App.L.info("basketItem = " + basketItem.toString());
                    updateDonationMethodTexts(basketItem);
                }, throwable -> App.L.warning("mDonationBasketSubscription error = " + throwable));

        // Every new last-used map re-runs the unforced visibility check and refreshes the button
        // labels, so a stored method switches the screen to the repeat-donation layout.
        Subscription lastUsedPaymentMethodSubscription = mPaymentManager.getLastUsedPaymentMethods()
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(paymentMethods -> {
                    App.L.info("last used payment methods size = " + paymentMethods.size());
                    mLastUsedPaymentMethods = paymentMethods;
                    checkDonationMethodVisibility(false);
                    updateDonationMethodTexts(getCurrentBasketItem());

                }, throwable -> App.L.warning("problem getting last used payment method = " + throwable.getMessage()));

        // The emitted value is only logged. The adapter state is re-read from the payment and user
        // managers on each emission.
        Subscription subscriptionsEnabledStateSubscription = mPaymentManager.getSubscriptionEnabledStates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionsEnabledState -> {
                    App.L.verbose("subscriptionsEnabledState size = " + subscriptionsEnabledState.size());
                    updateSubscriptionStateInDonationItemsAdapter();
                }, throwable -> App.L.warning("problem getting subscriptionsEnabledState = " + throwable.getMessage()));

        // The basket subscription goes into the long-lived set, while the payment-manager streams
        // go into the set that onPause clears.
        mFragmentSubscriptions.add(mDonationBasketSubscription);
        mFragmentResumeSubscriptions.add(lastUsedPaymentMethodSubscription);
        mFragmentResumeSubscriptions.add(subscriptionsEnabledStateSubscription);
    }

    /**
     * Does a linear search over the user's teams for the id used for donation. The avatar changes
     * only when a matching team has a non-empty image url; otherwise the current avatar stays.
     */
    private void updateTeamIcon(ProfileTeams profileTeams) {
        String currentTeamId = getTeamIdForDonation();

        Team currentTeam = null;
        for (Team team : profileTeams.getUserTeams()) {
            if (team.getTeamId().equals(currentTeamId)) {
                currentTeam = team;
                break;
            }
        }

        if (currentTeam != null && !TextUtils.isEmpty(currentTeam.getImageUrl())) {
            setTeamAvatar(currentTeam.getImageUrl());
        }
    }

    /**
     * With a url, it shows the url straight away. Without one, it fetches the team details for
     * mTeamId, but only when no fetch is already running and mTeamId is non-empty. onErrorReturn
     * converts upstream failures into TeamDetail.Empty, so subscribe gets no error handler. The
     * image-url filter then drops any result without an image.
     */
    @SuppressLint("RxSubscribeOnError")
    private void setTeamAvatar(String newAvatarUrl) {
        if (!TextUtils.isEmpty(newAvatarUrl)) {
            mTeamAvatarUrl = newAvatarUrl;
            mTeamAvatar.setImageURI(getOptimizedTeamAvatarUri(mTeamAvatarUrl));
        } else if (mTeamDetailsSubscription.isUnsubscribed()) {
            mTeamDetailsSubscription = Observable.just(mTeamId).filter(teamId -> !TextUtils.isEmpty(teamId))
                    .flatMap(teamId -> mUserManager.getTeamDetails(teamId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(throwable -> {
                        App.L.error("Error retrieving team details for #" + mTeamId + " " + throwable);
                        logError(throwable, getLocalClassName(), "Error retrieving team details for #" + mTeamId);
                        return TeamDetail.Empty;
                    })
                    .filter(teamDetail -> !TextUtils.isEmpty(teamDetail.getTeam().getImageUrl()))
                    .subscribe(teamDetail -> {
                        mTeamAvatarUrl = teamDetail.getTeam().getImageUrl();
                        mTeamAvatar.setImageURI(getOptimizedTeamAvatarUri(mTeamAvatarUrl));
                    });
            // Kept in the long-lived set, so a lookup that is still running when the activity
            // pauses can still set the avatar.
            mFragmentSubscriptions.add(mTeamDetailsSubscription);
        }
    }

    /**
     * Passes the raw url through the shared image-url converter with this screen's fixed parameter
     * string and casts the result to a Uri.
     */
    private Uri getOptimizedTeamAvatarUri(String teamAvatarUrl) {
        Uri uri = (Uri) CustomValueConverters.OptimizedImageUrl.convert(teamAvatarUrl, null, "28, 1.0, jpg, 70, fill", null);
        return uri;
    }

    /**
     * setIntent makes later getIntent calls return this intent. If the app is not ready yet, the
     * intent is not handled here, and onAppReady picks it up through getIntent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        App.L.info("new intent!");
        setIntent(intent);

        if (mStartManager.getCurrentState() == IStartManager.STATE.OK) {
            handleExtras(intent);
            handlePossibleDeepLinks(intent);
        }
    }

    /**
     * Re-creates the resume-scoped streams on every resume: payment method state, saved methods
     * and user teams. All of them are dropped again in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        App.L.verbose("");

        mPaymentManager.onResume();

        Subscription paymentMethodStateSubscription = mPaymentManager.getPaymentMethodStateUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentMethodStateObserver);

        Subscription savedPaymentMethodsSubscription = mPaymentManager.getSavedPaymentMethods()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedPaymentMethods -> {
                    App.L.debug("saved payment methods arrived, size = " + savedPaymentMethods.size());
                    // A map without a "braintree" entry yields an empty list, so the saved-methods
                    // adapter is emptied rather than left with old entries.
                    List<TokenizedBraintreeMethod> braintreePaymentMethods = new ArrayList<>();
                    if (savedPaymentMethods.containsKey("braintree")) {
                        braintreePaymentMethods = savedPaymentMethods.get("braintree");
                        if (braintreePaymentMethods != null) {
                            App.L.debug("braintreePaymentMethods size = " + braintreePaymentMethods.size());
                        }
                    }

                    mSavedPaymentMethodsAdapter.setItems(braintreePaymentMethods);
                }, throwable -> {
                    // On failure the adapter is emptied, so no stale saved methods stay
                    // selectable.
                    App.L.warning("error receiving saved braintree payment methods");
                    mSavedPaymentMethodsAdapter.setItems(new ArrayList<>());
                });

        Subscription teamsSubscription = mUserManager.getUserTeams()
                .subscribe(profileTeams -> {
                    App.L.verbose("teamsSubscription size = " + profileTeams.getUserTeams().size());
                    updateTeamIcon(profileTeams);
                }, throwable -> App.L.warning("problem getting user teams = " + throwable.getMessage()));

        mFragmentResumeSubscriptions.add(paymentMethodStateSubscription);
        mFragmentResumeSubscriptions.add(savedPaymentMethodsSubscription);
        mFragmentResumeSubscriptions.add(teamsSubscription);
    }

    /**
     * Shows "#" plus the donation team id, or the translated select-team label when there is none.
     * It then refreshes the avatar from the stored url, which triggers a details lookup when that
     * url is empty.
     */
    private void updateTeamIdForDonation() {
        if (!TextUtils.isEmpty(getTeamIdForDonation())) {
            mTeamLabel.setText("#" + getTeamIdForDonation());
        } else {
            mTeamLabel.setText(mTranslationManager.getString("payment.donationscreen.selectteam.button.label"));
        }
        setTeamAvatar(mTeamAvatarUrl);
    }

    /**
     * Only the team-search request code is handled locally. A missing result intent leaves the
     * team unchanged. Every other request code is forwarded to both the payment manager and the
     * user manager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        App.L.debug("requestCode = " + requestCode + ", resultCode = " + resultCode);
        switch (requestCode) {

            case TEAM_SEARCH_REQUEST_CODE: {
                if (data == null) {
                    break;
                }

                setTeamId(data.getStringExtra("KEY_TEAM_ID"), data.getStringExtra("KEY_TEAM_IMAGE"));

                break;
            }

            default:
                mPaymentManager.onActivityResult(this, requestCode, resultCode, data);
                mUserManager.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Payment and user streams stop here, as does the first-layout listener if it has not fired
     * yet, so no UI work runs while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        App.L.verbose("");

        mPaymentManager.onPause();
        mFragmentResumeSubscriptions.clear();
        mDonationPickerItemsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Removes itself on its first call, so the visibility check runs once per registration.
     * Devices from Jelly Bean on use the newer remove method, and older ones use the deprecated
     * name.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @SuppressWarnings("deprecation")
        @Override
        public void onGlobalLayout() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mDonationPickerItemsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                mDonationPickerItemsLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            // Not forced, so the panel is decided by whether a last used method exists and payment
            // is available.
            checkFirstDonationLayoutVisibility(getCurrentBasketItem().getMeals(), false);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        int id = item.getItemId();

        App.L.info("item = " + item.toString());

        if (id == android.R.id.home) {
            goToParentActivity();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Back steps out of the checkout stages in turn. From the subscription list it returns to the
     * donation list and selects its last item. From the open card form it resets the payment
     * controls. Otherwise it leaves the screen.
     */
    @Override
    public void onBackPressed() {
        App.L.info("mDonationLayoutVisible = " + mDonationLayoutVisible);
        if (!mDonationLayoutVisible)
            showDonationItems(mDonationPickerItemsAdapter.getItemCount() - 1);
        else if (mCreditCardMethodLayout.getVisibility() == View.VISIBLE) {
            resetPaymentMethods();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        App.L.debug("");
        super.onSaveInstanceState(savedInstanceState);
        mPaymentManager.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.L.verbose("");

        mFragmentSubscriptions.clear();
    }

    /**
     * Null extras are passed through; setTeamId and hasTeamId treat null like an empty id.
     */
    private void handleExtras(Intent intent) {
        setTeamId(intent.getStringExtra("KEY_TEAM_ID"), intent.getStringExtra("KEY_TEAM_IMAGE"));
    }

    /**
     * Updates the label and avatar first, then writes the resulting team id into the current
     * basket item in place and re-emits that item, so basket subscribers see the new team.
     */
    private void setTeamId(String teamId, String imageUrl) {
        App.L.debug("new teamId = " + teamId + " , using teamId = " + getTeamIdForDonation());

        mTeamId = teamId;
        mTeamAvatarUrl = imageUrl;

        updateTeamIdForDonation();
        getCurrentBasketItem().setTeamId(getTeamIdForDonation());
        mCurrentBasketItem.onNext(getCurrentBasketItem());

        App.L.info("new team id = " + getTeamIdForDonation());
    }

    /**
     * An intent without extras is ignored, even if it carries an action. The subscription action
     * starts the same flow as pressing the subscription button.
     */
    private void handlePossibleDeepLinks(Intent intent) {
        if (intent.getExtras() != null) {
            App.L.debug("action = " + ActivityManager.getIntentAction(intent));

            if ("velrebex.intent.action.OPEN_SUBSCRIPTION".equals(ActivityManager.getIntentAction(intent))) {
                pressSubscriptionButton();
            }
        }
    }

    /**
     * The locale is only logged here. The button labels come from the basket item current at call
     * time, which is BasketItem.Empty during the first onAppReady.
     */
    private void setTranslatedStrings() {

        Locale locale = LocaleHelper.toLocale(mConfigurationManager.getSupportedTranslationLocale());
        App.L.verbose("locale = " + locale.toString());

        mRepeatDonateButtonText.setText(getRepeatDonateString(getCurrentBasketItem()));
        mDonateButtonText.setText(getFirstTimeDonateString(getCurrentBasketItem(), mUserManager.getCurrentUser().isSubscriptionActive()));

        mOtherPaymentMethodButtonText.setText(mTranslationManager.getString("DONATE_OTHER_PAYMENT_METHOD"));
        mSavedPaymentMethodsTitle.setText(mTranslationManager.getString("SAVED_PAYMENT_METHODS_TITLE"));
        mPaymentMethodTitle.setText(mTranslationManager.getString("DONATE_PAYMENT_METHOD_TITLE"));

        mPaymentPaypalButtonText.setText(mTranslationManager.getString("DONATION_PAGE_PAYPAL_BUTTON"));
        mPaymentCCButtonText.setText(mTranslationManager.getString("DONATION_PAGE_CREDITCARD_BUTTON"));

        mCreditCardForm.setSecurityCodeTextHelper(mTranslationManager.getString("DONATION_CC_SECURITY_CODE_HELP"));
        mCreditCardForm.setSecurityCodeTextHint(mTranslationManager.getString("DONATION_CC_SECURITY_CODE_HINT"));
        mCreditCardForm.setExpDateTextHelper(mTranslationManager.getString("DONATION_CC_EXPIRATION_DATE_HELP"));
        mCreditCardForm.setExpDateTextHint(mTranslationManager.getString("DONATION_CC_EXPIRATION_DATE_HINT"));

        mDonationGuaranteeTitle.setText(mTranslationManager.getString("payment.donationscreen.guarantee.title"));

        String secondLine = mTranslationManager.getString("payment.donationscreen.guarantee.second");
        mDonationGuaranteeSecond.setText(Html.fromHtml(insertBreakInTheMiddle(secondLine, 2)));

        String thirdLine = mTranslationManager.getString("payment.donationscreen.guarantee.third");
        mDonationGuaranteeThird.setText(Html.fromHtml(insertBreakInTheMiddle(thirdLine, 3)));
    }

    /**
     * Chooses a line count for the text: 0 is the item description, and 1 to 3 are the three
     * guarantee lines. Any other value keeps a single line and returns the text unchanged. It then
     * replaces each chosen space with an HTML break. For example, "aaa bbb ccc" with a break at 3
     * becomes "aaa<br>bbb ccc". The result is meant for Html.fromHtml.
     */
    private String insertBreakInTheMiddle(String sourceText, int TextReference) {
        App.L.debug("checking text = " + sourceText);

        int lineCount = 1;
        if (TextReference == 0) {
            //donation item label label localization

            lineCount = DonationPickerTextLengthsHack.getDescriptionLineCount(mConfigurationManager);
        } else if (TextReference == 1) {
            //first guarantee text localization

            lineCount = DonationPickerTextLengthsHack.getFirstLineCount(mConfigurationManager);
        } else if (TextReference == 2) {
            //second guarantee text localization

            lineCount = DonationPickerTextLengthsHack.getSecondLineCount(mConfigurationManager);
        } else if (TextReference == 3) {
            //third guarantee text localization

            lineCount = DonationPickerTextLengthsHack.getThirdLineCount(mConfigurationManager);
        }

        List<Integer> breakPositions = getLineBreakPositions(sourceText, lineCount);

        App.L.debug("layout lineCount = " + lineCount + ", breakPositions size = " + breakPositions.size());

        int previousBreakPosition = 0;
        StringBuilder buffer = new StringBuilder();
        for (int position : breakPositions) {
            // Drops break positions that fall before the end of the previous segment. Without
            // this, substring would get an end before its start and throw.
            if (position < previousBreakPosition) continue;
            buffer.append(sourceText.substring(previousBreakPosition, position));
            buffer.append("<br>");
            // Skips the space at the break, so it is not rendered at the start of the next line.
            previousBreakPosition = position + 1; //1 for the whitespace
        }
        buffer.append(sourceText.substring(previousBreakPosition, sourceText.length()));

        App.L.debug("string with breaks = " + buffer.toString());
        return buffer.toString();
    }

    /**
     * For each of the lineCount - 1 breaks, it takes the ideal split point at index/lineCount of
     * the length and looks for a nearby space. It first searches backward, then forward, using
     * windows of 10% and 20% of the length. Example: length 100 with 2 lines gives an ideal point
     * of 50. It first takes the last space at or before 40, then at or before 30, then the first
     * space at or after 60, then at or after 70. Breaks with no space found are omitted.
     */
    private List<Integer> getLineBreakPositions(String originalString, int lineCount) {
        App.L.debug("layout lineCount = " + lineCount);

        List<Integer> breakPositions = new ArrayList<>();

        for (int index = 1; index < lineCount; index++) {
            App.L.debug("looking for break index = " + index + " for lineCount = " + lineCount);
            // Integer arithmetic truncates. For length 25 with 3 lines, the points are 8 and 16.
            int startingPosForInsertingBreak = (originalString.length() * index) / lineCount;
            int defaultScanningLength = (int) (originalString.length() * 0.2f);
            int closerScanningLength = (int) (originalString.length() * 0.1f);

            //First smaller search
            int foundSpacePosition = originalString.lastIndexOf(" ", startingPosForInsertingBreak - closerScanningLength);
            //If nothing was found, do a bigger search to the back
            if (foundSpacePosition == -1)
                foundSpacePosition = originalString.lastIndexOf(" ", startingPosForInsertingBreak - defaultScanningLength);
            //If still nothing was found, do a smaller search to the front
            if (foundSpacePosition == -1)
                foundSpacePosition = originalString.indexOf(" ", startingPosForInsertingBreak + closerScanningLength);
            //If still nothing was found, do a bigger search to the front
            if (foundSpacePosition == -1)
                foundSpacePosition = originalString.indexOf(" ", startingPosForInsertingBreak + defaultScanningLength);

            App.L.debug("inserting break index = " + index + " at foundSpacePosition = " + foundSpacePosition);

            if (foundSpacePosition != -1) {
                breakPositions.add(foundSpacePosition);
            }
        }
        return breakPositions;
    }

    /**
     * Package-private so other package code can read the selection. Never null, because the
     * subject is seeded with BasketItem.Empty.
     */
    BasketItem getCurrentBasketItem() {
        App.L.verbose("mCurrentBasketItem = " + mCurrentBasketItem.getValue().toString());
        return mCurrentBasketItem.getValue();
    }

    /**
     * The adapter is created once and reused; later calls only reload its items from the payment
     * manager. The subscription state is applied before preselection so the list shows the right
     * subscription button state.
     */
    private void setDonationPickerItemsAdapter() {
        if (mDonationPickerItemsAdapter == null) {
            App.L.debug("creating adapter!");
            mDonationPickerItemsAdapter = new DonationActivityDonationItemsAdapter(this, getDonationItemLabel(), isRtlLayout(), donationItemClickListener);
            mDonationGridView.setAdapter(mDonationPickerItemsAdapter);
        }

        mDonationPickerItemsAdapter.setItems(mPaymentManager.getDonationItems());

        updateSubscriptionStateInDonationItemsAdapter();

        preselectDonationItem();
    }

    private void updateSubscriptionStateInDonationItemsAdapter() {
        boolean subscriptionsEnabledForUser = mPaymentManager.isSubscriptionEnabledForPlugin("braintree");
        App.L.debug("subscriptionsEnabledForUser = " + subscriptionsEnabledForUser
                + ", user has active Subscription = " + mUserManager.getCurrentUser().isSubscriptionActive());
        mDonationPickerItemsAdapter.updateSubscriptionState(mUserManager.getCurrentUser().isSubscriptionActive());
        if (subscriptionsEnabledForUser && !mUserManager.getCurrentUser().isSubscriptionActive()) {
            setSubscriptionPickerAdapter();
        }
    }

    /**
     * Picks the adapter's highlighted position when it is within range, or the first item
     * otherwise. It then scrolls to that item, selects it and records it.
     */
    private void preselectDonationItem() {
        int positionToPreselect = chooseDonationItemToPreselect(getDonationPickerItemsAdapter().getHighlightedItemPosition(), getDonationPickerItemsAdapter().getItemCount());
        selectAndScrollToDonationItem(positionToPreselect);
        setLastSelectedDonationItem(positionToPreselect);
    }

    /**
     * Example: highlighted 3 of 5 items returns 3, and highlighted 5 of 5 returns 0. A negative
     * position is less than any count, so it is returned unchanged.
     */
    int chooseDonationItemToPreselect(int positionToHighlight, int numberOfDonationItems) {
        App.L.debug("positionToHighlight = " + positionToHighlight + ", numberOfDonationItems = " + numberOfDonationItems);

        int chosenItemPosition;
        if (positionToHighlight < numberOfDonationItems)
            chosenItemPosition = positionToHighlight;
        else
            chosenItemPosition = 0;
        App.L.debug("choosing item position = " + chosenItemPosition);

        return chosenItemPosition;
    }

    /**
     * Does nothing when the adapter already reports this position as selected. This avoids
     * re-centering and re-emitting the same basket item. The scroll index is clamped to 0, so a
     * negative position still scrolls to the start.
     */
    private void selectAndScrollToDonationItem(int newPosition) {
        if (mDonationPickerItemsAdapter.getSelected() != newPosition) {
            App.L.debug("selectDonationItem position = " + newPosition);
            mDonationGridView.scrollPositionToCenter(Math.max(newPosition, 0));
            setSelectedBasketItem(mDonationPickerItemsAdapter.getItem(newPosition), newPosition);
        }
    }

    /**
     * Ignores clicks while the subscription list is shown, and clicks on the item that is already
     * centered. Any other click collapses the payment panel and selects the clicked item.
     */
    SelectableClickableRecyclerViewAdapter.OnItemClickListener<DonationItem> donationItemClickListener = new SelectableClickableRecyclerViewAdapter.OnItemClickListener<DonationItem>() {
        @Override
        public void onItemClick(DonationItem donationItem, int position) {
            int selectedPosition = mDonationGridView.getCurrentScrollPosition();
            if (!isDonationLayoutVisible() || selectedPosition == position) {
                App.L.verbose("received click but isn't visible");
            } else {
                App.L.debug("position = " + position + ", meals amount = " + mDonationPickerItemsAdapter.getItem(position).getMeals() + ", tracking tag = " + mPaymentManager.getDonationItemTrackingCode());
                hideFirstDonationLayout();
                setSelectedBasketItem(mDonationPickerItemsAdapter.getItem(position), position);
            }
        }
    };

    /**
     * Mirror image of the donation click handler. Clicks count only while the subscription list is
     * shown and only on an item that is not already centered.
     */
    SelectableClickableRecyclerViewAdapter.OnItemClickListener<SubscriptionItem> subscriptionItemClickListener = new SelectableClickableRecyclerViewAdapter.OnItemClickListener<SubscriptionItem>() {
        @Override
        public void onItemClick(SubscriptionItem donationItem, int position) {
            int selectedPosition = mSubscriptionGridView.getCurrentScrollPosition();
            if (isDonationLayoutVisible() || selectedPosition == position) {
                App.L.verbose("received click but isn't visible");
            } else {
                App.L.debug("position = " + position + ", meals amount = " + mDonationPickerSubscriptionsAdapter.getItemMealNumber(position) + ", tracking tag = " + mPaymentManager.getSubscriptionItemTrackingCode());

                selectSubscriptionItem(position, false);
            }
        }
    };

    /**
     * Shows the progress bar and captures the current user. It then listens for a user that
     * differs from the captured one before asking for a refresh, and the listener is already in
     * place when refreshUser runs. The first differing user decides the next step. The
     * subscription then unsubscribes itself and leaves the set, so the guard lets a later press
     * through again.
     */
    private void pressSubscriptionButton() {
        App.L.debug("");
        if (mSubscriptionButtonUserSubscription.isUnsubscribed()) {
            mDonationProgressBar.setVisibility(View.VISIBLE);

            final User oldUser = mUserManager.getCurrentUser();

            mSubscriptionButtonUserSubscription = mUserManager.getUserSubject()
                    .filter(user -> {
                        //wait until the user gets refreshed
                        return !user.equals(oldUser);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        //user is refreshed

                        mDonationProgressBar.setVisibility(View.INVISIBLE);

                        checkIfUserCanShowSubscriptions(user);

                        mSubscriptionButtonUserSubscription.unsubscribe();
                        mFragmentSubscriptions.remove(mSubscriptionButtonUserSubscription);

                    }, throwable -> {
                        mDonationProgressBar.setVisibility(View.INVISIBLE);
                        showError(mTranslationManager.getString("DONATION_ERROR_MESSAGE"));
                    });

            mUserManager.refreshUser();
            mFragmentSubscriptions.add(mSubscriptionButtonUserSubscription);
        }
    }

    /**
     * An active subscriber is sent to settings and this screen closes. A user with an email goes
     * straight to the subscription list. Otherwise the login dialog is shown, and it can later
     * request the list.
     */
    private void checkIfUserCanShowSubscriptions(User currentUser) {
        App.L.debug("currentUser = " + currentUser.toString());
        if (currentUser.isSubscriptionActive()) {
            //User already subscribed
            //go to settings -> unsubscribe
            mActivityManager.getBuilder(DonationActivity.this).prepareActivity(SettingsActivity.class).start();
            finish();
        } else if (currentUser.hasEmail()) {
            //open the subscription items
            showSubscriptionItems();
        } else {
            final SubscriptionLoginFragment dFragment = new SubscriptionLoginFragment();
            dFragment.setListener(new SubscriptionLoginFragment.SubscriptionLoginFragmentListener() {
                @Override
                public void openSubscriptionItems() {
                    App.L.info("");

                    // Clears the selection and flags the subscription list to open.
                    // setSubscriptionPickerAdapter performs the switch the next time it runs.
                    setSelectedBasketItem(BasketItem.Empty, -1);
                    mShouldOpenSubscriptionItems = true;
                }
            });
            dFragment.show(getFragmentManager(), SubscriptionLoginFragment.TAG);
        }
    }

    /**
     * Animates the switch only when the subscription list is currently showing, then selects the
     * given position. Called while the donation list is already visible, it only selects the
     * position.
     */
    void showDonationItems(int selectPosition) {
        App.L.debug("");

        //this should be an animation only once, when going from subscription items to donation items
        if (!isDonationLayoutVisible()) {
            setDonationLayoutVisible(true);
            mDonationItemsLayout.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.SlideInLeft)
                    .duration(500)
                    .playOn(mDonationItemsLayout);
            YoYo.with(Techniques.SlideOutRight)
                    .duration(500)
                    .playOn(mSubscriptionItemsLayout);

            // Lets the options menu be rebuilt for the donation list state.
            invalidateOptionsMenu();
        }

        selectAndScrollToDonationItem(selectPosition);
    }

    /**
     * Tracks the view, slides the donation list out and the subscription list in, and marks the
     * subscription list as visible. Then it selects a subscription item.
     */
    private void showSubscriptionItems() {
        App.L.debug("");

        mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonationPickerSubscription,
                mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .playOn(mDonationItemsLayout);
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(mSubscriptionItemsLayout);
        mSubscriptionItemsLayout.setVisibility(View.VISIBLE);
        setDonationLayoutVisible(false);

        // Returning to a list that was already scrolled keeps that item without scrolling.
        // Otherwise the first item is selected and centered.
        if (mSubscriptionGridView.getCurrentScrollPosition() > 0) {
            selectSubscriptionItem(mSubscriptionGridView.getCurrentScrollPosition(), false);
        } else {
            selectSubscriptionItem(0, true);
        }
    }

    /**
     * Returns true on low or medium density screens. If the display metrics cannot be read, it
     * logs the error and returns false.
     */
    private boolean shouldHideDonationPickerList() {
        boolean shouldHide;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            shouldHide = metrics.densityDpi == DisplayMetrics.DENSITY_LOW || metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM;
            App.L.debug("shouldHide = " + shouldHide + ", density = " + metrics.densityDpi);
        } catch (Exception e) {
            App.L.warning("error getting display metrics = " + e.toString());
            shouldHide = false;
        }
        return shouldHide;
    }

    /**
     * The subscription adapter is created lazily, the first time subscriptions are enabled for a
     * user without an active subscription. Its items are reloaded on every call.
     */
    private void setSubscriptionPickerAdapter() {
        App.L.debug("");
        if (mDonationPickerSubscriptionsAdapter == null) {
            App.L.debug("creating adapter!");
            mDonationPickerSubscriptionsAdapter = new DonationActivitySubscriptionItemsAdapter(this, getSubscriptionItemLabel(), isRtlLayout(), subscriptionItemClickListener);
            mSubscriptionGridView.setAdapter(mDonationPickerSubscriptionsAdapter);
        }
        mDonationPickerSubscriptionsAdapter.setItems(mPaymentManager.getSubscriptionItems());

        if (mShouldOpenSubscriptionItems) {
            mShouldOpenSubscriptionItems = false;
            showSubscriptionItems();
        }
    }

    /**
     * Selection goes through the basket only when the adapter's selection actually changes.
     * Scrolling is optional, because snap and click paths already have the item in place.
     */
    private void selectSubscriptionItem(int newPosition, boolean scrollPosition) {
        if (mDonationPickerSubscriptionsAdapter.getSelected() != newPosition) {
            App.L.info("selectSubscriptionItem = " + newPosition + ", shouldScroll = " + scrollPosition);
            if (scrollPosition)
                mSubscriptionGridView.scrollPositionToCenter(Math.max(newPosition, 0));
            setSelectedBasketItem(mDonationPickerSubscriptionsAdapter.getItem(newPosition), newPosition);
        }
    }

    /**
     * Decorates the item with position, experiment dimensions and team id, then emits it. The
     * descriptions are updated after the emit because they read getCurrentBasketItem for the meal
     * count. The SubscriptionButton test comes first, so such an item takes that branch even if it
     * also matches a later type. Any other type, including Empty, hides the descriptions and the
     * first guarantee line.
     */
    private void setSelectedBasketItem(BasketItem basketItem, int position) {
        App.L.info("basketItem = " + basketItem.toString());
        basketItem.setPosition(position);
        basketItem.setCustomDimensions(mUserManager.getCurrentUser().getCustomDimensionsForExperiments());
        basketItem.setTeamId(getTeamIdForDonation());

        mCurrentBasketItem.onNext(basketItem);

        if (basketItem instanceof SubscriptionButton) {
            updateSubscriptionButtonDescription((SubscriptionButton) basketItem);
        } else if (basketItem instanceof DonationItem) {
            updateDonationItemDescription((DonationItem) basketItem);
        } else if (basketItem instanceof SubscriptionItem) {
            updateSubscriptionItemDescription((SubscriptionItem) basketItem);
        } else {
            App.L.info("basket item empty!");
            mDonationItemDescription.setVisibility(View.INVISIBLE);
            mSubscriptionItemDescription.setVisibility(View.INVISIBLE);
            mDonationGuaranteeFirst.setVisibility(View.INVISIBLE);
            mDonationGuaranteeFirstBullet.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Picks texts by whether the donation adapter reports an active subscription. If the
     * payment-method panel is open, it falls back to the first-donation button, since this item is
     * handled by the subscription flow.
     */
    private void updateSubscriptionButtonDescription(SubscriptionButton basketItem) {

        if (mDonationPickerItemsAdapter.isHasActiveSubscription()) {
            mDonationItemDescription.setText(Html.fromHtml(mTranslationManager.getString("payment.selection.button.subscription.active")));
            mDonationGuaranteeFirst.setText(Html.fromHtml(insertBreakInTheMiddle(mTranslationManager.getString("payment.donationscreen.guarantee.givemonthly.active"), 1)));
        } else {
            mDonationItemDescription.setText(Html.fromHtml(mTranslationManager.getString("payment.selection.button.subscription.available")));
            mDonationGuaranteeFirst.setText(Html.fromHtml(insertBreakInTheMiddle(mTranslationManager.getString("payment.donationscreen.guarantee.givemonthly.inactive"), 1)));
        }
        mDonationItemDescription.setVisibility(View.VISIBLE);
        mSubscriptionItemDescription.setVisibility(View.INVISIBLE);
        mDonationGuaranteeFirst.setVisibility(View.VISIBLE);
        mDonationGuaranteeFirstBullet.setVisibility(View.VISIBLE);

        if (mBraintreeDonationMethodsLayout.getVisibility() == View.VISIBLE) {
            setBraintreePaymentMethodsVisibility(false);
            setFirstDonationButtonVisibility(true);
        }
    }

    /**
     * Both texts are filled from translation templates with the item's children quantity, time
     * unit and meal count. Any failure is logged and leaves the previous texts in place.
     */
    private void updateDonationItemDescription(DonationItem donationItem) {
        try {
            String labelFormatString = mTranslationManager.replaceDonationItemQuantities("payment.donationscreen.donationitems.newdescription",
                    donationItem.getChildrenQuantity(), donationItem.getTimeUnitTranslation(), donationItem.getTimeUnitQuantity(), donationItem.getChildrenQuantity(), getCurrentBasketItem().getMeals());
            mDonationItemDescription.setText(Html.fromHtml(insertBreakInTheMiddle(labelFormatString, 0)));
            mDonationItemDescription.setVisibility(View.VISIBLE);

            String guaranteeFirstFormatString = mTranslationManager.replaceDonationItemQuantities("payment.donationscreen.guarantee.newfirst",
                    donationItem.getChildrenQuantity(), donationItem.getTimeUnitTranslation(), donationItem.getTimeUnitQuantity(), donationItem.getChildrenQuantity(), getCurrentBasketItem().getMeals());
            mDonationGuaranteeFirst.setText(Html.fromHtml(insertBreakInTheMiddle(guaranteeFirstFormatString, 1)));
            mDonationGuaranteeFirst.setVisibility(View.VISIBLE);
            mDonationGuaranteeFirstBullet.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            logError(e, getLocalClassName(), "error in updateDonationItemDescription");
        }
    }

    /**
     * Uses the subscription translation key, and a time unit quantity of 1 for both texts. The
     * description is shown without inserted line breaks.
     */
    private void updateSubscriptionItemDescription(SubscriptionItem subscriptionItem) {
        try {
            String labelFormatString = mTranslationManager.replaceDonationItemQuantities("payment.donationscreen.subscriptionitems.description",
                    subscriptionItem.getChildrenQuantity(), subscriptionItem.getTimeUnitTranslation(), 1, subscriptionItem.getChildrenQuantity(), getCurrentBasketItem().getMeals());
            mSubscriptionItemDescription.setText(Html.fromHtml(labelFormatString));
            mSubscriptionItemDescription.setVisibility(View.VISIBLE);

            String guaranteeFirstFormatString = mTranslationManager.replaceDonationItemQuantities("payment.donationscreen.guarantee.newfirst",
                    subscriptionItem.getChildrenQuantity(), subscriptionItem.getTimeUnitTranslation(), 1, subscriptionItem.getChildrenQuantity(), getCurrentBasketItem().getMeals());
            mDonationGuaranteeFirst.setText(Html.fromHtml(insertBreakInTheMiddle(guaranteeFirstFormatString, 1)));
            mDonationGuaranteeFirst.setVisibility(View.VISIBLE);
            mDonationGuaranteeFirstBullet.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            logError(e, getLocalClassName(), "error in updateSubscriptionItemDescription");
        }
    }

    /**
     * Applies the same force flag to both checks. Forcing opens the payment-method panel and hides
     * the repeat-donation layout. Not forcing decides both from the last used method and payment
     * availability.
     */
    private void checkDonationMethodVisibility(boolean forceShowPaymentMethodsLayout) {
        App.L.debug("");
        try {
            checkFirstDonationLayoutVisibility(getCurrentBasketItem().getMeals(), forceShowPaymentMethodsLayout);

            checkBraintreeLastUsedMethodVisibility(getCurrentBasketItem().getMeals(), forceShowPaymentMethodsLayout);

        } catch (Exception e) {
            logError(e, getLocalClassName(), "error in checkDonationMethodVisibility");
        }
    }

    /**
     * Both first-donation labels get the same text. The repeat button is refreshed only when a
     * real last used method exists.
     */
    private void updateDonationMethodTexts(BasketItem basketItem) {

        App.L.debug("");
        try {
            mFirstDonationButtonText.setText(getFirstTimeDonateString(basketItem, mUserManager.getCurrentUser().isSubscriptionActive()));
            mDonateButtonText.setText(getFirstTimeDonateString(basketItem, mUserManager.getCurrentUser().isSubscriptionActive()));
            updateBraintreeLastUsedMethodTexts(basketItem);
        } catch (Exception e) {
            logError(e, getLocalClassName(), "error in updateDonationMethodTexts");
        }
    }

    /**
     * Needs three things together: the payment manager reports a last used method for the plugin,
     * the local map has an entry for it, and that entry is not the Empty sentinel. The sentinel is
     * compared by reference.
     */
    private boolean braintreeHasLastUsedPaymentMethod() {
        PaymentMethod paymentMethod = mLastUsedPaymentMethods.get("braintree");
        return mPaymentManager.pluginHasLastUsedPaymentMethod("braintree") && paymentMethod != null && paymentMethod != TokenizedBraintreeMethod.Empty;
    }

    /**
     * Forced, it opens the payment-method panel. Unforced, it shows the first-donation button only
     * when no last used method exists and payment is available, and it always closes the panel.
     */
    private void checkFirstDonationLayoutVisibility(int numberOfMeals, boolean forceShowBraintreePaymentMethodsLayout) {
        try {
            if (forceShowBraintreePaymentMethodsLayout) {
                App.L.debug("force showing braintree payment methods");
                showBraintreePaymentMethods();
            } else {
                App.L.debug("just showing first-time payment button");
                setFirstDonationButtonVisibility(shouldShowFirstTimeDonationLayout(numberOfMeals));
                setBraintreePaymentMethodsVisibility(false);
            }
        } catch (Exception e) {
            logError(e, getLocalClassName(), "error in checkFirstDonationLayoutVisibility");
        }
    }

    /**
     * Chooses a label by item type, then fills {donationAmount} with the meal price. If an
     * exception is thrown after the label was fetched, the label is returned with its placeholder
     * still in it; if the label fetch itself throws, an empty string is returned.
     */
    protected String getFirstTimeDonateString(BasketItem basketItem, boolean userHasActiveSubscription) {
        App.L.debug("currentBasketItem = " + basketItem.toString());
        String donateButtonString = "";
        try {
            if (basketItem instanceof SubscriptionButton) {
                if (userHasActiveSubscription)
                    donateButtonString = mTranslationManager.getString("payment.selection.button.subscription.active");
                else
                    donateButtonString = mTranslationManager.getString("payment.selection.button.subscription.available");
            } else if (basketItem instanceof SubscriptionItem) {
                donateButtonString = mTranslationManager.getString("SUBSCRIBE_BTN_LABEL");
            } else {
                donateButtonString = mTranslationManager.getString("DONATE_BTN_LABEL");
            }
            donateButtonString = donateButtonString.replace("{donationAmount}", mTranslationManager.getMealPriceWithCurrency(basketItem.getMeals()));
        } catch (Exception e) {
            logError(e, getLocalClassName(), "error in getFirstTimeDonateString");
        }

        return donateButtonString;
    }

    @OnClick(R.id.first_donation_button)
    void pressFirstDonationButton() {
        App.L.debug("");
        onFirstDonationButtonClicked();
    }

    /**
     * The subscription button starts the user-refresh flow. Any other item opens the
     * payment-method panel.
     */
    private void onFirstDonationButtonClicked() {

        if (getCurrentBasketItem() instanceof SubscriptionButton)
            pressSubscriptionButton();
        else
            showBraintreePaymentMethods();
    }

    /**
     * Swaps the first-donation button for the method panel. It also arms the card form so that a
     * valid card enables the donate button. PayPal and card buttons appear only when the payment
     * manager enables them.
     */
    private void showBraintreePaymentMethods() {
        App.L.debug("");
        try {
            mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonationPaymentMethodNew,
                    mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

            setFirstDonationButtonVisibility(false);
            setBraintreePaymentMethodsVisibility(true);

            mCreditCardForm.setOnCardValidCallback(card -> {
                mDonateButton.setEnabled(true);
                mDonateButtonText.setEnabled(true);
            });

            mPaymentPaypalButton.setVisibility(mPaymentManager.isPaymentMethodEnabled("paypal") ? View.VISIBLE : View.GONE);
            mPaymentCCButton.setVisibility(mPaymentManager.isPaymentMethodEnabled("creditCard") ? View.VISIBLE : View.GONE);

        } catch (Exception e) {
            logError(e, getLocalClassName(), "error during updateBraintreePaymentMethods");
        }
    }

    /**
     * Shows the first-donation button and closes the method panel. Scrolls and item clicks use it
     * to fall back to the collapsed state.
     */
    private void hideFirstDonationLayout() {
        setFirstDonationButtonVisibility(true);
        setBraintreePaymentMethodsVisibility(false);
    }

    private boolean shouldShowFirstTimeDonationLayout(int currentBasketItemNumberOfMeals) {
        // True only when there is no usable last method and payment is available.
        boolean shouldShowFirstTimeDonationLayout = !braintreeHasLastUsedPaymentMethod() && mPaymentManager.isPaymentAvailable();

        App.L.debug("shouldShowFirstTimeDonationLayout = " + shouldShowFirstTimeDonationLayout
                + ", mPaymentManager.isPaymentAvailable() = " + mPaymentManager.isPaymentAvailable());

        return shouldShowFirstTimeDonationLayout;
    }

    private void setFirstDonationButtonVisibility(boolean shouldShow) {
        App.L.debug("visible = " + shouldShow);

        int visibility = shouldShow ? View.VISIBLE : View.GONE;

        // Animates and applies only on an actual change, so repeated calls with the same value do
        // not replay the slide.
        if (visibility != mFirstDonationButton.getVisibility()) {
            YoYo.with(shouldShow ? Techniques.SlideInUp : Techniques.SlideOutDown)
                    .duration(500)
                    .playOn(mFirstDonationButton);
            mFirstDonationButton.setVisibility(visibility);
        }
    }

    private void setBraintreePaymentMethodsVisibility(boolean visible) {
        App.L.debug("visible = " + visible);

        int visibility = visible ? View.VISIBLE : View.GONE;

        // Same change-only rule as the first-donation button, so the panel slides just once per
        // open or close.
        if (visibility != mBraintreeDonationMethodsLayout.getVisibility()) {
            YoYo.with(visible ? Techniques.SlideInUp : Techniques.SlideOutDown)
                    .duration(500)
                    .playOn(mBraintreeDonationMethodsLayout);
            mBraintreeDonationMethodsLayout.setVisibility(visibility);
        }
    }

    private void checkBraintreeLastUsedMethodVisibility(int numberOfMeals, boolean forceShowBraintreePaymentMethods) {
        try {
            // Forcing the new-method panel always hides the repeat-donation layout.
            setBraintreeRepeatDonationVisibility(!forceShowBraintreePaymentMethods && braintreeHasLastUsedPaymentMethod() && mPaymentManager.isPaymentAvailable());
        } catch (Exception e) {
            logError(e, getLocalClassName(), "error during checkBraintreeLastUsedMethodVisibility");
        }
    }

    private void updateBraintreeLastUsedMethodTexts(BasketItem basketItem) {
        App.L.debug("currentBasketItem = " + basketItem.toString());
        try {
            PaymentMethod paymentMethod = mLastUsedPaymentMethods.get("braintree");
            // Without a real last used method the repeat button is left untouched.
            if (paymentMethod != null && paymentMethod != TokenizedBraintreeMethod.Empty) {
                if (basketItem instanceof SubscriptionButton) {
                    mRepeatDonateButtonImage.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the space the other-method button takes, so
                    // the layout does not shift for the subscription button.
                    mOtherPaymentMethodButton.setVisibility(View.INVISIBLE);
                } else {
                    mRepeatDonateButtonImage.setVisibility(View.VISIBLE);
                    mOtherPaymentMethodButton.setVisibility(View.VISIBLE);
                    mRepeatDonateButtonImage.setImageDrawable(mPaymentManager.getPluginPaymentMethodDrawable("braintree", paymentMethod, -1));
                }
                mRepeatDonateButtonText.setText(getRepeatDonateString(basketItem));
            }

        } catch (Exception e) {
            logError(e, getLocalClassName(), "error during updateBraintreeLastUsedMethodTexts");
        }
    }

    /**
     * Same label rules as the first-time string, except that it reads the subscription state from
     * the current user rather than from a parameter.
     */
    protected String getRepeatDonateString(BasketItem basketItem) {

        App.L.debug("currentBasketItem = " + basketItem.toString());
        String donateButtonText = "";
        try {
            if (basketItem instanceof SubscriptionButton) {
                if (mUserManager.getCurrentUser().isSubscriptionActive())
                    donateButtonText = mTranslationManager.getString("payment.selection.button.subscription.active");
                else
                    donateButtonText = mTranslationManager.getString("payment.selection.button.subscription.available");
            } else if (basketItem instanceof SubscriptionItem) {
                donateButtonText = mTranslationManager.getString("SUBSCRIBE_BTN_LABEL");
            } else {
                donateButtonText = mTranslationManager.getString("DONATE_BTN_LABEL");
            }
            donateButtonText = donateButtonText.replace("{donationAmount}", mTranslationManager.getMealPriceWithCurrency(basketItem.getMeals()));
        } catch (Exception e) {
            logError(e, getLocalClassName(), "error in getFirstTimeDonateString");
        }

        return donateButtonText;
    }

    private void setBraintreeRepeatDonationVisibility(boolean visible) {
        App.L.debug("visible = " + visible);

        int visibility = visible ? View.VISIBLE : View.GONE;

        // Change-only update, matching the other two panels.
        if (visibility != mRepeatDonationLayout.getVisibility()) {
            YoYo.with(visible ? Techniques.SlideInUp : Techniques.SlideOutDown)
                    .duration(500)
                    .playOn(mRepeatDonationLayout);
            mRepeatDonationLayout.setVisibility(visibility);
        }
    }

    @OnClick(R.id.confirm_donate_button)
    void pressRepeatDonateButton() {
        App.L.debug("");
        onConfirmDonateClicked();
    }

    /**
     * The availability and pending-transaction guard runs first, so neither branch starts while
     * payment is unavailable or another transaction is waiting.
     */
    private void onConfirmDonateClicked() {
        if (cannotExecutePayment()) return;

        if (getCurrentBasketItem() instanceof SubscriptionButton)
            pressSubscriptionButton();
        else executePaymentWithSavedPaymentMethod();
    }

    /**
     * Pays with the stored "braintree" last used method. Progress and timing start only when the
     * tokenized method is enabled or paused; otherwise an error message is shown instead.
     */
    private void executePaymentWithSavedPaymentMethod() {
        App.L.debug("");
        PaymentMethod selectedPaymentMethod = mLastUsedPaymentMethods.get("braintree");

        mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonationPaymentMethodGive,
                mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

        if (checkIsPaymentMethodEnabled("tokenizedBraintreeMethod")) {
            paymentInProgress(true);
            paymentDuration = DateTime.now().getMillis();

            executePaymentTransaction(getCurrentBasketItem(), selectedPaymentMethod);
        }
    }

    /**
     * The payment call is chosen by the type of the current basket item: a one-off payment for a
     * DonationItem, a subscription for a SubscriptionItem. Any other type yields an error
     * observable, which reaches the observer's onError and shows the support dialog. Work runs on
     * the io scheduler and results arrive on the main thread.
     */
    private void executePaymentTransaction(BasketItem basketItem, PaymentMethod paymentMethodPosted) {
        App.L.info("executing payment for basket item = " + basketItem.toString());

        final Observable<PaymentTransactionResponse> paymentObservable;
        Observable<PaymentTransactionResponse> test = Observable.error(new PaymentException("Unsupported transaction type!"));
        if (getCurrentBasketItem() instanceof DonationItem) {
            paymentObservable = mPaymentManager.payWithPaymentMethod(paymentMethodPosted, getCurrentBasketItem(), DateTime.now());
        } else if (getCurrentBasketItem() instanceof SubscriptionItem) {
            paymentObservable = mPaymentManager.subscribeWithPaymentMethod(paymentMethodPosted, (SubscriptionItem) getCurrentBasketItem(), DateTime.now());
        } else {
            paymentObservable = test;
        }

        Subscription paymentTransactionSubscription = paymentObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentTransactionObserver);

        // Kept in the long-lived set, so a payment still in flight across pause and resume
        // delivers its result. It is cancelled only by onDestroy.
        mFragmentSubscriptions.add(paymentTransactionSubscription);
    }

    private boolean checkIsPaymentMethodEnabled(String paymentMethod) {
        App.L.debug("paymentMethod = " + paymentMethod +
                ", enabled = " + mPaymentManager.isPaymentMethodEnabled(paymentMethod) +
                ", paused = " + mPaymentManager.isPaymentMethodPaused(paymentMethod));

        boolean methodEnabled = true;
        // A paused method still counts as usable. Only a method that is neither enabled nor paused
        // is rejected with its specific message.
        if (!mPaymentManager.isPaymentMethodEnabled(paymentMethod) && !mPaymentManager.isPaymentMethodPaused(paymentMethod)) {
            showError(mPaymentManager.getPaymentNotAvailableMessageForMethodName(paymentMethod, mTranslationManager));
            methodEnabled = false;
        }
        return methodEnabled;
    }

    @OnClick(R.id.button_other_method)
    void useOtherPaymentMethod() {
        App.L.debug("");

        try {
            // Forcing opens the new-method panel and hides the repeat layout. The item picker is
            // then hidden while a method is chosen.
            checkDonationMethodVisibility(true);

            mDonationPickerItemsLayout.setVisibility(View.GONE);

            mPaymentMethodTitle.setText(mTranslationManager.getString("DONATE_NEW_PAYMENT_METHOD_TITLE"));
            // The saved-methods list appears only with at least two entries.
            mSavedPaymentMethodsLayout.setVisibility((mSavedPaymentMethodsAdapter.getCount() >= 2)
                    ? View.VISIBLE
                    : View.GONE);

            // Passes the fixed row height so the list view gets a height matching its children.
            UiHelpers.setListViewHeightBasedOnChildren(mSavedPayementMethodsListView, getResources().getDimensionPixelSize(R.dimen.donation_picker_savedmethods_listitem_height));

            mNewPaymentMethodButtonsLayout.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            App.L.warning("useOtherPaymentMethod exception = " + e.toString());
        }
    }

    /**
     * PayPal pays straight away with the current basket item, with no extra form. The card form
     * and saved methods are hidden and only the PayPal button stays marked as selected.
     */
    @OnClick(R.id.payment_method_paypal_button)
    void payWithPaypal() {
        App.L.debug("");

        if (cannotExecutePayment()) return;

        paymentInProgress(true);

        mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonationPaymentMethodNewPaypal,
                mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

        mCreditCardMethodLayout.setVisibility(View.GONE);
        mSavedPaymentMethodsLayout.setVisibility(View.GONE);

        mPaymentCCButton.setSelected(false);
        mPaymentPaypalButton.setSelected(true);

        paymentDuration = DateTime.now().getMillis();
        executePaymentTransaction(getCurrentBasketItem(), new PayPalMethod());
    }

    /**
     * Opening the card form is refused with the availability message when payment is unavailable.
     * Otherwise the picker and saved methods are hidden, and the card form and card button are
     * marked as selected.
     */
    @OnClick(R.id.payment_method_creditcard_button)
    void showCCLayout() {
        App.L.debug("");

        if (!mPaymentManager.isPaymentAvailable()) {
            showError(mPaymentManager.getPaymentNotAvailableMessage(mTranslationManager));
            return;
        }

        mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonationPaymentMethodNewCreditCard,
                mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

        mDonationPickerItemsLayout.setVisibility(View.GONE);

        mSavedPaymentMethodsLayout.setVisibility(View.GONE);
        mCreditCardMethodLayout.setVisibility(View.VISIBLE);

        mPaymentCCButton.setSelected(true);
        mPaymentPaypalButton.setSelected(false);
    }

    /**
     * The card is read before the guard. An invalid or missing card shows an error and clears the
     * progress state instead of starting a payment. A valid card's number, expiry and security
     * code go into a new card method.
     */
    @OnClick(R.id.donate_braintree_cc_button)
    void payWithBraintreeCC() {

        App.L.debug("");

        CreditCard card = mCreditCardForm.getCreditCard();

        if (cannotExecutePayment()) return;

        if (card == null || !mCreditCardForm.isCreditCardValid()) {
            showError(mTranslationManager.getString("ERROR_DONATION_CREDITCARDDATA"));
            paymentInProgress(false);
            return;
        }

        paymentInProgress(true);

        paymentDuration = DateTime.now().getMillis();

        mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonationPaymentMethodNewCreditCardGive,
                mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

        executePaymentTransaction(getCurrentBasketItem(), new CreditCardMethod(card.getCardNumber(), card.getExpDate(), card.getSecurityCode()));
    }

    /**
     * A state update re-checks the payment controls without forcing. A stream error forces the
     * method panel open, and shows an error toast except in the "mock" build type.
     */
    Observer<Void> paymentMethodStateObserver = new Observer<Void>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            App.L.error("error receiving payment method state update = " + e.getMessage());
            checkDonationMethodVisibility(true);
            if (!BuildConfig.BUILD_TYPE.equals("mock"))
                showError(mTranslationManager.getString("DONATION_ERROR_MESSAGE"));
        }

        @Override
        public void onNext(Void aVoid) {
            App.L.debug("received payment method state update!");
            checkDonationMethodVisibility(false);
        }
    };

    /**
     * Handles the single payment result on the main thread. An error or an unsuccessful response
     * resets the form and shows the support dialog. A null response is treated as a cancelled or
     * declined payment and only shows a toast.
     */
    Observer<PaymentTransactionResponse> paymentTransactionObserver = new Observer<PaymentTransactionResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            App.L.error("payment error = " + e + ", message = " + e.getMessage());

            // Duration is now minus the stored start. A start at 1000 ms and an error at 4500 ms
            // reports 3500 ms.
            mTrackingManager.trackTiming(TimingEvent.EventPaymentError, DateTime.now().getMillis() - paymentDuration);

            paymentInProgress(false);
            checkDonationMethodVisibility(true);
            resetPaymentMethods();
            // The fail view is tracked, then the donation view again, since the user stays on the
            // donation screen after the failure.
            mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonationFail,
                    mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));
            mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonation,
                    mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));
            showPaymentError(mUserManager.getCurrentUser().getUserIdentifier(), e, null);
        }

        @Override
        public void onNext(PaymentTransactionResponse paymentTransactionResponse) {

            // The timing is recorded as successful even for unsuccessful or null responses,
            // because it runs before the response is inspected.
            mTrackingManager.trackTiming(TimingEvent.EventPaymentSuccessful, DateTime.now().getMillis() - paymentDuration);

            if (paymentTransactionResponse != null) {
                if (paymentTransactionResponse.isSuccessful()) {
                    App.L.debug("payment successful, response = " + paymentTransactionResponse.toString()
                            + ", BeneficiaryThankYouUri = " + paymentTransactionResponse.getBeneficiaryThankYouUri());

                    // Team onboarding state is cleared only after a successful payment.
                    mPreferencesManager.clearTeamOnboarding();

                    // startAndClear opens the thank-you screen with the response's data, and
                    // finish closes this screen. The item type is read from the current basket
                    // item.
                    mActivityManager.getBuilder(DonationActivity.this)
                            .prepareActivity(ThankYouActivity.class)
                            .withExtra("isSubscription", getCurrentBasketItem() instanceof SubscriptionItem)
                            .withExtra("thankYouUri", paymentTransactionResponse.getBeneficiaryThankYouUri())
                            .withExtra("socialShare", paymentTransactionResponse.getSocialShare())
                            .withExtra("teamId", paymentTransactionResponse.getTeamId())
                            .startAndClear();
                    finish();
                } else {
                    App.L.error("payment unsuccessful = " + paymentTransactionResponse.toString());
                    resetPaymentMethods();
                    showPaymentError(mUserManager.getCurrentUser().getUserIdentifier(), new Throwable("payment unsuccessful = " + paymentTransactionResponse.getMessage()), paymentTransactionResponse);
                }
            } else {
                App.L.warning("payment cancelled or declined!");
                resetPaymentMethods();
                showError(mTranslationManager.getString("DONATION_ERROR_CANCELLED"));
            }

            // Runs for every outcome, including success after finish, so progress flags and the
            // keep-screen-on flag are always released.
            paymentInProgress(false);
            checkDonationMethodVisibility(false);
        }
    };

    /**
     * Returns true and informs the user when payment is unavailable, or when a transaction is
     * already waiting. Callers return early in that case.
     */
    private boolean cannotExecutePayment() {
        boolean cannotExecute = true;
        if (!mPaymentManager.isPaymentAvailable()) {
            showError(mPaymentManager.getPaymentNotAvailableMessage(mTranslationManager));
        } else if (mPaymentManager.isWaitingForTransaction()) {
            Toast.makeText(this, mTranslationManager.getString("ERROR_MESSAGE_TITLE"), Toast.LENGTH_LONG).show();
        } else {
            cannotExecute = false;
        }
        return cannotExecute;
    }

    /**
     * Disables every payment entry point and keeps the screen on while a payment runs. Re-enabling
     * the donate button when progress ends does not check card validity. Any exception is
     * swallowed.
     */
    private void paymentInProgress(boolean show) {
        App.L.debug("inProgress = " + show);
        try {
            mDonationProgressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

            mDonateButton.setEnabled(!show);
            mPaymentPaypalButton.setEnabled(!show);
            mCreditCardMethodLayout.setEnabled(!show);
            mSavedPayementMethodsListView.setEnabled(!show);
            mRepeatDonateButton.setEnabled(!show);

            if (show)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            else
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        } catch (Exception e) {
        }
    }

    /**
     * Returns to the item picker with no method selected and an empty card form. The donate button
     * stays disabled until the form's valid-card callback fires again.
     */
    private void resetPaymentMethods() {
        App.L.debug("");
        try {
            mPaymentCCButton.setSelected(false);
            mPaymentPaypalButton.setSelected(false);

            mCreditCardMethodLayout.setVisibility(View.GONE);

            mCreditCardForm.clearForm();
            mDonationPickerItemsLayout.setVisibility(View.VISIBLE);
            mDonateButton.setEnabled(false);
            mPaymentMethodTitle.setText(mTranslationManager.getString("DONATE_PAYMENT_METHOD_TITLE"));

        } catch (Exception e) {
            App.L.warning("resetPaymentMethods exception = " + e);
        }
    }

    private void showError(String error) {
        App.L.warning("showError = " + error);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * The shown message is the translated error plus the throwable's message, or its toString when
     * the message is null. The support email gets response message and correlation id details,
     * taken from the response when there is one, or else from a payment error carried by a
     * BraintreePaymentException.
     */
    private void showPaymentError(String userIdentifier, Throwable throwable, PaymentTransactionResponse paymentTransactionResponse) {
        App.L.debug("showPaymentError throwable = " + throwable);

        String displayedErrorMessage;
        if (throwable.getMessage() != null)
            displayedErrorMessage = throwable.getMessage();
        else
            displayedErrorMessage = throwable.toString();
        String errorMessage = String.format("%s (%s)", mTranslationManager.getString("DONATION_ERROR_MESSAGE"), displayedErrorMessage);
        String emailText = buildEmailContent(displayedErrorMessage, userIdentifier);

        if (paymentTransactionResponse != null) {
            String paymentResponseError = getString(R.string.support_text_payment_error, paymentTransactionResponse.getMessage(), paymentTransactionResponse.getCorrelationId());
            emailText += paymentResponseError;

        } else if (throwable instanceof BraintreePaymentException) {
            PaymentError paymentError = ((BraintreePaymentException) throwable).getPaymentError();
            String paymentResponseError = getString(R.string.support_text_payment_error, paymentError.getMessage(), paymentError.getCorrelationId());
            emailText += paymentResponseError;
        }

        logError(throwable, getLocalClassName(), "showPaymentError error =" + throwable.getMessage());

        showContactSupportDialog(mTranslationManager.getString("ERROR_MESSAGE_TITLE"), errorMessage, emailText, throwable);

    }

    /**
     * Builds the support text from the device's SDK level, brand, model and the user identifier,
     * with an error variant when a message is given. The translated lead-in is prepended.
     */
    private String buildEmailContent(String errorMessage, String userIdentifier) {
        String errorText;
        if (errorMessage != null)
            errorText = getString(R.string.support_text_with_error, errorMessage, Integer.toString(Build.VERSION.SDK_INT), Build.BRAND, Build.MODEL, userIdentifier);
        else
            errorText = getString(R.string.support_text, Integer.toString(Build.VERSION.SDK_INT), Build.BRAND, Build.MODEL, userIdentifier);

        errorText = (mTranslationManager.getString("ERROR_REPORT_EMAIL_LEADIN")) + errorText;

        return errorText;
    }

    /**
     * Support opens an email intent to the support address, with a version-tagged subject. A
     * missing email client is caught and logged. Close only tracks the decline.
     */
    private void showContactSupportDialog(String title, String message, String emailText, Throwable throwable) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(DonationActivity.this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(mTranslationManager.getString("BUTTON_SUPPORT"), (dialog1, which) -> {
                        if (throwable != null) {
                            App.L.debug("reportAndShowError = " + throwable);
                            mTrackingManager.trackEvent(TrackingEvent.geEventReportError(throwable.getMessage()));
                        }

                        try {
                            String subject = getString(R.string.support_paymenterror_subject, BuildConfig.VERSION_NAME, Integer.toString(BuildConfig.VERSION_CODE));
                            startActivity(LoggerHelper.getEmailIntent(getString(R.string.support_email), subject, emailText));
                        } catch (Exception e) {
                            App.L.warning("no email client or current activity null!");
                        }
                    })
                    .setNegativeButton(mTranslationManager.getString("BUTTON_CLOSE"), (dialog1, which) -> {
                        App.L.debug("reportAndShowError cancelled");
                        mTrackingManager.trackEvent(TrackingEvent.geEventReportDeclined());
                    })
                    .show();

            // Button colors are set after show, because AlertDialog buttons are created only once
            // the dialog is shown.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.textDarkGray));
        } catch (Exception e) {
            logError(e, getLocalClassName(), "showContactSupportDialog error =" + e.getMessage());
        }
    }

    /**
     * Returns a translation key, not text; the donation adapter resolves it.
     */
    public String getDonationItemLabel() {
        return "payment.donationscreen.donationitems.newlabel";
    }

    public String getSubscriptionItemLabel() {
        return "payment.donationscreen.subscriptionitems.label";
    }

    @OnClick(R.id.donation_picker_team_label_layout)
    public void clickedTeamChooserLayout() {
        openTeamSearch();
    }

    @OnClick(R.id.tv_team_label)
    public void clickedTeamLabel() {
        openTeamSearch();
    }

    @OnClick(R.id.iv_team_search)
    public void clickedTeamSearch() {
        openTeamSearch();
    }

    /**
     * With a known team, the team details screen opens with team search enabled. Otherwise the
     * team search opens directly. Both pass whether a subscription item is selected, under the
     * subscription action key, and reorder an existing instance to the front instead of stacking a
     * new one.
     */
    protected void openTeamSearch() {
        App.L.debug("");
        if (!TextUtils.isEmpty(getTeamIdForDonation())) {
            mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                    .prepareActivity(TeamDetailsActivity.class)
                    .withExtra("KEY_TEAM_ID", getTeamIdForDonation())
                    .withExtra("show_teamsearch", true)
                    .withExtra("velrebex.intent.action.OPEN_SUBSCRIPTION", getCurrentBasketItem() instanceof SubscriptionItem)
                    .addIntentFlag(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    .start();
        } else {
            mTrackingManager.trackEvent(TrackingEvent.getTeamSearchOpenedEvent("donation",
                    mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));
            mActivityManager.getBuilder(DonationActivity.this)
                    .prepareActivity(TeamSearchActivity.class)
                    .withExtra("velrebex.intent.action.OPEN_SUBSCRIPTION", getCurrentBasketItem() instanceof SubscriptionItem)
                    .addIntentFlag(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    .start();
        }
    }

    /**
     * Returns "true" when subscriptions are enabled for the plugin and an empty string otherwise,
     * rather than a boolean.
     */
    public String isBraintreeSubscriptionEnabled() {
        return mPaymentManager.isSubscriptionEnabledForPlugin("braintree") ? "true" : "";
    }

    /**
     * Same string convention: "true" or empty, based on the last used method check.
     */
    public String isThereBraintreeLastUsedPaymentMethod() {
        return braintreeHasLastUsedPaymentMethod() ? "true" : "";
    }

    /**
     * Any scroll state change, including the start of a drag, collapses the method panel back to
     * the first-donation button.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            hideFirstDonationLayout();
        }
    };

    /**
     * Schedules the payment on the main-thread worker instead of running it inside the list
     * callback. The returned subscription is added to the long-lived set, so onDestroy cancels a
     * pending run. The guard is checked when the task runs, not at tap time.
     */
    DonationActivitySavedPaymentMethodsAdapter.PaymentMethodsListener mUseSavedPaymentMethodListener = (method, methodPosition) -> {
        Subscription listSelectionSubscription = AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            App.L.verbose("use method = " + method.toString());
            if (cannotExecutePayment()) return;
            paymentInProgress(true);
            paymentDuration = DateTime.now().getMillis();
            executePaymentTransaction(getCurrentBasketItem(), method);
        });
        mFragmentSubscriptions.add(listSelectionSubscription);
    };

    /**
     * Resets only the label and avatar. mTeamId is left unchanged, so getTeamIdForDonation and
     * later basket items still carry the old team.
     */
    public void removeTeamIdFromScreen() {
        mTeamLabel.setText(mTranslationManager.getString("payment.donationscreen.selectteam.button.label"));
        mTeamAvatar.setImageURI("");
    }
}
