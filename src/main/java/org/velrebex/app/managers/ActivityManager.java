/*
 * Turns Android intents into navigation: it tracks the activity currently in front, classifies
 * intents as inbound deep links (an ACTION_VIEW with a data URI) or internal ones (string extras
 * "stm_action" and "stm_action_extra"), and maps them to a screen class. Inbound URIs are reduced
 * by host to an action/extra pair, and getActivityClassForAction turns that action into an
 * activity class, falling back to MainActivity. ActivityBuilder then assembles an Intent against a
 * weakly held source activity, copying deep-link data across as the same two extras so the next
 * screen can forward them again.
 */
package org.velrebex.app.managers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.util.Pair;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;

import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.ICurrentExperimentsManager;
import org.velrebex.app.screens.donation.DonationActivity;
import org.velrebex.app.screens.feed.FeedActivityTabbed;
import org.velrebex.app.screens.feed.detail.FeedItemDetailActivity;
import org.velrebex.app.screens.main.MainActivity;
import org.velrebex.app.screens.profile.ProfileTabbedActivity;
import org.velrebex.app.screens.settings.SettingsActivity;
import org.velrebex.app.screens.settings.faq.FAQActivity;
import org.velrebex.app.screens.teams.TeamDetailsActivity;

public class ActivityManager implements IActivityManager {

    /**
     * Static so the static helpers can log; each constructor call replaces it, so all instances
     * and helpers share the logger passed last, and before the first construction messages go to
     * the null logger.
     */
    private static IAndroidLogger mLogger = NullAndroidLogger.instance;

    private final Gson mGson;

    /**
     * Held weakly so a finished activity can still be garbage-collected; null until
     * setCurrentActivity is first called.
     */
    private WeakReference<Activity> mCurrentActivity;

    public ActivityManager(Gson mGson, IAndroidLogger logger) {
        this.mGson = mGson;
        mLogger = logger;
    }

    @Override
    public Activity getCurrentActivity() {
        // Returns null both when no activity was ever set and when the referenced one has been
        // collected, logging a warning in either case.
        if(mCurrentActivity == null || mCurrentActivity.get() == null) {
            mLogger.warning("mCurrentActivity is null");
            return null;
        }
        return mCurrentActivity.get();
    }

    @Override
    public void setCurrentActivity(Activity currentActivity) {
        mLogger.verbose("setting new activity = " + currentActivity);
        mCurrentActivity = new WeakReference<>(currentActivity);
    }

    /**
     * True only for an ACTION_VIEW intent carrying a data URI; any exception, such as from a null
     * intent, is swallowed and reported as false.
     */
    public static boolean hasInboundDeepLink(Intent intent) {
        try {
            String action = intent.getAction();
            Uri data = intent.getData();
            if(Intent.ACTION_VIEW.equals(action) && data != null) {
                return true;
            }
        } catch (Exception e) {
            ;
        }
        return false;
    }

    /**
     * Both extras must be present; a missing extras bundle throws inside the try and yields false.
     */
    public static boolean hasInternalDeepLink(Intent intent) {
        try {
            return (intent.getExtras().getString("stm_action") != null) &&
                   (intent.getExtras().getString("stm_action_extra") != null);
        } catch (Exception e) {
            ;
        }
        return false;
    }

    /**
     * Maps the URI host, compared case-insensitively, and for some hosts its encoded path, to an
     * internal action and extra; unknown hosts give the NONE pair. It needs an intent with a data
     * URI, so callers check hasInboundDeepLink first or catch, as
     * getForwardActivityForInboundDeepLink does.
     */
    public static Pair<String,String> getActionExtraPairForInboundDeepLink(Intent intent) {
        String action = intent.getAction();
        Uri uri = intent.getData();
        String host = uri.getHost();
        String path = uri.getEncodedPath();
        mLogger.verbose("uri = " + uri.toString() + ", path = " + path + ", host = " + host);

        Pair<String, String> actionExtraPair;
        if(Intent.ACTION_VIEW.equals(action) && "donation".equalsIgnoreCase(host)) {
            actionExtraPair = new Pair<>("velrebex.intent.action.OPEN_DONATION", "velrebex.intent.action.extra.NONE");
        }
        else if(Intent.ACTION_VIEW.equals(action) && "account".equalsIgnoreCase(host) && path.contains("confirmed")) {
            actionExtraPair = new Pair<>("velrebex.intent.action.OPEN_SETTINGS", "velrebex.intent.action.extra.NONE");
        }
        else if(Intent.ACTION_VIEW.equals(action) && "donatemonthly".equalsIgnoreCase(host)) {
            actionExtraPair = new Pair<>("velrebex.intent.action.OPEN_SUBSCRIPTION", "velrebex.intent.action.extra.NONE");
        }
        else if(Intent.ACTION_VIEW.equals(action) && "home".equalsIgnoreCase(host)) {
            actionExtraPair = new Pair<>("velrebex.intent.action.OPEN_HOME", "velrebex.intent.action.extra.NONE");
        }
        else if(Intent.ACTION_VIEW.equals(action) && "profile".equalsIgnoreCase(host)) {
            actionExtraPair = new Pair<>("velrebex.intent.action.OPEN_PROFILE", "velrebex.intent.action.extra.NONE");
        }
        else if(Intent.ACTION_VIEW.equals(action) && "settings".equalsIgnoreCase(host)) {
            actionExtraPair = new Pair<>("velrebex.intent.action.OPEN_SETTINGS", "velrebex.intent.action.extra.NONE");
        }
        else if(Intent.ACTION_VIEW.equals(action) && "faq".equalsIgnoreCase(host)) {
            actionExtraPair = new Pair<>("velrebex.intent.action.OPEN_FAQ", "velrebex.intent.action.extra.NONE");
        }
        else if(Intent.ACTION_VIEW.equals(action) && "setLocale".equalsIgnoreCase(host)) {
            // replace removes every slash, not just the leading one, so a nested path such as
            // "/de/ch" would become "dech".
            actionExtraPair = new Pair<>("velrebex.intent.action.SET_LOCALE", path.replace("/","")); // eg "setLocale/de"
        }
        else if(Intent.ACTION_VIEW.equals(action) && "setCurrency".equalsIgnoreCase(host)) {
            actionExtraPair = new Pair<>("velrebex.intent.action.SET_CURRENCY", path.replace("/","")); // eg "setCurrency/CHF"
        }
        else if(Intent.ACTION_VIEW.equals(action) && "content".equalsIgnoreCase(host)) {
            // The exact path "/list", in any case, opens the list; any other path, even an empty
            // one, is treated as an item id.
            if("/list".equalsIgnoreCase(path)) {
                actionExtraPair = new Pair<>("velrebex.intent.action.OPEN_CONTENTFEED_LIST", "velrebex.intent.action.extra.NONE");
            }
            else {
                actionExtraPair = new Pair<>("velrebex.intent.action.OPEN_CONTENTFEED_ITEM", path.replace("/",""));  // path holds the content item id
            }
        }
        else if (Intent.ACTION_VIEW.equals(action) && "team".equalsIgnoreCase(host)) {
            String teamId;
            try {
                // The team id is URL-decoded as UTF-8, so "/my%20team" gives "my team"; if
                // decoding throws, for example on a malformed percent escape, the slash-stripped
                // raw path is used instead.
                teamId = URLDecoder.decode(path.replace("/",""), "UTF-8");
            } catch (Exception e) {
                teamId = path.replace("/","");
            }
            actionExtraPair = new Pair<>("velrebex.intent.action.OPEN_TEAMDETAILS", teamId);
        }
        else {
            actionExtraPair = new Pair<>("velrebex.intent.action.NONE", "velrebex.intent.action.extra.NONE");
        }
        return actionExtraPair;
    }

    /**
     * Any failure, such as a missing data URI, sends the user to MainActivity; otherwise the
     * host's action goes through getActivityClassForAction, so hosts without a dedicated screen,
     * including setLocale, setCurrency and unknown ones, also land on MainActivity.
     */
    @Override
    public Class getForwardActivityForInboundDeepLink(Intent intent, ICurrentExperimentsManager experimentsManager) {
        Class activity;
        try {
            Uri uri = intent.getData();
            String host = uri.getHost();
            String path = uri.getEncodedPath();
            mLogger.verbose("uri = " + uri.toString() + ", path = " + path + ", host = " + host);

            String action = getActionExtraPairForInboundDeepLink(intent).first;
            activity = getActivityClassForAction(action);
        }
        catch (Exception e) {
            activity = MainActivity.class;
        }
        return activity;
    }

    /**
     * Matches exact action strings; subscription and donation both open the donation screen, and
     * null or unrecognised actions fall back to MainActivity.
     */
    public static Class getActivityClassForAction(String action) {
        Class activity;
        mLogger.verbose("checking out action = " + action);
        if("velrebex.intent.action.OPEN_HOME".equals(action)) {
            activity = MainActivity.class;
        }
        else if("velrebex.intent.action.OPEN_SUBSCRIPTION".equals(action) || "velrebex.intent.action.OPEN_DONATION".equals(action)) {
            activity = DonationActivity.class;
        }
        else if("velrebex.intent.action.OPEN_PROFILE".equals(action)) {
            activity = ProfileTabbedActivity.class;
        }
        else if("velrebex.intent.action.OPEN_SETTINGS".equals(action)) {
            activity = SettingsActivity.class;
        }
        else if("velrebex.intent.action.OPEN_FAQ".equals(action)) {
            activity = FAQActivity.class;
        }
        else if("velrebex.intent.action.OPEN_CONTENTFEED_LIST".equals(action)) {
            activity = FeedActivityTabbed.class;
        }
        else if("velrebex.intent.action.OPEN_CONTENTFEED_ITEM".equals(action)) {
            activity = FeedItemDetailActivity.class;
        }
        else if("velrebex.intent.action.OPEN_TEAMDETAILS".equals(action)) {
            activity = TeamDetailsActivity.class;
        }
        else {
            activity = MainActivity.class;
        }
        return activity;
    }

    /**
     * Null when the intent or its extras bundle is null, or when the key is absent.
     */
    public static String getIntentAction(Intent intent) {
        if(intent != null && intent.getExtras() != null) {
            return intent.getExtras().getString("stm_action");
        }
        return null;
    }

    public static String getIntentActionExtra(Intent intent) {
        if(intent != null && intent.getExtras() != null) {
            return intent.getExtras().getString("stm_action_extra");
        }
        return null;
    }

    /**
     * Builds against the stored current activity without updating it, so setCurrentActivity must
     * have run first; getBuilder instead records the given activity as current and builds against
     * it.
     */
    @Override
    public IActivityManager.IActivityBuilder getUnsafeBuilder() {
        return new ActivityBuilder(mCurrentActivity.get(), mGson);
    }

    @Override
    public IActivityManager.IActivityBuilder getBuilder(Activity activity) {
        setCurrentActivity(activity);
        return new ActivityBuilder(getCurrentActivity(), mGson);
    }

    /**
     * Fluent builder whose target intent stays null until prepareActivity or
     * fromInternalDeeplinkIntent creates it; until then every withExtra, withAction and
     * addIntentFlag call is silently ignored, so a target must be chosen first.
     */
    public static class ActivityBuilder implements IActivityManager.IActivityBuilder {

        WeakReference<Activity> mActivity;
        Intent mActivityIntent;

        private Gson mGson;

        protected ActivityBuilder(Activity activity, Gson gson) {
            this.mActivity = new WeakReference<>(activity);
            this.mGson = gson;
        }

        @Override
        public IActivityManager.IActivityBuilder prepareActivity(Class activity) {
            // If the source activity has been collected no intent is created, and every later
            // step, including start, does nothing.
            if(mActivity != null && mActivity.get() != null) {
                mActivityIntent = new Intent(mActivity.get(), activity);
            }
            return this;
        }

        /**
         * Replaces any prepared intent with one targeting the screen for the incoming stm_action
         * and copies both deep-link extras onto it; without an internal deep link the builder is
         * returned unchanged.
         */
        @Override
        public IActivityManager.IActivityBuilder fromInternalDeeplinkIntent(Intent intent) {
            if(mActivity != null && mActivity.get() != null) {
                if (hasInternalDeepLink(intent)) {
                    mActivityIntent = new Intent(mActivity.get(), getActivityClassForAction(getIntentAction(intent)));
                    return withAction(getIntentAction(intent))
                                .withActionExtra(getIntentActionExtra(intent));
                }
            }
            return this;
        }

        @Override
        public IActivityManager.IActivityBuilder withExtra(String key, String value){
            if(mActivityIntent != null){
                mActivityIntent.putExtra(key, value);
            }
            return this;
        }

        @Override
        public IActivityManager.IActivityBuilder withExtra(String key, boolean value) {
            if(mActivityIntent != null){
                mActivityIntent.putExtra(key, value);
            }
            return this;
        }

        @Override
        public IActivityManager.IActivityBuilder withExtra(String key, Parcelable value) {
            if(mActivityIntent != null){
                mActivityIntent.putExtra(key, value);
            }
            return this;
        }

        /**
         * Delegates to the String overload with the Gson output, so it too is ignored before an
         * intent exists; arguments of static type String, boolean or Parcelable pick their own
         * overloads at compile time instead.
         */
        @Override
        //stores the object as a JSON string extra
        public IActivityManager.IActivityBuilder withExtra(String key, Object value){
            return withExtra(key, mGson.toJson(value));
        }

        @Override
        public IActivityManager.IActivityBuilder withAction(String action){
            return withExtra("stm_action", action);
        }

        @Override
        public IActivityManager.IActivityBuilder withActionExtra(String actionExtra) {
            return withExtra("stm_action_extra", actionExtra);
        }

        /**
         * Copies deep-link data from the given activity's intent onto the prepared intent as the
         * two internal extras, converting an inbound URI first; if both kinds are present the
         * inbound one wins because it is checked first.
         */
        @Override
        public IActivityManager.IActivityBuilder withDeepLinkForwarding(Activity activity) {

            // first check if the forwarded activity itself was an inbound deeplink
            if(hasInboundDeepLink(activity.getIntent())) {
                mLogger.debug("converting inbound deeplink into internal");
                Pair<String, String> ae = getActionExtraPairForInboundDeepLink(activity.getIntent());
                return withAction(ae.first).withActionExtra(ae.second);
            }
            else if (hasInternalDeepLink(activity.getIntent())) {
                //otherwise check if the forwarded activity itself was an internal deeplink
                mLogger.debug("forwarding internal deeplink");
                return withAction(activity.getIntent().getStringExtra("stm_action"))
                        .withActionExtra(activity.getIntent().getStringExtra("stm_action_extra"));
            }
            mLogger.debug("no deeplink to forward!");
            return this;
        }

        @Override
        public IActivityManager.IActivityBuilder addIntentFlag(int flags){
            if(mActivityIntent != null){
                mActivityIntent.addFlags(flags);
            }
            return this;
        }

        @Override
        public void start(){
            if(mActivityIntent != null && mActivity != null && mActivity.get() != null){
                mActivity.get().startActivity(mActivityIntent);
            }
        }

        @Override
        public void startAndClosePrevious(){
            if(mActivityIntent != null && mActivity != null && mActivity.get() != null){
                mActivity.get().startActivity(mActivityIntent);
                // Called only after startActivity, so the source closes once the next screen has
                // been launched.
                mActivity.get().finish();
            }
        }

        @Override
        public void startAndClear(){
            if(mActivityIntent != null && mActivity != null && mActivity.get() != null){
                // setFlags replaces rather than adds, so flags set earlier through addIntentFlag
                // are dropped; the new-task and clear-task pair makes the started activity the
                // root of a fresh task.
                mActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mActivity.get().startActivity(mActivityIntent);
            }
        }
    }
}
