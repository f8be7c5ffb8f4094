/*
 * Carries out user actions on feed item view models. execute maps an action name to a method that
 * opens a detail screen, hands a video to the YouTube app or shows a toast. It records a tracking
 * event only when that method reports success. Screens are started from whichever activity the
 * activity manager reports as current, and the feed item travels to them as an intent extra.
 */
package org.velrebex.app.feed.feeditems;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.android.youtube.player.YouTubeIntents;

import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.interfaces.IActionExecutor;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.screens.feed.detail.FeedItemDetailActivity;
import org.velrebex.app.screens.feed.detail.FeedItemYouTubeDetailActivity;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.user.IUserManager;

public class FeedItemActionExecutor implements IActionExecutor<AbstractFeedItemViewModel,String> {

    public static final String FEED_ITEM_ACTION_OPENDETAIL = "OpenDetail";
    public static final String FEED_ITEM_ACTION_OPENYOUTUBEAPP = "OpenYouTubeApp";
    public static final String FEED_ITEM_ACTION_OPENYOUTUBEDETAIL = "OpenYouTubeDetail";
    public static final String FEED_ITEM_ACTION_SHOWERROR = "ShowError";

    /**
     * Replaced by the constructor argument; the no-op logger is only the field's initial value.
     */
    private IAndroidLogger mLogger = NullAndroidLogger.instance;

    private final IActivityManager mActivityManager;
    private final IUserManager mUserManager;
    private final ITrackingManager mTrackingManager;

    public FeedItemActionExecutor(IActivityManager activityManager, IUserManager userManager, ITrackingManager trackingManager, IAndroidLogger logger) {
        this.mActivityManager = activityManager;
        this.mUserManager = userManager;
        this.mTrackingManager = trackingManager;
        this.mLogger = logger;
    }

    @Override
    public boolean execute(AbstractFeedItemViewModel source, String action) {
        // Passes a null parameter, so ShowError reached through here uses null as the message.
        return execute(source, action,null);
    }

    @Override
    public boolean execute(AbstractFeedItemViewModel source, String action, Object param) {
        mLogger.debug("trying action = " + action + " for source = " + source);

        boolean result;
        // Switching on a String throws NullPointerException when action is null, and names are
        // matched case-sensitively.
        switch (action)
        {
            case FEED_ITEM_ACTION_OPENDETAIL:
                result = executeOpenDetail(source.getFeedItem());
                break;
            case FEED_ITEM_ACTION_OPENYOUTUBEAPP:
                result = executeOpenYouTubeApp(source.getFeedItem());
                break;
            case FEED_ITEM_ACTION_OPENYOUTUBEDETAIL:
                result = executeOpenYouTubeDetail(source.getFeedItem());
                break;
            case FEED_ITEM_ACTION_SHOWERROR:
                // param must be a String or null; any other type throws ClassCastException.
                result = showErrorToast((String)param);
                break;
            default:
                mLogger.info("not implemented action = " + action + " for source = " + source);
                result = false;
                break;
        }

        // track the passed in action for this viewmodel
        if(result){
            // Dereferences getCurrentUser() without a check; the user's experiment dimensions are
            // attached to the event.
            mTrackingManager.trackEvent(TrackingEvent.getContentFeedActionEvent(action, mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));
        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    boolean executeOpenDetail(FeedItem item){

        mLogger.debug("item = "  + item.toString());

        // The item is attached under the key "FeedItem"; item.toString() above already throws if
        // the item is null.
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(FeedItemDetailActivity.class)
                .withExtra("FeedItem", item)
                .start();

        return true;
    }

    protected boolean executeOpenYouTubeDetail(FeedItem item){

        mLogger.debug("item = "  + item.toString());

        mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(FeedItemYouTubeDetailActivity.class)
                .withExtra("FeedItem", item)
                .start();

        return true;
    }

    protected boolean executeOpenYouTubeApp(FeedItem item) {

        mLogger.debug("item = "  + item.toString());

        Activity activity = mActivityManager.getCurrentActivity();

        // Returns false without starting anything when there is no current activity or when no app
        // can play the video.
        if(activity != null && YouTubeIntents.canResolvePlayVideoIntent(activity)) {
            // Play the item's video in the YouTube app.
            Intent youtubeIntent = YouTubeIntents.createPlayVideoIntent(activity, item.getUri());
            activity.startActivity(youtubeIntent);

            return true;
        }

        return false;
    }

    protected boolean showErrorToast(String errorMessage){
        mLogger.debug("");

        // Any exception from building or showing the toast is logged and swallowed, so the method
        // still returns true.
        try{
            Toast.makeText(mActivityManager.getCurrentActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
        catch(Exception ex){
            mLogger.warning("showErrorToast error = " + ex.toString());
        }

        return true;
    }
}
