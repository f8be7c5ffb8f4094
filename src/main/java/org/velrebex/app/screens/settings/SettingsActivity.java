/*
 * Drives the settings screen, which shows and edits payment methods, an active subscription,
 * reminders, push notifications, locale and currency, linked social accounts, pending email
 * verification and help links. In onResume, setupSettingsScreen subscribes to the current user,
 * the saved reminder and the user's subscriptions, and their observers fill or hide each card on
 * the main thread. Every long-running call becomes an Rx subscription held in one
 * CompositeSubscription, which onPause clears and the next onResume fills again. Operations that
 * can be repeated each keep their own subscription field; before a new request, the previous one
 * is unsubscribed and removed from the composite. Tapping the build info label several times
 * quickly shows the user hash and copies it to the clipboard.
 */
package org.velrebex.app.screens.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.configuration.models.Currency;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.payment.braintree.methods.VaultBraintreeMethod;
import org.velrebex.app.payment.methods.PaymentMethod;
import org.velrebex.app.payment.models.Subscription;
import org.velrebex.app.reminders.IReminderManager;
import org.velrebex.app.reminders.models.Reminder;
import org.velrebex.app.screens.settings.faq.FAQActivity;
import org.velrebex.app.screens.various.SimpleContenfulActivity;
import org.velrebex.app.screens.various.viewmodels.SimpleViewModel;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.tracking.models.TrackingScreenView;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.LocaleHelper;
import org.velrebex.app.util.LoggerHelper;
import org.velrebex.app.util.UiHelpers;

import rx.Observer;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class SettingsActivity extends BaseBindingActivity {

    /**
     * The counter value at which the next tap shows the hash. The first tap sets the counter to 1,
     * and the later taps raise it to 2, 3 and 4, so the fifth tap inside the timeout opens the
     * dialog.
     */
    private static final int USER_PROFILE_CLICKS_FOR_HASH = 4;
    /**
     * Length in seconds of the window opened by the first build-info tap, since
     * startUserHashTimeoutCheck schedules with TimeUnit.SECONDS. When it ends, the tap counter
     * goes back to zero.
     */
    private static final int USER_PROFILE_TIMEOUT_DURATION = 5;

    @BindView(R.id.card_paymentinfo)
    CardView mPaymentInfoCard;

    @BindView(R.id.card_pending_email)
    CardView mPendingEmailInfoCard;

    //regarding payment info
    @BindView(R.id.label_paymentinfo)
    TextView mPaymentInfoLabel;
    @BindView(R.id.listview_savedpaymentmethods)
    ListView mPaymentMethodsListView;
    @BindView(R.id.text_savedpaymentmethods_label)
    TextView mSavedPaymentMethodsLabel;
    /**
     * Created in onCreate with the delete listener below, so a delete tap in any row goes to
     * mDeleteBraintreePaymentMethodListener.
     */
    PaymentMethodsAdapter mPaymentMethodsAdapter;

    //personalization
    @BindView(R.id.card_personalization)
    CardView mLocalePersonalization;
    @BindView(R.id.spinner_locale)
    Spinner mLocaleSpinner;
    @BindView(R.id.spinner_currency)
    Spinner mCurrencySpinner;
    @BindView(R.id.label_currency)
    TextView mCurrencyLabel;
    @BindView(R.id.label_locale)
    TextView mLocaleLabel;
    @BindView(R.id.title_personalization)
    TextView mPersonalizationTitle;

    //regarding pending email verification
    @BindView(R.id.label_pending_email_label)
    TextView mPendingEmailLabel;
    @BindView(R.id.label_pending_email_main_label)
    TextView mPendingEmailMainLabel;

    @BindView(R.id.card_reminders)
    CardView mRemindersCard;
    @BindView(R.id.label_reminder)
    TextView mReminderLabel;
    @BindView(R.id.label_reminder_whattime)
    TextView mReminderWhattimeLabel;
    @BindView(R.id.label_reminder_howoften)
    TextView mReminderHowOftenLabel;
    @BindView(R.id.button_reminder_howoften_daily)
    RadioButton mReminderDailyButton;
    @BindView(R.id.button_reminder_howoften_weekly)
    RadioButton mReminderWeeklyButton;
    @BindView(R.id.button_reminder_howoften_monthly)
    RadioButton mReminderMonthlyButton;
    @BindView(R.id.button_reminder_whattime_8am)
    RadioButton mReminder8amButton;
    @BindView(R.id.button_reminder_whattime_12pm)
    RadioButton mReminder12pmButton;
    @BindView(R.id.button_reminder_whattime_7pm)
    RadioButton mReminder7pmButton;
    @BindView(R.id.remove_reminder_button)
    Button mRemoveReminderButton;
    @BindView(R.id.layout_reminder_howoften)
    RadioGroup mReminderGroupRecurrence;
    @BindView(R.id.layout_reminder_whattime)
    RadioGroup mReminderGroupTime;

    @BindView(R.id.card_pushnotifications)
    CardView mPushNotificationsCard;
    @BindView(R.id.label_notifications)
    TextView mNotificationsLabel;
    @BindView(R.id.label_notifications_mainswitch)
    TextView mNotificationsMainSwitchLabel;
    @BindView(R.id.notifications_mainswitch)
    Switch mNotificationsMainSwitch;

    @BindView(R.id.facebook_logout_button)
    Button mFacebookLogoutButton;
    @BindView(R.id.card_socialaccounts)
    CardView mSocialAccountsCard;
    @BindView(R.id.label_socialaccounts)
    TextView mSocialAccountsLabel;

    @BindView(R.id.faqs_button)
    Button mFaqsButton;
    @BindView(R.id.imprint_button)
    Button mImprintButton;
    @BindView(R.id.aboutus_button)
    Button mAboutUsButton;
    @BindView(R.id.privacypolicy_button)
    Button mPrivacyPolicyButton;

    /**
     * Used only as a busy indicator, not for pull-to-refresh: onCreate disables its gesture and
     * later code switches the spinner on and off around network calls.
     */
    @BindView(R.id.swipe_refresh_container)
    SwipeRefreshLayout mProgressBar;

    @BindView(R.id.text_buildinfo)
    TextView mBuildInfoTextView;

    /**
     * Passed on to LocaleHelper when the locale changes, together with the other managers.
     */
    @Inject
    ICmsManager mContentfulManager;

    @Inject
    IPaymentManager mPaymentManager;

    @Inject
    IReminderManager mReminderManager;

    /**
     * Each single-slot subscription starts out already unsubscribed, so the first
     * unsubscribe-and-remove before a new request does nothing and needs no null check.
     */
    private rx.Subscription mSavedPaymentMethodsSubscription = Subscriptions.unsubscribed();
    private rx.Subscription mPushNotificationsEnabledSubscription = Subscriptions.unsubscribed();
    private rx.Subscription mDeleteBraintreePaymentMethodSubscription = Subscriptions.unsubscribed();
    private rx.Subscription mRemoveReminderSubscription = Subscriptions.unsubscribed();
    private rx.Subscription mAddReminderSubscription = Subscriptions.unsubscribed();
    private rx.Subscription mCancelBraintreeSubscription = Subscriptions.unsubscribed();

    /**
     * Holds every subscription tied to the visible screen. clear() in onPause unsubscribes them
     * all, and the add() calls made from onResume onward reuse the same instance.
     */
    private CompositeSubscription mSettingsScreenSubscriptions = new CompositeSubscription();

    /**
     * Reminder.Empty is a sentinel compared by identity (==) throughout. updateReminder creates a
     * new Reminder when the field still holds it, and otherwise changes the existing object in
     * place.
     */
    private Reminder mCurrentReminder = Reminder.Empty;

    /**
     * Replaced by each result of getSavedPaymentMethods, and read by
     * checkPaymentInfoCardVisibility to decide whether the payment card is shown.
     */
    private List<? extends PaymentMethod> mBraintreeVaultPaymentMethodsList = new ArrayList<>();

    /**
     * The latest list delivered to userSubscriptionListObserver. cancelSubscription searches it,
     * so before the first emission it is empty and a cancel tap only shows the failure toast.
     */
    private List<Subscription> mUserSubscriptionList = new ArrayList<>();

    private CurrencyAdapter mCurrencyAdapter;
    private LocaleAdapter mLocaleAdapter;
    private Locale mCurrentLocale;

    /**
     * Counts build-info taps within the current timeout window. It is reset to 0 by
     * stopUserHashTimeoutCheck, on timeout or after the hash is shown.
     */
    private int mUserProfileClickNumber = 0;
    private AlertDialog mUserHashDialog = null;

    /**
     * Created anew on each first tap. It runs on the main thread, so the timeout reset happens on
     * the same thread as the taps.
     */
    private Scheduler.Worker mUserHashTimeoutCheckWorker;

    @BindView(R.id.text_subscriptioninfo_present_label)
    TextView mSubscriptionInfoPresentLabel;
    @BindView(R.id.label_subscriptioninfo)
    TextView mSubscriptionInfoLabel;
    @BindView(R.id.label_subscriptioninfo_description)
    TextView mSubscriptionInfoDescription;
    @BindView(R.id.label_subscriptioninfo_startdate)
    TextView mSubscriptionInfoStartDateLabel;
    @BindView(R.id.contact_support)
    Button mSubscriptionContactSupportButton;
    @BindView(R.id.cancel_subscription)
    Button mSubscriptionCancelButton;
    @BindView(R.id.card_subscriptioninfo)
    CardView mSubscriptionInfoCard;
    @BindView(R.id.layout_subscriptioninfo_details)
    RelativeLayout mSubscriptionInfoDetailsLayout;

    /**
     * Kept so that onPause can dismiss the dialog while it is still open.
     */
    private AlertDialog mSubscriptionCancelationConfirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.L.debug("");

        setViewModel(new SimpleViewModel());

        setContentView(R.layout.activity_settings);

        // A binding failure is only logged and does not stop onCreate. Any view left unbound would
        // then be null in the code below.
        try {
            ButterKnife.bind(this);
        } catch (Exception e) {
            App.L.error("exception = " + e.toString());
        }

        // Injection runs after binding and before the managers are first used further down in
        // onCreate.
        App.getComponent().inject(this);

        mTrackingManager.trackView(TrackingScreenView.ScreenViewSettings);

        // Turning off the swipe gesture while leaving refreshing on shows the spinner without
        // letting the user trigger a refresh; userObserver switches it off when user data arrives.
        mProgressBar.setEnabled(false);
        mProgressBar.setColorSchemeResources(R.color.progressBarOrangeColor, R.color.colorPrimary,
                R.color.colorPrimaryDark);
        mProgressBar.setRefreshing(true);

        // The adapter must exist before the first user emission, because
        // obtainBraintreeVaultPaymentMethods calls setItems on it.
        mPaymentMethodsAdapter = new PaymentMethodsAdapter(this, mTranslationManager,
                mDeleteBraintreePaymentMethodListener);
        mPaymentMethodsListView.setAdapter(mPaymentMethodsAdapter);

        // The build name and number are passed as format arguments to the string resource. The
        // same two values are also used for the support mail subject in contactSupport.
        mBuildInfoTextView.setText(getString(R.string.settings_buildinfo_text, "3.0.4", Integer.toString(30140)));

        // Gives the payment manager this activity before onResume forwards its lifecycle calls to
        // it.
        mPaymentManager.setContext(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        App.L.verbose("");
        // Paired with mPaymentManager.onResume in onResume, so the manager follows this screen's
        // visibility.
        mPaymentManager.onPause();

        if (mSubscriptionCancelationConfirmDialog != null) {
            mSubscriptionCancelationConfirmDialog.dismiss();
        }

        // clear() keeps the composite usable for the subscriptions added again in onResume
        mSettingsScreenSubscriptions.clear();
    }


    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        super.onAppReady(appReady);
        // Re-applies translations when the app reports it is ready, which covers the case where
        // onResume ran before translations had loaded.
        resetScreen();
    }

    /**
     * Refreshes all translated text and asks both spinner adapters to redraw their rows, so the
     * localized locale and currency names change without rebuilding the adapters.
     */
    private void resetScreen() {
        setTranslatedStrings();

        // The adapters are set only once setPersonalizationCard has run, so they can still be null
        // when this is called early.
        if (mLocaleSpinner.getAdapter() != null) {
            ((LocaleAdapter) mLocaleSpinner.getAdapter()).notifyDataSetChanged();
        }

        if (mCurrencySpinner.getAdapter() != null) {
            ((CurrencyAdapter) mCurrencySpinner.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.L.verbose("");
        mPaymentManager.onResume();

        // Before translations load there is nothing to show, and onAppReady then sets the title
        // through resetScreen and setTranslatedStrings.
        if (mTranslationManager.isTranslationsLoaded()) {
            getSupportActionBar().setTitle(mTranslationManager.getString("SETTINGS_VIEW_TITLE"));
        }

        // Runs on every resume, because onPause cleared the composite and all data subscriptions
        // have to be started again.
        setupSettingsScreen();
    }

    private void setupSettingsScreen() {
        // Every user emission also starts a fresh saved-payment-method request through doOnNext,
        // on the computation thread before the switch to main. userObserver then updates the other
        // cards on the main thread.
        rx.Subscription userSubscription =
                mUserManager.getUserSubject()
                        .subscribeOn(Schedulers.computation())
                        .doOnNext(user -> obtainBraintreeVaultPaymentMethods())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userObserver);

        // The reminder buttons are only updated when a reminder was saved. Otherwise they keep the
        // state shown from mCurrentReminder, which is Reminder.Empty when the activity is new.
        if (mReminderManager.hasSavedReminder()) {
            // Both the success and the error branch call updateReminderButtons. On error,
            // mCurrentReminder keeps its previous value, so the buttons still match it.
            rx.Subscription loadReminderSubscription = mReminderManager
                    .loadReminder()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(reminder -> {
                        App.L.info("loaded saved reminder = " + reminder.toString());
                        mCurrentReminder = reminder;
                        updateReminderButtons();
                    }, throwable -> {
                        App.L.info("error loading saved reminder");
                        updateReminderButtons();
                    });
            mSettingsScreenSubscriptions.add(loadReminderSubscription);
        }

        // Asks the payment manager for the user's subscriptions from the provider key "braintree".
        // The result fills the subscription card through userSubscriptionListObserver.
        rx.Subscription userSubscriptionsInfoSubscription =
                mPaymentManager.getUserSubscriptionInfo("braintree")
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userSubscriptionListObserver);

        mSettingsScreenSubscriptions.add(userSubscription);
        mSettingsScreenSubscriptions.add(userSubscriptionsInfoSubscription);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;

        // Handle item selection based navigation up button
        int id = item.getItemId();

        App.L.info("item = " + item.toString());

        // The up button behaves like back: both go through buildActivityStack, which is inherited
        // from the base activity.
        if (id == android.R.id.home) {
            buildActivityStack();
            returnValue = true;
        } else {
            returnValue = super.onOptionsItemSelected(item);
        }

        return returnValue;
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the default finish is replaced by buildActivityStack.
        buildActivityStack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.L.verbose("");
    }

    /**
     * Sets every visible label from mTranslationManager keys. It is called from resetScreen after
     * the app is ready and again after a locale change that does not need a recreate.
     */
    private void setTranslatedStrings() {
        App.L.verbose("");

        //general
        getSupportActionBar().setTitle(mTranslationManager.getString("SETTINGS_VIEW_TITLE"));

        //personalization
        mPersonalizationTitle.setText(mTranslationManager.getString("settings.card.personalization.title"));
        mLocaleLabel.setText(mTranslationManager.getString("settings.card.personalization.locale.label"));
        mCurrencyLabel.setText(mTranslationManager.getString("settings.card.personalization.currency.label"));

        mPendingEmailLabel.setText(mTranslationManager.getString("settings.card.pending.email.verification.title"));
        mPaymentInfoLabel.setText(mTranslationManager.getString("SETTINGS_PAYMENT_TITLE"));
        mSavedPaymentMethodsLabel.setText(mTranslationManager.getString("SAVED_PAYMENT_METHODS_TITLE"));

        //reminders
        mReminderLabel.setText(mTranslationManager.getString("REMINDER_VIEW_TITLE"));
        mReminderHowOftenLabel.setText(mTranslationManager.getString("LABEL_HOW_OFTEN"));
        mReminderDailyButton.setText(mTranslationManager.getString("REMINDER_DAILY"));
        mReminderWeeklyButton.setText(mTranslationManager.getString("REMINDER_WEEKLY"));
        mReminderMonthlyButton.setText(mTranslationManager.getString("REMINDER_MONTHLY"));
        mReminderWhattimeLabel.setText(mTranslationManager.getString("LABEL_AT_WHAT_TIME"));
        mReminder8amButton.setText(mTranslationManager.getString("TIME_BREAKFAST"));
        mReminder12pmButton.setText(mTranslationManager.getString("TIME_LUNCH"));
        mReminder7pmButton.setText(mTranslationManager.getString("TIME_DINNER"));
        mRemoveReminderButton.setText(mTranslationManager.getString("REMINDER_BUTTON_LABEL_REMOVE"));

        //push notifications
        mNotificationsLabel.setText(mTranslationManager.getString("ENABLE_PUSH_NOTIFICATIONS_VIEW_TITLE"));
        mNotificationsMainSwitchLabel.setText(mTranslationManager.getString("ENABLE_PUSH_NOTIFICATIONS_VIEW_DESCRIPTION"));

        //social accounts
        mSocialAccountsLabel.setText(mTranslationManager.getString("YOUR_SOCIAL_ACCOUNTS"));
        mFacebookLogoutButton.setText(mTranslationManager.getString("DISCONNECT_FROM_FACEBOOK"));

        //bottom links
        mFaqsButton.setText(mTranslationManager.getString("SETTINGS_VIEW_FAQS"));
        mImprintButton.setText(mTranslationManager.getString("SETTINGS_VIEW_IMPRINT"));
        mAboutUsButton.setText(mTranslationManager.getString("SETTINGS_VIEW_ABOUT"));
        mPrivacyPolicyButton.setText(mTranslationManager.getString("SETTINGS_VIEW_PRIVACYPOLICY"));

        // Asks for a redraw of the switch label after its text changes.
        mNotificationsMainSwitchLabel.invalidate();

        // The subscription card's text is set here even while the card is hidden, so it is already
        // translated when checkSubscriptionCardVisibility shows it.
        mSubscriptionInfoLabel.setText(mTranslationManager.getString("settings.card.subscription.title"));
        mSubscriptionInfoPresentLabel.setText(mTranslationManager.getString("settings.card.subscription.active.text"));
        mSubscriptionContactSupportButton.setText(mTranslationManager.getString("BUTTON_SUPPORT"));
        mSubscriptionCancelButton.setText(mTranslationManager.getString("settings.card.subscription.cancel.text"));
    }

    /**
     * Receives the user stream on the main thread. Both onNext and onError stop the busy spinner
     * and rebuild the push notification, pending email and personalization cards, so the screen
     * stays usable when loading the user fails.
     */
    Observer<User> userObserver = new Observer<User>() {

        @Override
        public void onCompleted() {
            App.L.debug("");
        }

        @Override
        public void onError(Throwable e) {
            // Shows a generic error toast. The Facebook button is hidden because no user data says
            // whether it applies.
            App.L.warning("error logging in = " + e.toString());
            Toast.makeText(SettingsActivity.this, mTranslationManager.getString("DONATION_ERROR_MESSAGE"), Toast.LENGTH_LONG).show();
            mFacebookLogoutButton.setVisibility(View.GONE);
            mProgressBar.setRefreshing(false);
            setPushNotificationsCard();
            setPendingEmailVerificationCard();
            setPersonalizationCard();
            // Without a user, User.Empty is passed so that the subscription card's visibility
            // follows that placeholder's isSubscriptionActive.
            checkSubscriptionCardVisibility(User.Empty);
        }

        @Override
        public void onNext(User user) {
            // User.Empty is compared by identity to log whether the subject emitted the
            // placeholder.
            App.L.debug("user empty = " + (user == User.Empty) + ", user = " + user.toString());
            mProgressBar.setRefreshing(false);
            // Fills the social card with this user's data. The error path only hides the Facebook
            // button.
            refreshSocialAccountCard(user);
            setPushNotificationsCard();
            setPendingEmailVerificationCard();
            setPersonalizationCard();
            checkSubscriptionCardVisibility(user);
        }
    };

    /**
     * Always shows the push notification card and connects the switch both ways: stored values set
     * the switch, and user toggles are written back through mUserManager.
     */
    private void setPushNotificationsCard() {
        App.L.debug("");

        mPushNotificationsCard.setVisibility(View.VISIBLE);

        // Drops any earlier subscription, since this method runs again on every user emission and
        // would otherwise stack listeners on the switch state.
        mPushNotificationsEnabledSubscription.unsubscribe();
        mSettingsScreenSubscriptions.remove(mPushNotificationsEnabledSubscription);
        // distinctUntilChanged skips repeated identical values, so the switch is only set again
        // when the stored setting actually changes.
        mPushNotificationsEnabledSubscription = mUserManager.getPushNotificationsEnabled()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notificationsEnabled -> {
                            App.L.verbose("notificationsEnabled = " + notificationsEnabled);
                            mNotificationsMainSwitch.setChecked(notificationsEnabled);
                        }, throwable ->
                                App.L.warning("notification setting reading error = " + throwable.toString())
                );
        mSettingsScreenSubscriptions.add(mPushNotificationsEnabledSubscription);

        // The listener replaces any earlier one, so a single toggle writes to the user manager
        // once.
        mNotificationsMainSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    App.L.debug("notificationsEnabled = " + isChecked);
                    mUserManager.setPushNotificationsEnabled(isChecked);
                }
        );
    }

    /**
     * Rebuilds both spinners from the current configuration on each user emission.
     */
    private void setPersonalizationCard() {
        App.L.debug("");
        setLocaleSpinner();
        setCurrencySpinner();
    }

    /**
     * Fills the locale spinner with the locales the configuration can translate to and selects the
     * one currently in use.
     */
    private void setLocaleSpinner() {
        // The toArray(new Locale[0]) call turns the configured collection into the array the
        // adapter expects. An empty collection gives an empty spinner.
        Locale[] availableTranslations = mConfigurationManager.getCurrentConfig().getAvailableTranslationLocales().toArray(new Locale[0]);
        mCurrentLocale = LocaleHelper.toLocale(mConfigurationManager.getSupportedTranslationLocale());
        // The configuration's default locale is passed to the adapter along with the list of
        // choices.
        Locale defaultLocale = LocaleHelper.toLocale(mConfigurationManager.getCurrentConfig().getDefaultSupportedTranslationLocale());

        mLocaleAdapter = new LocaleAdapter(this, android.R.layout.simple_spinner_dropdown_item, mTranslationManager, availableTranslations, defaultLocale);
        mLocaleSpinner.setAdapter(mLocaleAdapter);
        // getPosition returns -1 when the current locale is not in the adapter.
        mLocaleSpinner.setSelection(mLocaleAdapter.getPosition(mCurrentLocale));
        // The listener is attached after the initial selection is set.
        mLocaleSpinner.setOnItemSelectedListener(localeSpinnerItemSelectedListener);
    }

    /**
     * Fills the currency spinner with the currency codes that key the configured currency map and
     * selects the current donation currency.
     */
    private void setCurrencySpinner() {
        // The currency codes come from keySet() of the configured currency map, so their order
        // follows that map's iteration order.
        String[] availableCurrencyKeys = mConfigurationManager.getCurrentConfig().getCurrencies().keySet().toArray(new String[0]);

        String currentDonationCurrency = mConfigurationManager.getDonationCurrencyName();

        mCurrencyAdapter = new CurrencyAdapter(this, android.R.layout.simple_spinner_dropdown_item, mTranslationManager, availableCurrencyKeys, mConfigurationManager.getDefaultDonationCurrencyName());
        mCurrencySpinner.setAdapter(mCurrencyAdapter);
        // getPosition returns -1 when the current donation currency is not among the configured
        // keys.
        mCurrencySpinner.setSelection(mCurrencyAdapter.getPosition(currentDonationCurrency));
        mCurrencySpinner.setOnItemSelectedListener(currencySpinnerItemSelectedListener);
    }

    /**
     * Shows the card only while the current user has a pending email confirmation, and fills its
     * template with that request's date and address.
     */
    private void setPendingEmailVerificationCard() {
        App.L.debug("");
        if (mUserManager.getCurrentUser().getPendingEmailConfirmation() != null) {
            mPendingEmailInfoCard.setVisibility(View.VISIBLE);
            String confirmationText = mTranslationManager.getString("settings.card.pending.email.verification.description.text");
            // The short date style in the device's default locale, for example 3/14/21 for en_US.
            DateTimeFormatter dtfOut = DateTimeFormat.shortDate().withLocale(Locale.getDefault());
            // Replaces the {emailConfirmationDate} and {emailConfirmationAddress} placeholders in
            // the translated text. A translation without them is shown unchanged.
            confirmationText = confirmationText
                    .replace("{emailConfirmationDate}", dtfOut.print(mUserManager.getCurrentUser().getPendingEmailConfirmation().getRequestTime()))
                    .replace("{emailConfirmationAddress}", mUserManager.getCurrentUser().getPendingEmailConfirmation().getEmail());
            // The translation may contain HTML markup, which Html.fromHtml renders as styled text.
            mPendingEmailMainLabel.setText(Html.fromHtml(confirmationText));
        } else {
            mPendingEmailInfoCard.setVisibility(View.GONE);
        }
    }

    /**
     * The whole card depends only on the user flag. The details inside are switched separately by
     * userSubscriptionListObserver once the subscription list arrives.
     */
    private void checkSubscriptionCardVisibility(User user) {
        App.L.info("checkSubscriptionCardVisibility user.isSubscriptionActive() = " + user.isSubscriptionActive());
        mSubscriptionInfoCard.setVisibility(user.isSubscriptionActive() ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the user's saved payment methods, keeps only the "braintree" entry of the returned
     * map, and shows them in the list.
     */
    private void obtainBraintreeVaultPaymentMethods() {
        App.L.debug("");

        // Cancels a request still running from an earlier user emission, so only the newest result
        // reaches the list.
        mSavedPaymentMethodsSubscription.unsubscribe();
        mSettingsScreenSubscriptions.remove(mSavedPaymentMethodsSubscription);
        // The network call runs on the io scheduler. Results are observed on the main thread
        // before map and subscribe, because the subscriber touches views.
        mSavedPaymentMethodsSubscription =
                mPaymentManager.getSavedPaymentMethods()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(stringListMap -> stringListMap.get("braintree"))
                        .subscribe(braintreePaymentMethods -> {
                                    App.L.debug("braintreePaymentMethods size = " + braintreePaymentMethods.size());
                                    mProgressBar.setRefreshing(false);
                                    // Stored before the visibility check, because
                                    // checkPaymentInfoCardVisibility reads this field, not the
                                    // emitted value.
                                    mBraintreeVaultPaymentMethodsList = braintreePaymentMethods;
                                    mPaymentMethodsAdapter.setItems(mBraintreeVaultPaymentMethodsList);
                                    // Sets the list height from the row count times the fixed row
                                    // dimension, since the ListView sits inside the scrolling
                                    // settings layout.
                                    UiHelpers.setListViewHeightBasedOnChildren(mPaymentMethodsListView, getResources().getDimensionPixelSize(R.dimen.activity_cardview_payment_listitem_height));
                                    // With zero methods the card is hidden again right after being
                                    // filled.
                                    checkPaymentInfoCardVisibility();
                                },
                                throwable -> {
                                    App.L.warning("error loading saved payment methods = " + throwable.toString());
                                    // On error the previous list stays in place, so the card keeps
                                    // its earlier visibility. For a new activity that list is
                                    // empty and the card is hidden.
                                    checkPaymentInfoCardVisibility();
                                }

                        );
        mSettingsScreenSubscriptions.add(mSavedPaymentMethodsSubscription);
    }

    /**
     * Hides the payment card when the stored list is null or empty and shows it otherwise. Any
     * exception here is only logged.
     */
    private void checkPaymentInfoCardVisibility() {
        try {
            App.L.debug("loaded payment methods from server size = " + (mBraintreeVaultPaymentMethodsList == null ? "null" : mBraintreeVaultPaymentMethodsList.size()));
            mPaymentInfoCard.setVisibility(mBraintreeVaultPaymentMethodsList == null || mBraintreeVaultPaymentMethodsList.isEmpty() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            App.L.warning("checkPaymentInfoCardVisibility  error = " + e.toString());
        }
    }

    /**
     * Called by PaymentMethodsAdapter when a row's delete action is used. It starts the delete
     * request and reports the outcome with a toast.
     */
    PaymentMethodsAdapter.PaymentMethodsListener mDeleteBraintreePaymentMethodListener = new PaymentMethodsAdapter.PaymentMethodsListener() {
        @Override
        public void deletePaymentMethod(final VaultBraintreeMethod method, int methodPosition) {
            App.L.verbose("method = " + method.toString());
            // The spinner stays on until the delete call finishes, and both outcomes switch it
            // off.
            mProgressBar.setRefreshing(true);

            // A second delete tap cancels the pending one, so only the latest request's result is
            // shown.
            mDeleteBraintreePaymentMethodSubscription.unsubscribe();
            mSettingsScreenSubscriptions.remove(mDeleteBraintreePaymentMethodSubscription);
            // No subscribeOn is applied here, so the work runs on whatever thread
            // deleteSavedPaymentMethod's Observable uses. Only the callbacks move to the main
            // thread.
            mDeleteBraintreePaymentMethodSubscription = mPaymentManager.deleteSavedPaymentMethod(method)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(deleted -> {
                                App.L.info("payment method deleted successfully");
                                try {
                                    mProgressBar.setRefreshing(false);
                                    Toast.makeText(SettingsActivity.this, mTranslationManager.getString("SAVED_PAYMENT_METHODS_DELETE_SUCCESS"), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    App.L.warning("error = " + e.toString());
                                }
                            }, throwable -> {
                                try {
                                    mProgressBar.setRefreshing(false);
                                    App.L.warning("payment method deleting error = " + throwable.toString());
                                    Toast.makeText(SettingsActivity.this, mTranslationManager.getString("SAVED_PAYMENT_METHODS_DELETE_ERROR"), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    App.L.warning("error = " + e.toString());
                                }
                            }
                    );
            mSettingsScreenSubscriptions.add(mDeleteBraintreePaymentMethodSubscription);
        }
    };

    /**
     * Applies the chosen locale through LocaleHelper. When it reports that a recreate is needed
     * the activity is rebuilt; otherwise texts and spinner rows are refreshed in place.
     */
    AdapterView.OnItemSelectedListener localeSpinnerItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // getItem is cast to Locale because the adapter holds the array built in
            // setLocaleSpinner.
            Locale selectedLocale = (Locale) mLocaleAdapter.getItem(position);
            // Passes every manager involved in translation and content, so LocaleHelper can update
            // configuration, preferences, translations, content and user data together.
            boolean isRecreationNecessary = LocaleHelper.setNewPreferredLocale(mConfigurationManager, mPreferencesManager, mTranslationManager, mContentfulManager, mUserManager, selectedLocale);

            if (isRecreationNecessary) {
                SettingsActivity.this.recreate();
            } else {
                resetScreen();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Stores the chosen currency code as the preferred donation currency. Unlike the locale
     * listener, nothing on screen is refreshed here.
     */
    AdapterView.OnItemSelectedListener currencySpinnerItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String selectedCurrency = (String) mCurrencyAdapter.getItem(position);
            // The position maps to a currency code string from the adapter built in
            // setCurrencySpinner.
            LocaleHelper.setNewPreferredCurrency(mConfigurationManager, mPreferencesManager, selectedCurrency);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * contact support sending the builtin-in email client to make support contact,
     * in this case we report a subscription-related support request
     */
    @OnClick(R.id.contact_support)
    void contactSupport() {
        App.L.verbose("");
        // The subject is built from the same build name and number shown in the build info label.
        final String subjectText = getResources().getString(R.string.support_subscription_subject, "3.0.4", Integer.toString(30140));
        // The body includes the current user's identifier so support can find the account.
        final String emailText = buildEmailContent(mUserManager.getCurrentUser().getUserIdentifier());
        // The mail intent is started from the activity the activity manager reports as current,
        // not directly from this instance.
        mActivityManager.getCurrentActivity().startActivity(LoggerHelper.getEmailIntent(getString(R.string.support_email), subjectText, emailText));
    }

    /**
     * Fills the support template with the SDK level, device brand and model, and the user
     * identifier, then puts the translated lead-in text in front of it.
     */
    private String buildEmailContent(String userIdentifier) {
        final String emailText = getString(R.string.support_text,
                Integer.toString(Build.VERSION.SDK_INT),
                Build.BRAND,
                Build.MODEL,
                userIdentifier
        );
        // Simple concatenation: the lead-in is followed directly by the filled template, with
        // nothing added between them.
        return mTranslationManager.getString("ERROR_REPORT_EMAIL_LEADIN") + emailText;
    }

    /**
     * cancel the currently active subscription (if there is one)
     */
    @OnClick(R.id.cancel_subscription)
    void cancelSubscription() {
        // Uses the list delivered by userSubscriptionListObserver, so the choice depends on the
        // last list that observer received.
        Subscription activeSubscription = findActiveSubscription(mUserSubscriptionList);
        if (activeSubscription != null) {
            App.L.debug("cancelling subscription = " + activeSubscription.getProviderId());
            showSubscriptionCancelationConfirmDialog(activeSubscription);
        } else {
            // Shown both when the list has not loaded yet and when no entry is active.
            Toast.makeText(this, mTranslationManager.getString("settings.card.subscription.cancel.failure"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for confirmation before cancelling. Only the positive button calls
     * cancelSubscription(subscription); the negative one only logs.
     */
    private void showSubscriptionCancelationConfirmDialog(Subscription subscription) {
        // show() returns the dialog, and it is kept in the field so onPause can dismiss it.
        mSubscriptionCancelationConfirmDialog =
                new AlertDialog.Builder(this)
                        .setTitle(mTranslationManager.getString("settings.card.subscription.cancel.dialog.title"))
                        .setMessage(mTranslationManager.getString("settings.card.subscription.cancel.dialog.text"))
                        .setPositiveButton(
                                mTranslationManager.getString("CONFIRM"),
                                (dialogInterface, i) -> cancelSubscription(subscription)
                        )
                        .setNegativeButton(
                                mTranslationManager.getString("CANCEL"),
                                (dialogInterface, i) -> App.L.debug("mSubscriptionCancelationConfirmDialog cancelled")
                        )
                        .show();
        // The buttons can only be recolored after show(), because AlertDialog creates them when it
        // is shown.
        mSubscriptionCancelationConfirmDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        mSubscriptionCancelationConfirmDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.textDarkGray));
    }

    /**
     * Sends the cancellation to the payment manager under the "braintree" provider key and reports
     * the result with a toast.
     */
    private void cancelSubscription(Subscription subscription) {
        App.L.verbose("subscription = " + subscription.toString());
        // The spinner is switched off again in both result branches.
        mProgressBar.setRefreshing(true);

        // A repeated confirmation cancels the pending request, so only one cancellation result is
        // reported.
        mCancelBraintreeSubscription.unsubscribe();
        mSettingsScreenSubscriptions.remove(mCancelBraintreeSubscription);
        // The subscription list is not reloaded here. The card updates only when
        // getUserSubscriptionInfo emits again.
        mCancelBraintreeSubscription =
                mPaymentManager.cancelSubscription("braintree", subscription)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(canceled -> {
                                    App.L.info("subscription canceled successfully");
                                    try {
                                        mProgressBar.setRefreshing(false);
                                        Toast.makeText(this, mTranslationManager.getString("settings.card.subscription.cancel.success"), Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        App.L.warning("error = " + e.toString());
                                    }
                                }, throwable -> {
                                    try {
                                        mProgressBar.setRefreshing(false);
                                        App.L.warning("subscription cancellation error = " + throwable.toString());
                                        Toast.makeText(this, mTranslationManager.getString("settings.card.subscription.cancel.failure"), Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        App.L.warning("error = " + e.toString());
                                    }
                                }
                        );
        mSettingsScreenSubscriptions.add(mCancelBraintreeSubscription);
    }


    /**
     * Disables the button to block repeated taps, then asks the user manager to disconnect
     * Facebook.
     */
    @OnClick(R.id.facebook_logout_button)
    void facebookLogout() {
        App.L.verbose("");
        mProgressBar.setRefreshing(true);
        mFacebookLogoutButton.setEnabled(false);
        // On success only a log line is written. This method does not switch the spinner off on
        // success; the user stream's next emission does that through userObserver.
        rx.Subscription facebookLogoutSubscription = mUserManager.logoutFromFacebook()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> App.L.info("facebook logout success"),
                        throwable -> {
                            // The error path clears the spinner and shows the generic error toast.
                            mProgressBar.setRefreshing(false);
                            App.L.warning("facebook logout error = " + throwable.toString());
                            Toast.makeText(SettingsActivity.this, mTranslationManager.getString("DONATION_ERROR_MESSAGE"), Toast.LENGTH_SHORT).show();
                        }
                );
        mSettingsScreenSubscriptions.add(facebookLogoutSubscription);
    }

    /**
     * The social card depends on whether the user has any social account, and the Facebook button
     * only on whether the user is a Facebook user.
     */
    private void refreshSocialAccountCard(User user) {
        mSocialAccountsCard.setVisibility(user.hasSocialAccounts() ? View.VISIBLE : View.GONE);
        mFacebookLogoutButton.setVisibility(user.isFacebookUser() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.faqs_button)
    void openFaqs() {
        App.L.verbose("");
        // The FAQ screen is started through the activity manager's builder, like the other link
        // buttons.
        mActivityManager.getBuilder(this).prepareActivity(FAQActivity.class).start();
    }

    @OnClick(R.id.imprint_button)
    void openImprint() {
        App.L.verbose("");
        // The three content pages share one activity and differ only in the "contentful_type"
        // extra: "Imprint", "About Us" or "Privacy Policy".
        mActivityManager.getBuilder(this).prepareActivity(SimpleContenfulActivity.class).withExtra("contentful_type", "Imprint").start();
    }

    @OnClick(R.id.aboutus_button)
    void openAboutUs() {
        App.L.verbose("");
        mActivityManager.getBuilder(this).prepareActivity(SimpleContenfulActivity.class).withExtra("contentful_type", "About Us").start();
    }

    @OnClick(R.id.privacypolicy_button)
    void openPrivacyPolicy() {
        App.L.verbose("");
        mActivityManager.getBuilder(this).prepareActivity(SimpleContenfulActivity.class).withExtra("contentful_type", "Privacy Policy").start();
    }

    /**
     * The three recurrence buttons pass only a recurrence and null for the time, and the three
     * time buttons do the reverse. updateReminder treats null as "keep the current value".
     */
    @OnClick(R.id.button_reminder_howoften_daily)
    void setReminderDaily() {
        App.L.verbose("");
        updateReminder(Reminder.RECURRENCE.DAILY, null);
    }

    @OnClick(R.id.button_reminder_howoften_weekly)
    void setReminderWeekly() {
        App.L.verbose("");
        updateReminder(Reminder.RECURRENCE.WEEKLY, null);
    }

    @OnClick(R.id.button_reminder_howoften_monthly)
    void setReminderMonthly() {
        App.L.verbose("");
        updateReminder(Reminder.RECURRENCE.MONTHLY, null);
    }

    @OnClick(R.id.button_reminder_whattime_8am)
    void setReminderMorning() {
        App.L.verbose("");
        updateReminder(null, Reminder.TIME.MORNING);
    }

    @OnClick(R.id.button_reminder_whattime_12pm)
    void setReminderNoon() {
        App.L.verbose("");
        updateReminder(null, Reminder.TIME.NOON);
    }

    @OnClick(R.id.button_reminder_whattime_7pm)
    void setReminderEvening() {
        App.L.verbose("");
        updateReminder(null, Reminder.TIME.EVENING);
    }

    /**
     * Removes the current reminder from the alarm manager. On success it resets the screen to
     * Reminder.Empty and tells the user manager to refresh its extra properties.
     */
    @OnClick(R.id.remove_reminder_button)
    void removeReminder() {
        App.L.verbose("");
        // The deletion is tracked when tapped, before the removal result is known.
        mTrackingManager.trackEvent(TrackingEvent.EventReminderDeleted);
        // A new tap cancels a removal still pending, so only the latest result updates the screen.
        mRemoveReminderSubscription.unsubscribe();
        mSettingsScreenSubscriptions.remove(mRemoveReminderSubscription);
        mRemoveReminderSubscription = mReminderManager.removeReminderFromAlarmManager(mCurrentReminder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(removed -> {
                            App.L.debug("reminder removed");
                            // Setting the sentinel first makes updateReminderButtons uncheck all
                            // six radio buttons and hide the remove button.
                            mCurrentReminder = Reminder.Empty;
                            updateReminderButtons();
                            enableReminderButtons(true);
                            Toast.makeText(SettingsActivity.this, mTranslationManager.getString("REMINDER_REMOVED"), Toast.LENGTH_SHORT).show();
                            // Called only after a successful removal, matching the add path in
                            // updateReminder.
                            mUserManager.refreshExtraProperties();
                        }, throwable -> {
                            App.L.debug("reminder not removed, error = " + throwable.getMessage());
                            // On failure mCurrentReminder is kept, so the buttons still show the
                            // reminder that could not be removed.
                            enableReminderButtons(true);
                            Toast.makeText(SettingsActivity.this, mTranslationManager.getString("REMINDER_SETTING_ERROR"), Toast.LENGTH_SHORT).show();
                        }
                );
        mSettingsScreenSubscriptions.add(mRemoveReminderSubscription);
    }

    /**
     * Enables or disables both radio groups. The remove button is visible only when enabled and a
     * reminder exists, so it is hidden while a request is running.
     */
    private void enableReminderButtons(boolean enable) {
        mReminderGroupRecurrence.setEnabled(enable);
        mReminderGroupTime.setEnabled(enable);
        // Example: after removal the reminder is Reminder.Empty, so enableReminderButtons(true)
        // still hides the button.
        mRemoveReminderButton.setVisibility(enable && mCurrentReminder != Reminder.Empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Syncs the six radio buttons and the remove button with mCurrentReminder. For Reminder.Empty,
     * none of them is checked, as long as its recurrence and time match none of the constants.
     */
    private void updateReminderButtons() {
        App.L.debug("mCurrentReminder = " + mCurrentReminder.toString());
        // Each button is checked by comparing enum constants, so exactly the matching recurrence
        // and time are marked.
        mReminderDailyButton.setChecked(mCurrentReminder.getRecurrence() == Reminder.RECURRENCE.DAILY);
        mReminderWeeklyButton.setChecked(mCurrentReminder.getRecurrence() == Reminder.RECURRENCE.WEEKLY);
        mReminderMonthlyButton.setChecked(mCurrentReminder.getRecurrence() == Reminder.RECURRENCE.MONTHLY);

        mReminder8amButton.setChecked(mCurrentReminder.getTime() == Reminder.TIME.MORNING);
        mReminder12pmButton.setChecked(mCurrentReminder.getTime() == Reminder.TIME.NOON);
        mReminder7pmButton.setChecked(mCurrentReminder.getTime() == Reminder.TIME.EVENING);
        // Uses the same identity check against the sentinel as enableReminderButtons.
        mRemoveReminderButton.setVisibility(mCurrentReminder == Reminder.Empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Merges one changed field into the current reminder, updates the radio buttons, locks the
     * controls and schedules the reminder through the reminder manager. The controls are unlocked
     * when scheduling finishes, whether it succeeds or fails.
     */
    private void updateReminder(Reminder.RECURRENCE recurrence, Reminder.TIME time) {
        App.L.debug("recurrence = " + recurrence + ", time = " + time);
        // Without a reminder, the first tap creates one from the single value given: tapping
        // "weekly" gives new Reminder(WEEKLY), and tapping 8am gives new Reminder(MORNING).
        if (mCurrentReminder == Reminder.Empty) {
            // When both arguments are null, the else branch builds a reminder from a null time.
            if (recurrence != null && time == null) {
                mCurrentReminder = new Reminder(recurrence);
            } else {
                mCurrentReminder = new Reminder(time);
            }
        } else {
            // Example: an existing WEEKLY/MORNING reminder and a NOON tap pass (null, NOON), which
            // keeps WEEKLY and sets the time to NOON. The object is changed in place, not
            // replaced.
            mCurrentReminder.setRecurrence(recurrence == null ? mCurrentReminder.getRecurrence() : recurrence);
            mCurrentReminder.setTime(time == null ? mCurrentReminder.getTime() : time);
        }

        App.L.info("updated reminder = " + mCurrentReminder.toString());
        // The change is tracked before scheduling, together with the user's experiment dimensions.
        mTrackingManager.trackEvent(TrackingEvent.getReminderChangedEvent(mCurrentReminder, mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

        // Buttons are updated right away to the intended state, before the alarm manager confirms.
        updateReminderButtons();
        // Locks both radio groups and hides the remove button until the add request finishes.
        enableReminderButtons(false);

        // A quick second tap cancels the pending add, so only the last reminder state is scheduled
        // and reported.
        mAddReminderSubscription.unsubscribe();
        mSettingsScreenSubscriptions.remove(mAddReminderSubscription);
        mAddReminderSubscription = mReminderManager.addReminderToAlarmManager(mCurrentReminder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(added -> {
                    App.L.debug("reminder added");
                    // Unlocking here also shows the remove button, because mCurrentReminder is no
                    // longer the sentinel.
                    enableReminderButtons(true);
                    Toast.makeText(SettingsActivity.this, mTranslationManager.getString("REMINDER_ADDED"), Toast.LENGTH_SHORT).show();
                    mUserManager.refreshExtraProperties();
                }, throwable -> {
                    App.L.debug("reminder not added, error = " + throwable.getMessage());
                    // After a failure the buttons still show the changed reminder, because
                    // mCurrentReminder is not rolled back.
                    enableReminderButtons(true);
                    Toast.makeText(SettingsActivity.this, mTranslationManager.getString("REMINDER_SETTING_ERROR"), Toast.LENGTH_SHORT).show();
                });
        mSettingsScreenSubscriptions.add(mAddReminderSubscription);
    }

    /**
     * Fills the subscription card's details from the provider's subscription list. When there is
     * no active subscription or an error occurs, it hides the details and the cancel button.
     */
    Observer<List<Subscription>> userSubscriptionListObserver = new Observer<List<Subscription>>() {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            App.L.warning("updateSubscriptionInfo error = " + e.toString());
            mSubscriptionInfoDetailsLayout.setVisibility(View.GONE);
            mSubscriptionCancelButton.setVisibility(View.GONE);
            // The error is also passed to LoggerHelper.logException along with the screen name and
            // a description.
            LoggerHelper.logException(null, e, "settings screen", null, "error showing subscription info");
        }

        @Override
        public void onNext(List<Subscription> subscriptionList) {
            App.L.debug("subscriptionList size = " + subscriptionList.size());
            // Stored first, so a later cancel tap searches this same list.
            mUserSubscriptionList = subscriptionList;
            String subscriptionDescription;
            String timeUnitTranslation = "";
            // Only the first active entry is shown, even if several are active.
            Subscription activeSubscription = findActiveSubscription(subscriptionList);
            if (activeSubscription != null) {
                App.L.debug("activeSubscription = " + activeSubscription.toString());

                // The start date uses the short date style in the device locale, as on the pending
                // email card.
                DateTimeFormatter dtfOut = DateTimeFormat.shortDate().withLocale(Locale.getDefault());
                mSubscriptionInfoStartDateLabel.setText(dtfOut.print(activeSubscription.getCreateTime()));

                subscriptionDescription = mTranslationManager.getString("settings.card.subscription.description.text");
                // Only a "monthly" period, compared ignoring case, gets a translated unit. Any
                // other period leaves the {subscriptionPeriod} placeholder replaced with an empty
                // string.
                if (activeSubscription.getPeriod().equalsIgnoreCase("monthly")) {
                    timeUnitTranslation = mTranslationManager.getString("timeunit.monthly");
                }
                subscriptionDescription = subscriptionDescription.replace("{subscriptionPeriod}", timeUnitTranslation);
                // Looks up the currency in the configured map by the subscription's currency code.
                // A code missing from the config gives null here, which formatAmountForCurrency
                // then receives.
                Currency currency = mConfigurationManager.getCurrentConfig().getCurrencies().get(activeSubscription.getCurrency());
                // The amount is converted through doubleValue into a BigDecimal.
                BigDecimal amount = new BigDecimal(activeSubscription.getAmount().doubleValue());
                // Replaces {subscriptionAmount} with the amount formatted for the subscription's
                // currency code and config entry.
                subscriptionDescription = subscriptionDescription.replace("{subscriptionAmount}", mTranslationManager.formatAmountForCurrency(activeSubscription.getCurrency(), currency, amount));

                mSubscriptionInfoDescription.setText(subscriptionDescription);
                mSubscriptionCancelButton.setVisibility(View.VISIBLE);

                mSubscriptionInfoDetailsLayout.setVisibility(View.VISIBLE);
            } else {
                // Only the details and the cancel button are hidden. The card itself is controlled
                // by checkSubscriptionCardVisibility.
                mSubscriptionInfoDetailsLayout.setVisibility(View.GONE);
                mSubscriptionCancelButton.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Returns the first subscription in list order whose getActive() is true, or null when the
     * list is empty or none is active.
     */
    private Subscription findActiveSubscription(List<Subscription> subscriptionList) {
        Subscription activeSubscription = null;
        for (Subscription subscription : subscriptionList) {
            if (subscription.getActive()) {
                App.L.info("found active subscription = " + subscription.toString());
                activeSubscription = subscription;
                // Stops at the first match, so later active entries are never considered.
                break;
            }
        }

        if (activeSubscription == null) {
            App.L.debug("no active subscriptions found, total subscriptions size = " + subscriptionList.size());
        }

        return activeSubscription;
    }

    /**
     * Hidden gesture: five taps within the timeout show the user hash in a dialog and copy it to
     * the clipboard.
     */
    @OnClick(R.id.text_buildinfo)
    public void buildInfoClicked() {
        App.L.debug("mUserProfileClickNumber = " + mUserProfileClickNumber);
        // The first tap starts the timeout window. If it ends before the fifth tap, the counter is
        // reset and the sequence has to start again.
        if (mUserProfileClickNumber == 0) {
            mUserProfileClickNumber++;
            startUserHashTimeoutCheck(USER_PROFILE_TIMEOUT_DURATION);
        } else if (mUserProfileClickNumber == USER_PROFILE_CLICKS_FOR_HASH) {
            stopUserHashTimeoutCheck();
            // Puts the hash into the translated {userHash} placeholder for the dialog text.
            String message = mTranslationManager.getString("support.m2m.userhash.body").replace("{userHash}", mUserManager.getCurrentUser().getUserHash());

            // Copies the hash to the clipboard with a label, so the user can paste it into a
            // support request.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("VelreBex user id", "VelreBex user id: " + mUserManager.getCurrentUser().getUserHash());
            clipboard.setPrimaryClip(clip);

            // The dialog has only a positive button, which dismisses it.
            mUserHashDialog = new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(mTranslationManager.getString("alert.button.ok.title"), (dialogInterface, i) -> {
                        App.L.debug("closing dialog");
                        dialogInterface.dismiss();
                    }).show();
            // The buttons are recolored after show(), once the dialog has created them.
            mUserHashDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
            mUserHashDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.textDarkGray));
        } else {
            // Taps two to four only count up. The timer started by the first tap keeps running.
            mUserProfileClickNumber++;
        }
    }

    /**
     * Fires once after timeoutDuration seconds on the main thread and resets the counter there.
     */
    private void startUserHashTimeoutCheck(int timeoutDuration) {
        App.L.debug("starting timeout check, timeoutDuration = " + timeoutDuration);
        // A new main-thread worker is created for each window, and stopUserHashTimeoutCheck
        // unsubscribes the current one, which cancels its pending action.
        mUserHashTimeoutCheckWorker = AndroidSchedulers.mainThread().createWorker();
        // The action runs once after the delay. It calls stopUserHashTimeoutCheck, which resets
        // the counter and unsubscribes this worker.
        mUserHashTimeoutCheckWorker.schedule(
                () -> {
                    App.L.info("timeout, not showing user hash, mUserProfileClickNumber = " + mUserProfileClickNumber);
                    stopUserHashTimeoutCheck();
                },
                timeoutDuration,
                TimeUnit.SECONDS
        );
    }

    /**
     * Ends the current tap window. This is called both on timeout and when the hash is shown.
     */
    private void stopUserHashTimeoutCheck() {
        App.L.debug("");
        // The counter is reset before the worker is cancelled, so the next tap starts a new window
        // from either path.
        mUserProfileClickNumber = 0;
        // The worker is null until the first tap has started a timeout.
        if (mUserHashTimeoutCheckWorker != null) {
            App.L.debug("mTransactionTimeoutCheckWorker unsubscribing");
            // Unsubscribing the worker cancels its scheduled timeout action. When called from
            // inside that action, it has already run.
            mUserHashTimeoutCheckWorker.unsubscribe();
        }
    }
}
