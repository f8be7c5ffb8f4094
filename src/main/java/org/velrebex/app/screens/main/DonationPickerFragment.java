/*
 * Lets the user pick a number of meals to donate and pay for them through the payment manager: by
 * repeating the last used method, choosing a saved vault method, PayPal, or a credit card form.
 * onCreateView binds views, injects dependencies and initialises payment methods. onResume
 * subscribes on the main thread to the manager's subjects for the Braintree ready flag, the last
 * used method and the saved methods, and each update re-runs checkDonationMethods to decide which
 * layout shows. Every payment path records a start time, shows progress and feeds
 * paymentTransactionObserver, which tracks duration, reports success to the listener and resets
 * the UI. onDestroyView releases the payment methods and every active subscription.
 */
package org.velrebex.app.screens.main;

import static org.velrebex.app.App.L;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.devmarvel.creditcardentry.library.CreditCard;
import com.devmarvel.creditcardentry.library.CreditCardForm;
import com.gc.materialdesign.views.ButtonFlat;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.models.payment.BraintreePaymentMethod;
import org.velrebex.app.api.models.payment.PaymentMethod;
import org.velrebex.app.api.models.payment.PaymentTransactionResponse;
import org.velrebex.app.core.BaseFragment;
import org.velrebex.app.managers.TranslationManager;
import org.velrebex.app.managers.UserManager;
import org.velrebex.app.payment.PaymentManager;
import org.velrebex.app.tracking.TimingEvent;
import org.velrebex.app.tracking.TrackingEvent;
import org.velrebex.app.ui.CheckableRelativeLayout;
import org.velrebex.app.util.LoggerHelper;
import org.velrebex.app.util.UiHelpers;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class DonationPickerFragment extends BaseFragment {
    private static final int INTRO_ANIMATION_POSITION = 3;
    private static final int INTRO_ANIMATION_DURATION = 500;
    /* models */
    @Inject
    UiHelpers mUiHelpers;
    @Inject
    TranslationManager mTranslationManager;
    @Inject
    LoggerHelper mLoggerHelper;
    @Inject
    UserManager mUserManager;
    @Inject
    PaymentManager mPaymentManager;
    /* Listeners */
    DonationPickerListener mDonationPickerListener;
    /* UI elements */
    @InjectView(R.id.donation_picker_title)
    TextView mDonationPickerTitle;
    @InjectView(R.id.donation_picker_layout)
    RelativeLayout mDonationPickerLayout;
    @InjectView(R.id.donation_scroll_view)
    GridView mDonationHorizontalListView;
    @InjectView(R.id.repeat_donation_layout)
    RelativeLayout mRepeatDonationLayout;
    @InjectView(R.id.confirm_donate_button)
    CheckableRelativeLayout mRepeatDonateButton;
    @InjectView(R.id.confirm_donate_button_type)
    ImageView mRepeatDonateButtonImage;
    @InjectView(R.id.confirm_donate_button_text)
    TextView mRepeatDonateButtonText;
    @InjectView(R.id.button_other_method)
    ButtonFlat mOtherPaymentMethodButton;
    @InjectView(R.id.donation_braintreemethods_layout)
    RelativeLayout mBraintreeDonationMethodsLayout;
    @InjectView(R.id.saved_methods_layout)
    LinearLayout mSavedPaymentMethodsLayout;
    @InjectView(R.id.saved_methods_title)
    TextView mSavedPaymentMethodsTitle;
    @InjectView(R.id.listview_savedpaymentmethods)
    ListView mSavedPayementMethodsListView;
    @InjectView(R.id.donation_method_title)
    TextView mPaymentMethodTitle;
    @InjectView(R.id.payment_method_paypal_button)
    CheckableRelativeLayout mPaymentPaypalButton;
    @InjectView(R.id.payment_method_paypal_button_text)
    TextView mPaymentPaypalButtonText;
    @InjectView(R.id.payment_method_creditcard_button)
    CheckableRelativeLayout mPaymentCCButton;
    @InjectView(R.id.payment_method_creditcard_button_text)
    TextView mPaymentCCButtonText;
    @InjectView(R.id.creditcard_method_layout)
    RelativeLayout mCreditCardMethodLayout;
    @InjectView(R.id.credit_card_form)
    CreditCardForm mCreditCardForm;
    @InjectView(R.id.donate_braintree_cc_button)
    CheckableRelativeLayout mDonateButton;
    @InjectView(R.id.donate_braintree_cc_button_text)
    TextView mDonateButtonText;
    @InjectView(R.id.donationProgressBar)
    ProgressBarCircularIndeterminate mDonationProgressBar;
    /* adapters */
    private DonationPickerAdapter mDonationPickerAdapter;
    private SavedPaymentMethodsAdapter mSavedPaymentMethodsAdapter;
    /* object members */
    private boolean mBraintreeInitialized;
    private Activity mParentActivity;
    private List<Integer> mDonationAmounts;
    /**
     * Starts as Empty so the repeat-donation layout stays hidden until the manager reports a last
     * used method.
     */
    private PaymentMethod mLastUsedPaymentMethod = PaymentMethod.Empty;
    /**
     * Holds the wall-clock start of the current payment in milliseconds. The transaction observer
     * subtracts it from now for the payment-duration timing.
     */
    private long paymentDuration;
    /* subscritions */
    private Subscription mBraintreeSubscription;
    /**
     * onResume creates these subscriptions only when there is no active one, and onDestroyView
     * unsubscribes each one that is still active.
     */
    private Subscription mLastUsedPaymentMethodSubscription;
    private Subscription mPaymentTransactionSubscription;
    private Subscription mSavedPaymentMethodsSubscription;
    private Subscription mPickerAnimationSubscription;
    private Subscription mListSelectionSubscription;


    /**
     * Zero means no amount chosen; checkDonationMethods hides both payment layouts whenever it is
     * zero or less.
     */
    int mSelectedMealDonation = 0;

    public DonationPickerFragment() {
    }

    /**
     * Replaces any previous listener; the fragment holds one at a time.
     */
    public void setDonationPickerListener(DonationPickerListener ll) {
        mDonationPickerListener = ll;
    }

    /**
     * Receives the picker's outcomes. donationSuccessful gets the number of meals that were paid
     * for.
     */
    public interface DonationPickerListener {
        public void closePicker();

        public void donationSuccessful(int meals);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters here. Views are bound first, then dependencies are injected, because the
     * saved-methods adapter needs mTranslationManager and the last call needs mPaymentManager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View mView = inflater.inflate(R.layout.fragment_donationpicker, container, false);
        ButterKnife.inject(this, mView);

        // Both branches produce the offered amounts 1, 7, 30, 90, 180 and 365 meals. They are
        // wrapped in an ArrayList because Arrays.asList returns a fixed-size list.
        if ("release".equals("debug"))
            mDonationAmounts = new ArrayList<Integer>(Arrays.asList(1, 7, 30, 90, 180, 365));
        else
            mDonationAmounts = new ArrayList<Integer>(Arrays.asList(1, 7, 30, 90, 180, 365));

        mParentActivity = getActivity();
        App.component(mParentActivity).inject(this);

        // setup methods list view
        mSavedPaymentMethodsAdapter = new SavedPaymentMethodsAdapter(getActivity(), mTranslationManager, mUseSavedPaymentMethodListener);
        mSavedPayementMethodsListView.setAdapter(mSavedPaymentMethodsAdapter);

        // Passes the saved state to the manager, paired with onSaveInstanceState and with
        // deinitPaymentMethods in onDestroyView.
        mPaymentManager.initPaymentMethods(mParentActivity, savedInstanceState);

        return mView;
    }

    /**
     * Subscribes only when a subscription is null or already ended, so repeated resumes do not
     * stack observers. The subscriptions are not dropped on pause; they live until onDestroyView.
     */
    @Override
    public void onResume() {
        super.onResume();
        L.debug("");

        if (mBraintreeSubscription == null || mBraintreeSubscription.isUnsubscribed()) {
            L.debug("subscribing mBraintreeSubscription");
            // Observed on the main thread because braintreeObserver changes views and shows
            // toasts.
            mBraintreeSubscription = mPaymentManager.getBraintreeSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(braintreeObserver);
        }

        if (mLastUsedPaymentMethodSubscription == null || mLastUsedPaymentMethodSubscription.isUnsubscribed()) {
            L.debug("subscribing mLastUsedPaymentMethodSubscription");
            // distinctUntilChanged stops checkDonationMethods from re-running when the manager
            // re-emits the same method.
            mLastUsedPaymentMethodSubscription = mPaymentManager.getLastUsedPaymentMethodSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .subscribe(lastUsedPaymentMethod -> {
                                L.info("last used payment method = " + lastUsedPaymentMethod.toString());
                                mLastUsedPaymentMethod = lastUsedPaymentMethod;
                                checkDonationMethods(mSelectedMealDonation, false);
                            },
                            throwable -> {
                                L.warning("problem getting last used payment method = " + throwable.getMessage());
                            });
        }

        if (mSavedPaymentMethodsSubscription == null || mSavedPaymentMethodsSubscription.isUnsubscribed()) {
            L.debug("subscribing mSavedPaymentMethodsSubscription");
            // The adapter receives each new list on the main thread, cast to Braintree methods.
            mSavedPaymentMethodsSubscription = mPaymentManager.getBraintreeVaultPaymentMethodsSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(savedPaymentMethods -> {
                                L.debug("saved braintree payment methods arrived, size = " + savedPaymentMethods.size());
                                mSavedPaymentMethodsAdapter.setItems((List<BraintreePaymentMethod>) savedPaymentMethods);
                            },
                            throwable -> {
                                L.warning("error receiving saved braintree payment methods");
                                mSavedPaymentMethodsAdapter.setItems(new ArrayList<>());
                            });
        }
    }

    /**
     * Lets the payment manager store its own state so initPaymentMethods can restore it from the
     * same bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        L.debug("");
        super.onSaveInstanceState(outState);
        mPaymentManager.onSaveInstanceState(outState);
    }

    /**
     * Builds a fresh adapter on every translation pass, so any checked grid position is lost when
     * strings are reapplied.
     */
    private void setAdapter() {
        L.debug("");
        mDonationPickerAdapter = new DonationPickerAdapter(getActivity());
        mDonationPickerAdapter.setItems(mDonationAmounts);
        mDonationHorizontalListView.setAdapter(mDonationPickerAdapter);
        mDonationHorizontalListView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        // Clicks on an item's own view are forwarded to the grid, so the grid's choice state and
        // the item listener below handle every tap.
        mDonationPickerAdapter.setOnClickListener((view, position, id) -> {
            L.info("view = " + view + ", position = " + position + ", id = " + id);
            mDonationHorizontalListView.performItemClick(view, position, id);
        });

        mDonationHorizontalListView.setOnItemClickListener((adapterView, view, position, id) -> {
            L.debug("position = " + position + ", meals amount = " + mDonationPickerAdapter.getItem(position));

            // While payments are blocked, a tap only shows a toast and the selected amount stays
            // unchanged.
            if (mPaymentManager.isPaymentBlocked()) {
                Toast.makeText(getActivity(), mTranslationManager.getString("DONATION_TIMELIMIT_REACHED"), Toast.LENGTH_SHORT).show();
                return;
            }

            //update global donation amount
            setSelectedMealDonation(mDonationPickerAdapter.getItem(position));
            mDonationHorizontalListView.setItemChecked(position, true);

            // On low-density screens the grid is hidden after a tap; resetPaymentMethods shows it
            // again. A failure to read the display metrics is only logged and does not undo the
            // selection.
            try {
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

                if (metrics.densityDpi == DisplayMetrics.DENSITY_LOW) {
                    // for ldpi devices we hide the chooser after a single tap
                    mDonationHorizontalListView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                L.warning("error getting display metrics = " + e.toString());
            }
        });
    }


    /* Translation Manager implementation */
    @Override
    protected void setTranslatedStrings() {

        L.verbose("");
        setAdapter();

        mDonationPickerTitle.setText(mTranslationManager.getString("payment.selection.title"));
        String donateButtonText = mTranslationManager.getString("DONATE_BTN_LABEL").replace("{donationAmount}", mUiHelpers.getMealPriceWithCurrency(mSelectedMealDonation));
        mRepeatDonateButtonText.setText(donateButtonText);
        mDonateButtonText.setText(donateButtonText);

        mOtherPaymentMethodButton.setText(mTranslationManager.getString("DONATE_OTHER_PAYMENT_METHOD"));
        mSavedPaymentMethodsTitle.setText(mTranslationManager.getString("SAVED_PAYMENT_METHODS_TITLE"));
        mPaymentMethodTitle.setText(mTranslationManager.getString("DONATE_PAYMENT_METHOD_TITLE"));
        mPaymentPaypalButtonText.setText(mTranslationManager.getString("DONATION_PAGE_PAYPAL_BUTTON"));
        mPaymentCCButtonText.setText(mTranslationManager.getString("DONATION_PAGE_CREDITCARD_BUTTON"));

        // Helper and hint texts for the security code and expiry fields of the card form.
        mCreditCardForm.setSecurityCodeTextHelper(mTranslationManager.getString("DONATION_CC_SECURITY_CODE_HELP"));
        mCreditCardForm.setSecurityCodeTextHint(mTranslationManager.getString("DONATION_CC_SECURITY_CODE_HINT"));
        mCreditCardForm.setExpDateTextHelper(mTranslationManager.getString("DONATION_CC_EXPIRATION_DATE_HELP"));
        mCreditCardForm.setExpDateTextHint(mTranslationManager.getString("DONATION_CC_EXPIRATION_DATE_HINT"));
    }

    /**
     * Releases the payment methods and every still-active subscription. Because they end up
     * unsubscribed, the next onResume creates fresh ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPaymentManager.deinitPaymentMethods();

        if (mBraintreeSubscription != null && !mBraintreeSubscription.isUnsubscribed())
            mBraintreeSubscription.unsubscribe();

        if (mLastUsedPaymentMethodSubscription != null && !mLastUsedPaymentMethodSubscription.isUnsubscribed())
            mLastUsedPaymentMethodSubscription.unsubscribe();

        if (mPaymentTransactionSubscription != null && !mPaymentTransactionSubscription.isUnsubscribed())
            mPaymentTransactionSubscription.unsubscribe();

        if (mSavedPaymentMethodsSubscription != null && !mSavedPaymentMethodsSubscription.isUnsubscribed())
            mSavedPaymentMethodsSubscription.unsubscribe();

        if (mPickerAnimationSubscription != null && !mPickerAnimationSubscription.isUnsubscribed())
            mPickerAnimationSubscription.unsubscribe();

        if (mListSelectionSubscription != null && !mListSelectionSubscription.isUnsubscribed())
            mListSelectionSubscription.unsubscribe();
    }

    /**
     * The single entry point for changing the amount; it always re-renders the payment layouts.
     */
    private void setSelectedMealDonation(int mealDonation) {
        mSelectedMealDonation = mealDonation;
        checkDonationMethods(mSelectedMealDonation, false);
    }

    /**
     * Decides which payment layout shows. Example: last method set, Braintree ready, 30 meals, not
     * forced gives the repeat layout only; forced gives the method layout only. An Empty method
     * gives the method layout. Not ready, or 0 meals, hides both. The whole body is wrapped so
     * that a failure is logged with the current user instead of crashing.
     */
    private void checkDonationMethods(int numberOfMeals, boolean forceShowPaymentMethodsLayout) {
        L.debug("numberOfMeals = " + numberOfMeals
                + ", payment method empty = " + (mLastUsedPaymentMethod == PaymentMethod.Empty)
                + ", mBraintreeInitialized = " + mBraintreeInitialized);

        try {
            mRepeatDonationLayout.setVisibility((!forceShowPaymentMethodsLayout
                    && (mLastUsedPaymentMethod != PaymentMethod.Empty)
                    && mBraintreeInitialized
                    && (numberOfMeals > 0)) ? View.VISIBLE : View.GONE);

            mBraintreeDonationMethodsLayout.setVisibility(((!forceShowPaymentMethodsLayout
                    && (mLastUsedPaymentMethod != PaymentMethod.Empty))
                    || !mBraintreeInitialized
                    || (numberOfMeals <= 0)) ? View.GONE : View.VISIBLE);

            // Both donate labels are rewritten on each call, so they follow the currently selected
            // amount.
            mRepeatDonateButtonText.setText(mTranslationManager.getString("DONATE_BTN_LABEL").replace("{donationAmount}", mUiHelpers.getMealPriceWithCurrency(mSelectedMealDonation)));
            mDonateButtonText.setText(mTranslationManager.getString("DONATE_BTN_LABEL").replace("{donationAmount}", mUiHelpers.getMealPriceWithCurrency(mSelectedMealDonation)));

            // The callback is re-registered on every call. A valid card enables the donate button
            // that resetPaymentMethods disables.
            mCreditCardForm.setOnCardValidCallback(card -> {
                mDonateButton.setEnabled(true);
                mDonateButtonText.setEnabled(true);
            });

            mRepeatDonateButtonImage.setImageDrawable(mUiHelpers.getPaymentMethodDrawable(mLastUsedPaymentMethod, -1));

            // Each method button shows only when the manager reports that method as supported.
            mPaymentPaypalButton.setVisibility(mPaymentManager.isPaymentMethodSupported("paypal") ? View.VISIBLE : View.GONE);
            mPaymentCCButton.setVisibility(mPaymentManager.isPaymentMethodSupported("creditCard") ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            mLoggerHelper.logException(mUserManager.getCurrentUser(), e, "donation picker", null, "error during checkDonationMethods");
        }
    }


    /* UI interaction */
    // show other donation methods
    @OnClick(R.id.button_other_method)
    void useOtherPaymentMethod() {
        L.debug("");
        try {
            checkDonationMethods(mSelectedMealDonation, true);

            mDonationPickerLayout.setVisibility(View.GONE);
            mPaymentMethodTitle.setText(mTranslationManager.getString("DONATE_NEW_PAYMENT_METHOD_TITLE"));
            int hasSavedPaymentMethods = mSavedPaymentMethodsAdapter.getCount() >= 2 ? View.VISIBLE : View.GONE;
            mSavedPaymentMethodsLayout.setVisibility(hasSavedPaymentMethods);
            mUiHelpers.setListViewHeightBasedOnChildren(mSavedPayementMethodsListView, getResources().getDimensionPixelSize(R.dimen.donation_picker_savedmethods_listitem_height));
        } catch (Exception e) {
            L.warning("useOtherPaymentMethod exception = " + e.toString());
        }
    }

    /**
     * Checks the block first, then locks the UI, hides the card and saved sections and marks
     * PayPal as the selected button before requesting the payment.
     */
    @OnClick(R.id.payment_method_paypal_button)
    void payWithPaypal() {
        L.debug("");

        if (mPaymentManager.isPaymentBlocked()) {
            Toast.makeText(getActivity(), mTranslationManager.getString("DONATION_TIMELIMIT_REACHED"), Toast.LENGTH_SHORT).show();
            return;
        }

        paymentInProgress(true);
        // hide other views
        mCreditCardMethodLayout.setVisibility(View.GONE);
        mSavedPaymentMethodsLayout.setVisibility(View.GONE);
        mPaymentCCButton.setSelected(false);
        mPaymentPaypalButton.setSelected(true);
        // send payment request
        paymentDuration = DateTime.now().getMillis();
        mPaymentTransactionSubscription = mPaymentManager.payWithBraintreePaypal(mSelectedMealDonation, DateTime.now())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentTransactionObserver);
    }

    /**
     * Only switches to the card form and starts no payment. The donate button stays as it was
     * until the form reports a valid card.
     */
    @OnClick(R.id.payment_method_creditcard_button)
    void showCCLayout() {
        L.debug("");

        if (mPaymentManager.isPaymentBlocked()) {
            Toast.makeText(getActivity(), mTranslationManager.getString("DONATION_TIMELIMIT_REACHED"), Toast.LENGTH_SHORT).show();
            return;
        }
        mDonationPickerLayout.setVisibility(View.GONE);
        mSavedPaymentMethodsLayout.setVisibility(View.GONE);
        mCreditCardMethodLayout.setVisibility(View.VISIBLE);
        mPaymentCCButton.setSelected(true);
        mPaymentPaypalButton.setSelected(false);
    }

    //    pay using credit card on braintree
    @OnClick(R.id.donate_braintree_cc_button)
    void payWithBraintreeCC() {
        L.debug("");
        CreditCard creditCard = mCreditCardForm.getCreditCard();

        if (mPaymentManager.isPaymentBlocked()) {
            Toast.makeText(getActivity(), mTranslationManager.getString("DONATION_TIMELIMIT_REACHED"), Toast.LENGTH_SHORT).show();
            return;
        }

        if (creditCard != null && mCreditCardForm.isCreditCardValid()) {
            paymentInProgress(true);
            paymentDuration = DateTime.now().getMillis();
            mPaymentTransactionSubscription = mPaymentManager.payWithBraintreeCreditCard(creditCard, mSelectedMealDonation, DateTime.now())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(paymentTransactionObserver);
        } else {
            Toast.makeText(getActivity(), mTranslationManager.getString("ERROR_DONATION_CREDITCARDDATA"), Toast.LENGTH_SHORT).show();
            paymentInProgress(false);
        }
    }

//    pay using last used payment method
    @OnClick(R.id.confirm_donate_button)
    void payWithSavedPayment() {
        L.debug("clicked pay with saved payment button");

        if (mPaymentManager.isPaymentBlocked()) {
            Toast.makeText(getActivity(), mTranslationManager.getString("DONATION_TIMELIMIT_REACHED"), Toast.LENGTH_SHORT).show();
            return;
        }

        paymentInProgress(true);
        paymentDuration = DateTime.now().getMillis();
        mPaymentTransactionSubscription = mPaymentManager.payWithLastUsedPaymentMethod(mSelectedMealDonation, DateTime.now())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentTransactionObserver);
    }

    /**
     * Toggles the spinner and the enabled state of the payment controls together. The screen is
     * kept on while a payment runs. Failures, such as having no activity after detach, are
     * silently dropped.
     */
    private void paymentInProgress(boolean inProgress) {
        L.debug("inProgress = " + inProgress);
        try {
            mDonationProgressBar.setVisibility(inProgress ? View.VISIBLE : View.INVISIBLE);
            mDonateButton.setEnabled(!inProgress);
            mPaymentPaypalButton.setEnabled(!inProgress);
            mCreditCardMethodLayout.setEnabled(!inProgress);
            mSavedPayementMethodsListView.setEnabled(!inProgress);
            mRepeatDonateButton.setEnabled(!inProgress);

            if (inProgress)
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            else
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Returns to the initial state. Setting the amount to 0 hides both payment layouts through
     * checkDonationMethods, and the grid choice is cleared before the method controls are reset.
     */
    private void resetPaymentPicker() {
        L.debug("");
        try {
            // hide progress
            paymentInProgress(false);
            // reset globals
            setSelectedMealDonation(0);
            mDonationHorizontalListView.clearChoices();

            resetPaymentMethods();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Deselects both method buttons, clears and hides the card form, shows the amount grid again,
     * disables the donate button and restores the default method title.
     */
    private void resetPaymentMethods() {
        L.debug("");
        try {
            mPaymentCCButton.setSelected(false);
            mPaymentPaypalButton.setSelected(false);
            // hide payment cc fields
            mCreditCardMethodLayout.setVisibility(View.GONE);
            mCreditCardForm.clearForm();
            // show donation amounts
            mDonationPickerLayout.setVisibility(View.VISIBLE);
            mDonationHorizontalListView.setVisibility(View.VISIBLE);

            // disable donate button
            mDonateButton.setEnabled(false);

            mPaymentMethodTitle.setText(mTranslationManager.getString("DONATE_PAYMENT_METHOD_TITLE"));
        } catch (Exception e) {
            // ignore
        }
    }


    /* Observers */
    Observer<Boolean> braintreeObserver = new Observer<Boolean>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            L.error("error initializing braintree = " + e.getMessage());
            // With the flag false, both layouts stay hidden even though the call below forces the
            // method layout.
            mBraintreeInitialized = false;
            checkDonationMethods(mSelectedMealDonation, true);
            Toast.makeText(getActivity(), mTranslationManager.getString("DONATION_ERROR_MESSAGE"), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onNext(Boolean dataOk) {
            L.debug("braintreeInitialized = " + dataOk);
            mBraintreeInitialized = dataOk;
            checkDonationMethods(mSelectedMealDonation, false);

            if (!dataOk)
                Toast.makeText(getActivity(), mTranslationManager.getString("DONATION_ERROR_MESSAGE"), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Handles the result of whichever payment path subscribed last. Timing is recorded on success,
     * failure and error alike.
     */
    Observer<PaymentTransactionResponse> paymentTransactionObserver = new Observer<PaymentTransactionResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // On error it unlocks the UI, shows the method choices, resets the form, refetches the
            // vault methods so the saved list is current, and then reports the error.
            L.error("payment error = " + e + ", message = " + e.getMessage());
            mTrackingManager.trackTiming(TimingEvent.EventPaymentDuration, DateTime.now().getMillis() - paymentDuration);
            paymentInProgress(false);
            checkDonationMethods(mSelectedMealDonation, true);
            resetPaymentMethods();
            mPaymentManager.fetchBraintreeVaultPaymentMethods();
            mLoggerHelper.showPaymentError(getActivity(), mTranslationManager, mUserManager.getCurrentUser(), e, null);
        }

        @Override
        public void onNext(PaymentTransactionResponse response) {
            mTrackingManager.trackTiming(TimingEvent.EventPaymentDuration, DateTime.now().getMillis() - paymentDuration);
            if (response != null) {
                if (response.isSuccessful()) {
                    // payment successful
                    L.debug("payment successful, response = " + response.toString());

                    // The listener is notified before resetPaymentPicker sets the amount to 0, so
                    // it receives the paid amount, for example 30 rather than 0.
                    mDonationPickerListener.donationSuccessful(mSelectedMealDonation);
                    resetPaymentPicker();
                } else {
                    // payment failure
                    L.error("payment unsuccessful = " + response.toString());
                    resetPaymentMethods();
                    // The failure is wrapped in a Throwable carrying the response message, and the
                    // response itself is passed along too.
                    mLoggerHelper.showPaymentError(getActivity(), mTranslationManager, mUserManager.getCurrentUser(), new Throwable("payment unsuccessful = " + response.getMessage()), response);
                }
            } else {
                // the response indicates the payment was cancelled or declined (when receiving null)
                L.warning("payment cancelled or declined!");
                resetPaymentMethods();
                Toast.makeText(getActivity(), mTranslationManager.getString("DONATION_ERROR_CANCELLED"), Toast.LENGTH_LONG).show();
            }

            // in any case, we stop the progress and re-render the donation methods
            paymentInProgress(false);
            checkDonationMethods(mSelectedMealDonation, false);
        }
    };

    /* list view callbacks */
    SavedPaymentMethodsAdapter.PaymentMethodsListener mUseSavedPaymentMethodListener = (method, methodPosition) -> {
        mListSelectionSubscription = AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                L.verbose("use method = " + method.toString());
                DonationPickerFragment.this.paymentInProgress(true);
                paymentDuration = DateTime.now().getMillis();
                // The payment request is subscribed on the IO scheduler and its result is
                // delivered back on the main thread to the shared observer.
                mPaymentTransactionSubscription = mPaymentManager.payWithBraintreePaymentMethodToken(mSelectedMealDonation, DateTime.now(), method)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(paymentTransactionObserver);
            }
        });
    };


    /**
     * Only logs; opening the picker changes no state.
     */
    public void pickerOpened() {
        L.debug("");
    }

    /**
     * A cancel event is tracked only when an amount is still selected. After a successful payment
     * the amount is already 0, so closing then tracks nothing. The picker is reset either way.
     */
    public void pickerClosed() {
        L.debug("");

        if (mSelectedMealDonation > 0)
            mTrackingManager.trackEvent(TrackingEvent.getDonationCanceledEvent(mPaymentManager.getDonationCurrencyName(), mSelectedMealDonation));

        resetPaymentPicker();
    }
}
