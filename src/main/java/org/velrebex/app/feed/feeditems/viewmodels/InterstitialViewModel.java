/*
 * Presents simple content as a full-screen interstitial instead of a list entry. It reuses its
 * parent's content loading but is hidden from the list, and its detail date is hidden as well.
 * Once any action has run, it closes through the supplied listener. Loading the item also marks it
 * seen through the content feed manager.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.os.Bundle;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.feed.actions.interfaces.IActionExecutedListener;
import org.velrebex.app.feed.feeditems.viewmodels.interfaces.CloseListener;
import org.velrebex.app.feed.models.FeedItem;

public class InterstitialViewModel extends SimpleContentViewModel implements IActionExecutedListener {
    /**
     * Starts as the no-op listener so close can always be called without a null check; passing
     * null to the constructor keeps this default.
     */
    private CloseListener mCloseListener = CloseListener.Noop;

    public InterstitialViewModel(FeedItem feedItem, CloseListener closeListener) {
        super(feedItem);
        App.getComponent().inject(this);

        if(closeListener!=null)
            mCloseListener = closeListener;
    }

    @Override
    public int getDetailLayout() {
        return R.layout.activity_interstitial;
    }

    @Override
    public boolean isVisibleInList() {
        return false;
    }

    @Override
    public boolean isDetailDateVisible() {
        return false;
    }

    public String getListImageUrl() {
        return "";
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void markItemAsSeen(FeedItem feedItem) {
        // Runs at the end of the parent's loadContent; the parent's version does nothing, so only
        // interstitials report items as seen.
        mContentFeedManager.markItemAsSeen(feedItem);
    }

    @Override
    public void actionExecuted(String action, boolean showSpecialError) {
        // Unlike the parent, which only navigates after a successful CloseView, every action name
        // and either result closes the interstitial.
        mLogger.verbose("actionName = "+action+", result = "+showSpecialError);
        mCloseListener.close();
    }
}
