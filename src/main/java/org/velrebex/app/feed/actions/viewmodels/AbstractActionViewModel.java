/*
 * Base for feed action buttons: it injects shared managers at construction, works out the button
 * label, and runs an action through doExecute. doExecute calls the subclass's executeInternally,
 * tracks a success and reports the outcome to an optional listener. Donation subclasses reach
 * DonationActivity through the two picker helpers, which share the paused-payment tracking and the
 * reorder-to-front launch. Construction must finish before any other method is called, because the
 * helpers use the injected fields.
 */
package org.velrebex.app.feed.actions.viewmodels;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.feed.actions.interfaces.IActionExecutedListener;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.screens.donation.DonationActivity;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.ViewModel;

public abstract class AbstractActionViewModel extends ViewModel {

    @Inject
    IActivityManager mActivityManager;
    @Named("realTranslationManager")
    @Inject
    ITranslationManager mTranslationManager;
    @Inject
    IPaymentManager mPaymentManager;
    @Inject
    IUserManager mUserManager;
    @Inject
    ITrackingManager mTrackingManager;
    /**
     * Defaults to the shared Empty instance, so getActionData never returns null unless
     * setActionData is given null.
     */
    private FeedItemData.ActionData mActionData = FeedItemData.ActionData.Empty;
    /**
     * May stay null; doExecute checks for null before calling it.
     */
    IActionExecutedListener mActionExecutedListener;

    public IActionExecutedListener getActionExecutedListener() {
        return mActionExecutedListener;
    }

    public void setActionExecutedListener(IActionExecutedListener actionExecutedListener) {
        mActionExecutedListener = actionExecutedListener;
    }

    public AbstractActionViewModel(FeedItemData.ActionData actionData) {
        // Fills the @Inject fields first, so the rest of this constructor and the subclass
        // constructors can use the managers.
        App.getComponent().inject(this);

        // Null and the Empty marker both leave the default in place.
        if (actionData != null && actionData != FeedItemData.ActionData.Empty) {
            mActionData = actionData;
        }
    }

    public FeedItemData.ActionData getActionData() {
        return mActionData;
    }

    public void setActionData(FeedItemData.ActionData actionData) {
        mActionData = actionData;
    }

    /**
     * The data label wins when it is non-empty after placeholder replacement; an empty or null
     * result falls back to the subclass's translation key.
     */
    public String getLabel() {
        return TextUtils.isEmpty(getLabelFromData()) ? getLabelFromTranslationManager() : getLabelFromData();
    }

    protected String getLabelFromData() {
        return mTranslationManager.replacePlaceholders(getActionData().getButton().getLabel());
    }

    protected abstract String getLabelFromTranslationManager();

    public abstract String getName();

    public abstract boolean isPrimaryAction();

    public abstract boolean isVisibleInList();

    public boolean canExecute() {
        return true;
    }

    /**
     * Order matters: the action runs first, tracking happens only on success, and then the
     * listener hears the outcome either way. For example, CloseView returns false, so nothing is
     * tracked and the listener gets (CloseView, false).
     */
    public boolean doExecute() {
        boolean executionSuccessful = executeInternally();

        if (executionSuccessful) {
            mTrackingManager.trackEvent(TrackingEvent.getContentFeedActionEvent(getName(), mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));
        }

        if (getActionExecutedListener() != null) {
            getActionExecutedListener().actionExecuted(getName(), executionSuccessful);
        }

        return executionSuccessful;
    }

    /**
     * Returns whether the action was carried out; doExecute uses the value to decide on tracking
     * and to tell the listener.
     */
    protected abstract boolean executeInternally();

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    /**
     * A paused payment is tracked but does not stop the launch. The picker opens from the current
     * activity, with the subscription action when openSubscriptions is set, and the method always
     * returns true.
     */
    protected boolean openDonationPicker(boolean openSubscriptions, int mealNumber) {
        App.L.debug("mPaymentManager.isPaymentAvailable() = " + mPaymentManager.isPaymentAvailable() + ", shouldOpenSubscriptions = " + openSubscriptions + ", mPaymentManager.isPaymentPaused() = " + mPaymentManager.isPaymentPaused() + ", mealNumber = " + mealNumber);

        // check if payment is paused
        if (mPaymentManager.isPaymentPaused()) {
            mTrackingManager.trackEvent(TrackingEvent.getStartDonationWhilePausedEvent());
        }

        IActivityManager.IActivityBuilder builder =  mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(DonationActivity.class);
        if (openSubscriptions) {
            builder.withAction("velrebex.intent.action.OPEN_SUBSCRIPTION");
        }
        // REORDER_TO_FRONT brings an existing DonationActivity forward instead of stacking a
        // second one.
        builder.addIntentFlag(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        builder.start();

        return true;
    }

    /**
     * Same launch as openDonationPicker, plus team id and team image extras, each added only when
     * non-empty; it also always returns true.
     */
    protected boolean openDonationPickerForTeam(boolean openSubscriptions, int mealNumber, String teamId, String teamImage, boolean shareTeamScreenAfterSuccess) {
        App.L.debug("mPaymentManager.isPaymentAvailable() = " + mPaymentManager.isPaymentAvailable() + ", shouldOpenSubscriptions = " + openSubscriptions + ", mPaymentManager.isPaymentPaused() = " + mPaymentManager.isPaymentPaused() + ", mealNumber = " + mealNumber + ", teamId = " + teamId + ", needsResult = " + shareTeamScreenAfterSuccess);

        // check if payment is paused
        if (mPaymentManager.isPaymentPaused()) {
            mTrackingManager.trackEvent(TrackingEvent.getStartDonationWhilePausedEvent());
        }

        IActivityManager.IActivityBuilder builder =  mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(DonationActivity.class);
        if (openSubscriptions) {
            builder.withAction("velrebex.intent.action.OPEN_SUBSCRIPTION");
        }
        if (!TextUtils.isEmpty(teamId)) {
            builder.withExtra("KEY_TEAM_ID", teamId);
        }
        if (!TextUtils.isEmpty(teamImage)) {
            builder.withExtra("KEY_TEAM_IMAGE", teamImage);
        }
        builder.addIntentFlag(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        builder.start();
        return true;
    }

    /**
     * Any exception from creating or showing the toast is logged as a warning rather than thrown,
     * and the method returns true either way.
     */
    protected boolean showErrorToast(String error) {
        App.L.debug("");

        try {
            Toast.makeText(mActivityManager.getCurrentActivity(), error, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            App.L.warning("showErrorToast error = " + e.toString());
        }

        return true;
    }
}
