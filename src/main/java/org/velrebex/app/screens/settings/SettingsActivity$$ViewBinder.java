/*
 * Binds the settings screen's views to fields of a SettingsActivity, wires their click handlers
 * and later undoes all of it. bind creates an InnerUnbinder whose constructor looks up each view
 * by resource id in the source through the Finder and stores it in the matching target field. For
 * fifteen clickable views it also installs a debounced listener that calls a no-argument method on
 * the target. The unbinder keeps its own references to those fifteen views, so unbind can null
 * every target field, detach each listener and finally clear its target. unbind succeeds only once
 * per unbinder.
 */
package org.velrebex.app.screens.settings;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.velrebex.app.R;

/**
 * Butterknife ViewBinder for SettingsActivity and its subclasses; it holds no state of its own, so
 * each bind call produces an independent unbinder.
 */
public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener wiring run inside the InnerUnbinder constructor, so a missing or
    // wrongly typed view fails here, before bind returns, and the returned Unbinder is the only
    // handle for releasing the bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  /** Unbinder that sets all the views to null and removes their click listeners. */
  protected static class InnerUnbinder<T extends SettingsActivity> implements Unbinder {
    /**
     * The activity being bound; set in the constructor and cleared at the end of unbind, where a
     * null value marks the bindings as already released.
     */
    protected T target;

    /**
     * Each of these views gets a click listener in the constructor; they are kept here because
     * unbind nulls the target's fields before it detaches the listeners, so the target fields can
     * no longer reach those views at that point.
     */
    private View contactSupportView;
    private View cancelSubscriptionView;
    private View reminderDailyView;
    private View reminderWeeklyView;
    private View reminderMonthlyView;
    private View reminder8amView;
    private View reminder12pmView;
    private View reminder7pmView;
    private View removeReminderView;
    private View facebookLogoutView;
    private View faqsView;
    private View imprintView;
    private View aboutUsView;
    private View privacyPolicyView;
    private View buildInfoView;

    /**
     * Performs every lookup in layout order; if a required view is absent or of the wrong type,
     * the Finder throws using the quoted description, construction stops, and fields assigned
     * before that point stay set on the target.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Holds the untyped View of each clickable item long enough to cast it into the target
      // field, save it for unbind and attach its listener; it is reused for all fifteen.
      View view;
      // findRequiredViewAsType combines lookup and cast to the given class; the quoted field name
      // is used only in the error message when the id is absent or the view has another type.
      target.mLocalePersonalization = finder.findRequiredViewAsType(source, R.id.card_personalization, "field 'mLocalePersonalization'", CardView.class);
      target.mPersonalizationTitle = finder.findRequiredViewAsType(source, R.id.title_personalization, "field 'mPersonalizationTitle'", TextView.class);
      target.mLocaleLabel = finder.findRequiredViewAsType(source, R.id.label_locale, "field 'mLocaleLabel'", TextView.class);
      target.mLocaleSpinner = finder.findRequiredViewAsType(source, R.id.spinner_locale, "field 'mLocaleSpinner'", Spinner.class);
      target.mCurrencyLabel = finder.findRequiredViewAsType(source, R.id.label_currency, "field 'mCurrencyLabel'", TextView.class);
      target.mCurrencySpinner = finder.findRequiredViewAsType(source, R.id.spinner_currency, "field 'mCurrencySpinner'", Spinner.class);
      target.mPendingEmailInfoCard = finder.findRequiredViewAsType(source, R.id.card_pending_email, "field 'mPendingEmailInfoCard'", CardView.class);
      target.mPendingEmailLabel = finder.findRequiredViewAsType(source, R.id.label_pending_email_label, "field 'mPendingEmailLabel'", TextView.class);
      target.mPendingEmailMainLabel = finder.findRequiredViewAsType(source, R.id.label_pending_email_main_label, "field 'mPendingEmailMainLabel'", TextView.class);
      target.mPaymentInfoCard = finder.findRequiredViewAsType(source, R.id.card_paymentinfo, "field 'mPaymentInfoCard'", CardView.class);
      target.mPaymentInfoLabel = finder.findRequiredViewAsType(source, R.id.label_paymentinfo, "field 'mPaymentInfoLabel'", TextView.class);
      target.mPaymentMethodsListView = finder.findRequiredViewAsType(source, R.id.listview_savedpaymentmethods, "field 'mPaymentMethodsListView'", ListView.class);
      target.mSavedPaymentMethodsLabel = finder.findRequiredViewAsType(source, R.id.text_savedpaymentmethods_label, "field 'mSavedPaymentMethodsLabel'", TextView.class);
      target.mSubscriptionInfoCard = finder.findRequiredViewAsType(source, R.id.card_subscriptioninfo, "field 'mSubscriptionInfoCard'", CardView.class);
      target.mSubscriptionInfoLabel = finder.findRequiredViewAsType(source, R.id.label_subscriptioninfo, "field 'mSubscriptionInfoLabel'", TextView.class);
      target.mSubscriptionInfoPresentLabel = finder.findRequiredViewAsType(source, R.id.text_subscriptioninfo_present_label, "field 'mSubscriptionInfoPresentLabel'", TextView.class);
      target.mSubscriptionInfoDetailsLayout = finder.findRequiredViewAsType(source, R.id.layout_subscriptioninfo_details, "field 'mSubscriptionInfoDetailsLayout'", RelativeLayout.class);
      target.mSubscriptionInfoStartDateLabel = finder.findRequiredViewAsType(source, R.id.label_subscriptioninfo_startdate, "field 'mSubscriptionInfoStartDateLabel'", TextView.class);
      target.mSubscriptionInfoDescription = finder.findRequiredViewAsType(source, R.id.label_subscriptioninfo_description, "field 'mSubscriptionInfoDescription'", TextView.class);
      // Clickable views are fetched untyped first so the same View can be cast into the target
      // field and also receive a listener; castView takes its result type from the field it is
      // assigned to.
      view = finder.findRequiredView(source, R.id.contact_support, "field 'mSubscriptionContactSupportButton' and method 'contactSupport'");
      target.mSubscriptionContactSupportButton = finder.castView(view, R.id.contact_support, "field 'mSubscriptionContactSupportButton'");
      contactSupportView = view;
      // DebouncingOnClickListener drops a click that arrives before its shared enable flag is
      // restored on the main thread, and that flag is common to all such listeners, so two quick
      // taps, even on different buttons, call only the first handler. The inner class captures the
      // constructor parameter target, not the field, so the listener keeps the activity reachable
      // until unbind removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.contactSupport();
        }
      });
      // Same lookup, cast, save and debounced-listener sequence as the support button, here
      // calling cancelSubscription.
      view = finder.findRequiredView(source, R.id.cancel_subscription, "field 'mSubscriptionCancelButton' and method 'cancelSubscription'");
      target.mSubscriptionCancelButton = finder.castView(view, R.id.cancel_subscription, "field 'mSubscriptionCancelButton'");
      cancelSubscriptionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancelSubscription();
        }
      });
      // The reminder card binds two RadioGroups; this binder installs no listener on the groups
      // themselves, so their choices reach the activity here only through the per-button methods
      // below.
      target.mRemindersCard = finder.findRequiredViewAsType(source, R.id.card_reminders, "field 'mRemindersCard'", CardView.class);
      target.mReminderLabel = finder.findRequiredViewAsType(source, R.id.label_reminder, "field 'mReminderLabel'", TextView.class);
      target.mReminderHowOftenLabel = finder.findRequiredViewAsType(source, R.id.label_reminder_howoften, "field 'mReminderHowOftenLabel'", TextView.class);
      target.mReminderGroupRecurrence = finder.findRequiredViewAsType(source, R.id.layout_reminder_howoften, "field 'mReminderGroupRecurrence'", RadioGroup.class);
      // Each recurrence button calls its own target method, daily, weekly or monthly, rather than
      // one shared handler with an argument; changing a button id means updating both the lookup
      // and its message text.
      view = finder.findRequiredView(source, R.id.button_reminder_howoften_daily, "field 'mReminderDailyButton' and method 'setReminderDaily'");
      target.mReminderDailyButton = finder.castView(view, R.id.button_reminder_howoften_daily, "field 'mReminderDailyButton'");
      reminderDailyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setReminderDaily();
        }
      });
      view = finder.findRequiredView(source, R.id.button_reminder_howoften_weekly, "field 'mReminderWeeklyButton' and method 'setReminderWeekly'");
      target.mReminderWeeklyButton = finder.castView(view, R.id.button_reminder_howoften_weekly, "field 'mReminderWeeklyButton'");
      reminderWeeklyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setReminderWeekly();
        }
      });
      view = finder.findRequiredView(source, R.id.button_reminder_howoften_monthly, "field 'mReminderMonthlyButton' and method 'setReminderMonthly'");
      target.mReminderMonthlyButton = finder.castView(view, R.id.button_reminder_howoften_monthly, "field 'mReminderMonthlyButton'");
      reminderMonthlyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setReminderMonthly();
        }
      });
      target.mReminderWhattimeLabel = finder.findRequiredViewAsType(source, R.id.label_reminder_whattime, "field 'mReminderWhattimeLabel'", TextView.class);
      target.mReminderGroupTime = finder.findRequiredViewAsType(source, R.id.layout_reminder_whattime, "field 'mReminderGroupTime'", RadioGroup.class);
      // Time buttons follow the same one-method-per-button scheme: 8am calls setReminderMorning,
      // 12pm calls setReminderNoon and 7pm calls setReminderEvening.
      view = finder.findRequiredView(source, R.id.button_reminder_whattime_8am, "field 'mReminder8amButton' and method 'setReminderMorning'");
      target.mReminder8amButton = finder.castView(view, R.id.button_reminder_whattime_8am, "field 'mReminder8amButton'");
      reminder8amView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setReminderMorning();
        }
      });
      view = finder.findRequiredView(source, R.id.button_reminder_whattime_12pm, "field 'mReminder12pmButton' and method 'setReminderNoon'");
      target.mReminder12pmButton = finder.castView(view, R.id.button_reminder_whattime_12pm, "field 'mReminder12pmButton'");
      reminder12pmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setReminderNoon();
        }
      });
      view = finder.findRequiredView(source, R.id.button_reminder_whattime_7pm, "field 'mReminder7pmButton' and method 'setReminderEvening'");
      target.mReminder7pmButton = finder.castView(view, R.id.button_reminder_whattime_7pm, "field 'mReminder7pmButton'");
      reminder7pmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setReminderEvening();
        }
      });
      // The remove button is handled separately from the two radio groups and calls removeReminder
      // with no argument.
      view = finder.findRequiredView(source, R.id.remove_reminder_button, "field 'mRemoveReminderButton' and method 'removeReminder'");
      target.mRemoveReminderButton = finder.castView(view, R.id.remove_reminder_button, "field 'mRemoveReminderButton'");
      removeReminderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.removeReminder();
        }
      });
      // The notification switch and its label are bound without a listener here, so toggling it
      // reaches the activity only through whatever listener the activity attaches itself.
      target.mPushNotificationsCard = finder.findRequiredViewAsType(source, R.id.card_pushnotifications, "field 'mPushNotificationsCard'", CardView.class);
      target.mNotificationsLabel = finder.findRequiredViewAsType(source, R.id.label_notifications, "field 'mNotificationsLabel'", TextView.class);
      target.mNotificationsMainSwitchLabel = finder.findRequiredViewAsType(source, R.id.label_notifications_mainswitch, "field 'mNotificationsMainSwitchLabel'", TextView.class);
      target.mNotificationsMainSwitch = finder.findRequiredViewAsType(source, R.id.notifications_mainswitch, "field 'mNotificationsMainSwitch'", Switch.class);
      target.mSocialAccountsCard = finder.findRequiredViewAsType(source, R.id.card_socialaccounts, "field 'mSocialAccountsCard'", CardView.class);
      target.mSocialAccountsLabel = finder.findRequiredViewAsType(source, R.id.label_socialaccounts, "field 'mSocialAccountsLabel'", TextView.class);
      // The logout button is the only clickable view on the social accounts card and calls
      // facebookLogout.
      view = finder.findRequiredView(source, R.id.facebook_logout_button, "field 'mFacebookLogoutButton' and method 'facebookLogout'");
      target.mFacebookLogoutButton = finder.castView(view, R.id.facebook_logout_button, "field 'mFacebookLogoutButton'");
      facebookLogoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.facebookLogout();
        }
      });
      // The FAQ, imprint, about-us and privacy-policy buttons each call a matching no-argument
      // open method on the target and are debounced like every other clickable view here.
      view = finder.findRequiredView(source, R.id.faqs_button, "field 'mFaqsButton' and method 'openFaqs'");
      target.mFaqsButton = finder.castView(view, R.id.faqs_button, "field 'mFaqsButton'");
      faqsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openFaqs();
        }
      });
      view = finder.findRequiredView(source, R.id.imprint_button, "field 'mImprintButton' and method 'openImprint'");
      target.mImprintButton = finder.castView(view, R.id.imprint_button, "field 'mImprintButton'");
      imprintView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openImprint();
        }
      });
      view = finder.findRequiredView(source, R.id.aboutus_button, "field 'mAboutUsButton' and method 'openAboutUs'");
      target.mAboutUsButton = finder.castView(view, R.id.aboutus_button, "field 'mAboutUsButton'");
      aboutUsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openAboutUs();
        }
      });
      view = finder.findRequiredView(source, R.id.privacypolicy_button, "field 'mPrivacyPolicyButton' and method 'openPrivacyPolicy'");
      target.mPrivacyPolicyButton = finder.castView(view, R.id.privacypolicy_button, "field 'mPrivacyPolicyButton'");
      privacyPolicyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openPrivacyPolicy();
        }
      });
      // mProgressBar is typed SwipeRefreshLayout and bound to the refresh container id, so
      // activity code using it must go through that layout's API.
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mProgressBar'", SwipeRefreshLayout.class);
      // The build info text is the last clickable view; like the buttons it gets a debounced
      // listener, here calling buildInfoClicked.
      view = finder.findRequiredView(source, R.id.text_buildinfo, "field 'mBuildInfoTextView' and method 'buildInfoClicked'");
      target.mBuildInfoTextView = finder.castView(view, R.id.text_buildinfo, "field 'mBuildInfoTextView'");
      buildInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.buildInfoClicked();
        }
      });
    }

    /**
     * Releases the bindings in three steps: null the target's view fields, detach and drop the
     * fifteen saved listener views, then clear target. The field is read once into a local so all
     * clearing works on the same activity.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so callers must unbind exactly once; a
      // repeated call is treated as an error rather than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the views be released while the activity object lives on; activity
      // code that reads any of these fields after unbind sees null.
      target.mLocalePersonalization = null;
      target.mPersonalizationTitle = null;
      target.mLocaleLabel = null;
      target.mLocaleSpinner = null;
      target.mCurrencyLabel = null;
      target.mCurrencySpinner = null;
      target.mPendingEmailInfoCard = null;
      target.mPendingEmailLabel = null;
      target.mPendingEmailMainLabel = null;
      target.mPaymentInfoCard = null;
      target.mPaymentInfoLabel = null;
      target.mPaymentMethodsListView = null;
      target.mSavedPaymentMethodsLabel = null;
      target.mSubscriptionInfoCard = null;
      target.mSubscriptionInfoLabel = null;
      target.mSubscriptionInfoPresentLabel = null;
      target.mSubscriptionInfoDetailsLayout = null;
      target.mSubscriptionInfoStartDateLabel = null;
      target.mSubscriptionInfoDescription = null;
      target.mSubscriptionContactSupportButton = null;
      target.mSubscriptionCancelButton = null;
      target.mRemindersCard = null;
      target.mReminderLabel = null;
      target.mReminderHowOftenLabel = null;
      target.mReminderGroupRecurrence = null;
      target.mReminderDailyButton = null;
      target.mReminderWeeklyButton = null;
      target.mReminderMonthlyButton = null;
      target.mReminderWhattimeLabel = null;
      target.mReminderGroupTime = null;
      target.mReminder8amButton = null;
      target.mReminder12pmButton = null;
      target.mReminder7pmButton = null;
      target.mRemoveReminderButton = null;
      target.mPushNotificationsCard = null;
      target.mNotificationsLabel = null;
      target.mNotificationsMainSwitchLabel = null;
      target.mNotificationsMainSwitch = null;
      target.mSocialAccountsCard = null;
      target.mSocialAccountsLabel = null;
      target.mFacebookLogoutButton = null;
      target.mFaqsButton = null;
      target.mImprintButton = null;
      target.mAboutUsButton = null;
      target.mPrivacyPolicyButton = null;
      target.mProgressBar = null;
      target.mBuildInfoTextView = null;

      // Detaching each listener is required because the anonymous listeners hold the activity
      // directly, so a surviving view would otherwise keep it reachable; the saved references are
      // used since the target fields were just cleared.
      contactSupportView.setOnClickListener(null);
      contactSupportView = null;
      cancelSubscriptionView.setOnClickListener(null);
      cancelSubscriptionView = null;
      reminderDailyView.setOnClickListener(null);
      reminderDailyView = null;
      reminderWeeklyView.setOnClickListener(null);
      reminderWeeklyView = null;
      reminderMonthlyView.setOnClickListener(null);
      reminderMonthlyView = null;
      reminder8amView.setOnClickListener(null);
      reminder8amView = null;
      reminder12pmView.setOnClickListener(null);
      reminder12pmView = null;
      reminder7pmView.setOnClickListener(null);
      reminder7pmView = null;
      removeReminderView.setOnClickListener(null);
      removeReminderView = null;
      facebookLogoutView.setOnClickListener(null);
      facebookLogoutView = null;
      faqsView.setOnClickListener(null);
      faqsView = null;
      imprintView.setOnClickListener(null);
      imprintView = null;
      aboutUsView.setOnClickListener(null);
      aboutUsView = null;
      privacyPolicyView.setOnClickListener(null);
      privacyPolicyView = null;
      buildInfoView.setOnClickListener(null);
      buildInfoView = null;

      // Cleared last so that the null check at the top of unbind rejects every later call.
      this.target = null;
    }
  }
}
