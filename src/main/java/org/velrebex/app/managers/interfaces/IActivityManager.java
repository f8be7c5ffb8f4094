/*
 * Defines the contract for tracking the current activity, choosing where inbound deep links
 * forward to, and launching activities through a fluent builder. TAG_ACTION, TAG_ACTION_EXTRA and
 * the KEY_ constants are extra keys, and the ACTION_ constants are strings namespaced under
 * velrebex.intent.action. A builder collects extras, flags and an action, gets its target from
 * prepareActivity, and is finished by one of its three start methods.
 */
package org.velrebex.app.managers.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

public interface IActivityManager {
    String TAG_ACTION = "stm_action";
    String TAG_ACTION_EXTRA = "stm_action_extra";

    /**
     * ACTION_EMPTY and ACTION_EXTRA_EMPTY are the NONE values for an action and for its extra.
     */
    String ACTION_EMPTY = "velrebex.intent.action.NONE";
    String ACTION_OPEN_FAQ = "velrebex.intent.action.OPEN_FAQ";
    String ACTION_OPEN_SUBSCRIPTION = "velrebex.intent.action.OPEN_SUBSCRIPTION";
    String ACTION_OPEN_SETTINGS = "velrebex.intent.action.OPEN_SETTINGS";
    String ACTION_OPEN_PROFILE = "velrebex.intent.action.OPEN_PROFILE";
    String ACTION_OPEN_HOME = "velrebex.intent.action.OPEN_HOME";
    String ACTION_OPEN_DONATION = "velrebex.intent.action.OPEN_DONATION";
    String ACTION_OPEN_CONTENTFEED_LIST
            = "velrebex.intent.action.OPEN_CONTENTFEED_LIST";
    String ACTION_OPEN_CONTENTFEED_ITEM
            = "velrebex.intent.action.OPEN_CONTENTFEED_ITEM";
    String ACTION_OPEN_TEAMDETAILS
            = "velrebex.intent.action.OPEN_TEAMDETAILS";
    String ACTION_SET_CURRENCY
            = "velrebex.intent.action.SET_CURRENCY";
    String ACTION_SET_LOCALE
            = "velrebex.intent.action.SET_LOCALE";
    String ACTION_OPEN_NATIVE_SHARE = "velrebex.intent.action.OPEN_NATIVE_SHARE";

    String KEY_TEAM_ID = "KEY_TEAM_ID";
    String KEY_TEAM_IMAGE = "KEY_TEAM_IMAGE";
    String KEY_ACHIEVEMENT_ID = "KEY_ACHIEVEMENT_ID";
    /**
     * Unlike the other KEY_ constants, this value does not equal its constant name.
     */
    String KEY_USER_ID = "USER_ID";

    String ACTION_EXTRA_EMPTY = "velrebex.intent.action.extra.NONE";

    void setCurrentActivity(final Activity activity);

    Activity getCurrentActivity();

    Class getForwardActivityForInboundDeepLink(final Intent intent, final ICurrentExperimentsManager currentExperimentsManager);

    /**
     * Each with/add/prepare method returns the builder so calls chain. start,
     * startAndClosePrevious and startAndClear return void and end the chain.
     */
    interface IActivityBuilder {
        IActivityBuilder withExtra(final String key, final String extra);

        IActivityBuilder withExtra(final String key, final boolean extra);

        IActivityBuilder withExtra(final String key, final Parcelable extra);

        IActivityBuilder withExtra(final String key, final Object extra);

        IActivityBuilder addIntentFlag(final int flag);

        IActivityBuilder fromInternalDeeplinkIntent(final Intent internalDeepLinkIntent);

        IActivityBuilder withDeepLinkForwarding(final Activity fromActivity);

        IActivityBuilder withAction(final String action);

        IActivityBuilder withActionExtra(final String actionExtra);

        IActivityBuilder prepareActivity(final Class targetActivity);

        void start();

        void startAndClosePrevious();

        void startAndClear();
    }

    /**
     * getUnsafeBuilder takes no source activity, while getBuilder is bound to the given
     * fromActivity.
     */
    IActivityBuilder getUnsafeBuilder();

    IActivityBuilder getBuilder(Activity fromActivity);
}
