/*
 * A dialog that lets the user sign in with Facebook or create an email account before going on to
 * subscription items. onCreateView binds views, injects the managers and sets up a field
 * Validator; onResume subscribes to the user, saved payment method and app-ready streams to
 * prefill fields and the description, and onPause drops those three. Clicking create-account runs
 * validation, and only its success callback sends the account request. Both login paths show
 * loading first; on success they dismiss and may notify the listener, on error they restore the
 * buttons and show a toast. Login subscriptions survive pause and are cancelled only in
 * onDestroyView.
 */
package org.velrebex.app.screens.various;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.core.BaseDialogFragment;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.payment.braintree.methods.VaultBraintreeMethod;
import org.velrebex.app.payment.methods.PaymentMethod;
import org.velrebex.app.ui.ProgressBarCircularIndeterminate;
import org.velrebex.app.ui.bindable.ExtendedBindableButton;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.UiHelpers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * This class displays the subscription login fragment
 */
public class SubscriptionLoginFragment extends BaseDialogFragment implements Validator.ValidationListener {

    /**
     * The injected managers are filled by App.getComponent().inject in onCreateView, so they are
     * null before the view has been created.
     */
    @Inject
    IUserManager mUserManager;

    @Inject
    IStartManager mStartManager;

    @Inject
    IPaymentManager mPaymentManager;

    public static final String TAG = SubscriptionLoginFragment.class.getSimpleName();

    /**
     * Captured in onCreateView and used for validation toasts when a failing view is not an
     * EditText.
     */
    private Activity mParentActivity;

    @BindView(R.id.subscription_login_text)
    TextView mSubscriptionLoginText;

    @BindView(R.id.facebook_button)
    ExtendedBindableButton mFacebookButton;

    @BindView(R.id.facebook_separator)
    View mFacebookSeparator;

    /**
     * Checked when mValidator.validate() runs; a failing value arrives in onValidationFailed with
     * this EditText as the error's view.
     */
    @Email
    @BindView(R.id.subscription_email_edittext)
    EditText mSubscriptionEmailEditText;

    @BindView(R.id.subscription_firstname_edittext)
    EditText mSubscriptionFirstNameEditText;

    @BindView(R.id.subscription_lastname_edittext)
    EditText mSubscriptionLastNameEditText;

    @BindView(R.id.button_create_email_account)
    Button mCreateEmailAccountButton;

    @BindView(R.id.progressBar)
    ProgressBarCircularIndeterminate mProgressBar;

    private Validator mValidator;

    private Unbinder unbinder;

    /**
     * Each subscription starts as an already-unsubscribed placeholder, so onPause and
     * onDestroyView can call unsubscribe() even if the matching stream was never started.
     */
    private Subscription mUserSubscription = Subscriptions.unsubscribed();

    private Subscription mEmailLoginSubscription = Subscriptions.unsubscribed();

    private Subscription mSavedPaymentMethodsSubscription = Subscriptions.unsubscribed();

    private Subscription mFacebookLoginSubscription = Subscriptions.unsubscribed();

    private Subscription mAppReadySubscription = Subscriptions.unsubscribed();

    /**
     * Set by the caller and may stay null; every call site checks it before use.
     */
    private SubscriptionLoginFragmentListener mListener;

    public void setListener(SubscriptionLoginFragmentListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the dialog's content is set, which is why it
        // is done right after the dialog is created and before it is returned.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View mView = inflater.inflate(R.layout.fragment_subscription_login, container, false);
        // Fills the @BindView fields and attaches the @OnClick handlers; the returned unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, mView);
        mParentActivity = getActivity();

        // inject dependency
        App.getComponent().inject(this);

        // The Validator reads the rule annotations on this fragment's fields and reports back to
        // this class, through onValidationSucceeded or onValidationFailed.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        mSubscriptionEmailEditText.setTypeface(UiHelpers.getFont("default_font"));
        mSubscriptionFirstNameEditText.setTypeface(UiHelpers.getFont("default_font"));
        mSubscriptionLastNameEditText.setTypeface(UiHelpers.getFont("default_font"));
        mCreateEmailAccountButton.setTypeface(UiHelpers.getFont("default_font"));
        mSubscriptionLoginText.setTypeface(UiHelpers.getFont("default_font"));
        mFacebookButton.setTypeface(UiHelpers.getFont("default_font"));

        return mView;
    }

    @SuppressLint("RxSubscribeOnError")
    @Override
    public void onResume() {
        super.onResume();

        // Any error on the user stream is replaced by User.Empty, so the views are still updated
        // once instead of the subscription failing. The handlers touch views, hence observeOn the
        // main thread.
        mUserSubscription = mUserManager.getUserSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> Observable.just(User.Empty))
                .subscribe(user -> {
                    showFacebookLoginButton(user);
                    populateUserName(user);
                });

        // Only the list under the "braintree" key of the saved methods map is examined. The first
        // VaultBraintreeMethod whose type is PAYPAL supplies the email and the loop stops there;
        // for example [card, paypal A, paypal B] prefills A's email.
        mSavedPaymentMethodsSubscription = mPaymentManager.getSavedPaymentMethods()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedPaymentMethods -> {
                    App.L.debug("saved payment methods arrived, size = " + savedPaymentMethods.size());

                    List<PaymentMethod> savedMethodList = new ArrayList<>();

                    /* parse braintree payment methods */
                    if (savedPaymentMethods.containsKey("braintree")) {
                        List<? extends PaymentMethod> savedBraintreeMethods = savedPaymentMethods.get("braintree");
                        for (PaymentMethod pm : savedBraintreeMethods) {
                            // The instanceof test guards the cast; entries of other types are
                            // skipped without ending the loop.
                            if (pm instanceof VaultBraintreeMethod && ((VaultBraintreeMethod) pm).getMethodType().equals(VaultBraintreeMethod.TYPE.PAYPAL)) {
                                populateUserEmail((VaultBraintreeMethod) pm);
                                break;
                            }
                        }
                    }

                }, throwable -> App.L.warning("error receiving saved braintree payment methods"));

        // once the app is ready, show a pending email confirmation in the description text
        mAppReadySubscription = mStartManager.getApplicationReadyObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .map(exceptional -> mUserManager.getCurrentUser().getPendingEmailConfirmation())
                .filter(pendingEmailConfirmation -> pendingEmailConfirmation != null)
                .subscribe(pendingEmailConfirmation -> {
                    // Reached only when the current user has a pending email confirmation: each
                    // ready event reads it again and the filter above drops null results.
                    App.L.info("pendingEmailConfirmation = " + pendingEmailConfirmation.toString());

                    // The description is rebuilt as the base text plus the awaiting-confirmation
                    // text. In the latter, {emailConfirmationDate} becomes the request time in the
                    // default locale's short date format and {emailConfirmationAddress} becomes
                    // the pending email. The result goes through Html.fromHtml, so the translated
                    // string may carry markup.
                    SpannableStringBuilder descriptionTextBuilder = new SpannableStringBuilder(mTranslationManager.getString("payment.account.text.description"));
                    String confirmationText = mTranslationManager.getString("payment.account.text.awaitingconfirmation");

                    // formatter for the confirmation request date
                    DateTimeFormatter dtfOut = DateTimeFormat.shortDate().withLocale(Locale.getDefault());

                    // replace labels with values
                    confirmationText = confirmationText.replace("{emailConfirmationDate}", dtfOut.print(pendingEmailConfirmation.getRequestTime()))
                            .replace("{emailConfirmationAddress}", pendingEmailConfirmation.getEmail());

                    // add description text for accounts that are not yet confirmed
                    descriptionTextBuilder.append(Html.fromHtml(confirmationText));

                    // finally update subscription text
                    mSubscriptionLoginText.setText(descriptionTextBuilder);
                }, throwable -> {});
    }

    @Override
    public void onPause() {
        super.onPause();

        App.L.debug("");

        // unsubscribe from managers
        mUserSubscription.unsubscribe();
        // Only the three streams opened in onResume are dropped here; the login subscriptions stay
        // alive, so a request already sent can still finish and dismiss the dialog.
        mSavedPaymentMethodsSubscription.unsubscribe();
        mAppReadySubscription.unsubscribe();
    }

    @Override
    protected void setTranslatedStrings() {
        App.L.verbose("");
        // Every visible label and hint comes from mTranslationManager by key; the description set
        // here may later be replaced by the pending-confirmation text built in onResume.
        mSubscriptionLoginText.setText(mTranslationManager.getString("payment.account.text.description"));
        mFacebookButton.setText(mTranslationManager.getString("payment.account.button.connectWithFacebook"));

        mSubscriptionEmailEditText.setHint(mTranslationManager.getString("payment.account.hint.email"));
        mSubscriptionFirstNameEditText.setHint(mTranslationManager.getString("payment.account.hint.firstName"));
        mSubscriptionLastNameEditText.setHint(mTranslationManager.getString("payment.account.hint.lastName"));
        mCreateEmailAccountButton.setText(mTranslationManager.getString("payment.account.button.createEmailAccount"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the login subscriptions are cancelled as well, so their callbacks no
        // longer run against the cleared view fields.
        unbinder.unbind();

        // unsubscribe from managers
        mFacebookLoginSubscription.unsubscribe();
        mEmailLoginSubscription.unsubscribe();
    }

    @Override
    public void onValidationSucceeded() {
        App.L.verbose("");

        // Shows the progress bar and disables both buttons before the request is sent, so neither
        // login path can be started again while this one is running.
        showLoading(true);

        // execute the call
        mEmailLoginSubscription = mUserManager.createEmailAccount(
                "accountDialog",
                mSubscriptionEmailEditText.getText().toString(),
                mSubscriptionFirstNameEditText.getText().toString(),
                mSubscriptionLastNameEditText.getText().toString()
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(userResponse -> {

            // A 202 response counts as created but not yet confirmed: it shows a toast and skips
            // the listener. Any other successful response notifies the listener. Both branches
            // dismiss the dialog.
            if(userResponse.code() == 202){
                App.L.info("email needs to be confirmed, showing toast");
                Toast.makeText(getActivity(), mTranslationManager.getString("payment.account.confirm.text"), Toast.LENGTH_SHORT).show();
            }else {
                App.L.info("refreshed user");

                //callback for update payment dialog
                if(mListener != null){
                    mListener.openSubscriptionItems();
                }
            }

            // finally dismiss the dialog
            dismiss();

        }, throwable -> {
            App.L.warning("email login error = " + throwable.toString());
            // Exceptions thrown while restoring the UI or showing the error toast are swallowed,
            // so nothing is rethrown from this error handler.
            try {
                showLoading(false);
                Toast.makeText(getActivity(), mTranslationManager.getString("DONATION_ERROR_MESSAGE"), Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                // ignored
            }
        });


    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        // Each error is reported separately: an EditText gets an inline error, and any other view
        // produces its own long toast with the same missing-field message.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = mTranslationManager.getString("payment.account.error.missingfield");
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                // show validation toast
                Toast.makeText(mParentActivity, message, Toast.LENGTH_LONG).show();
            }
        }

    }

    @OnClick(R.id.facebook_button)
    void facebookLogin() {
        App.L.verbose("");
        // Follows the same pattern as the email path, except that on success the dialog is
        // dismissed before the listener is called and no response code is checked.
        showLoading(true);

        // execute login
        mFacebookLoginSubscription = mUserManager.loginWithFacebook("accountDialog")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    App.L.info("facebook login success");

                    // close dialog screen
                    dismiss();

                    //callback for update payment dialog
                    if(mListener != null){
                        mListener.openSubscriptionItems();
                    }

                }, throwable -> {
                    App.L.warning("facebook login error = " + throwable.toString());
                    try {
                        // Hides the progress bar directly before showLoading(false) hides it again
                        // and re-enables both buttons.
                        mProgressBar.setVisibility(View.GONE);
                        showLoading(false);
                        Toast.makeText(getActivity(), mTranslationManager.getString("DONATION_ERROR_MESSAGE"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        // ignored
                    }
                });
    }

    @OnClick(R.id.button_create_email_account)
    void createEmailAccount() {
        App.L.debug("");
        // Sends no request itself; the account request starts only from onValidationSucceeded,
        // once every rule has passed.
        mValidator.validate();
    }


    /**
     * Populates the registered email inside the input email element
     * @param pm braintree payment method
     */
    private void populateUserEmail(VaultBraintreeMethod pm){
        mSubscriptionEmailEditText.setText(pm.getEmail());
    }

    /**
     * Hides the FB login button in case the user is already logged in via Facebook
     * @param user
     */
    private void showFacebookLoginButton(User user){
        // The button and its separator are hidden or shown together, and both are hidden only for
        // a user already marked as a Facebook user.
        mFacebookButton.setVisibility(user.isFacebookUser() ? View.GONE : View.VISIBLE);
        mFacebookSeparator.setVisibility(user.isFacebookUser() ? View.GONE : View.VISIBLE);
    }

    /**
     * Populates the user name inside the input first name and last name elements
     * if the user is registered via facebook
     * @param user current user
     */
    private void populateUserName(User user){
        // Only Facebook users get their names filled in; for anyone else, whatever is already in
        // the name fields is left as it is.
        if(user.isFacebookUser()){
            mSubscriptionFirstNameEditText.setText(user.getFirstname());
            mSubscriptionLastNameEditText.setText(user.getLastname());
        }
    }

    /**
     * Shows/Hides the loading bar & any user interaction
     * @param loading boolean value shows if loading screen is displayed or not
     */
    private void showLoading(boolean loading){
        App.L.debug("loading = " + loading);
        // All three changes follow the one flag, so the buttons are disabled exactly while the
        // progress bar is visible.
        mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        mFacebookButton.setEnabled(!loading);
        mCreateEmailAccountButton.setEnabled(!loading);
    }

    /**
     * Interface used by caller to be notified about the update payment step
     */
    public interface SubscriptionLoginFragmentListener {

        /**
         * Called after a successful Facebook login, or after an email account request answered
         * with a code other than 202.
         */
        void openSubscriptionItems();

    }

}
