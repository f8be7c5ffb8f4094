package org.velrebex.app.feed;

import java.util.List;

import org.velrebex.app.feed.models.FeedItem;

import rx.Observable;

/**
 * refreshUserFeed and the mark/update methods return nothing. Callers therefore see the resulting
 * feed and unseen count only through the Observables below, which should be subscribed to before
 * or around a refresh.
 */
public interface IContentFeedManager {

    /**
     * Method which returns an Observable of the current user's feed as a List of FeedItems.
     *
     * @return Observable of current user's feed.
     */
    Observable<List<FeedItem>> getCurrentUserFeedObservable();

    /**
     * Method which returns an Observable of the current user's interstitial feed.
     *
     * @return Observable of current user's interstitial feed.
     */
    Observable<List<FeedItem>> getCurrentUserInterstitialFeedObservable();

    /**
     * Method to update the feed.
     *
     * @param page Which page to fetch.
     */
    void refreshUserFeed(int page);

    /**
     * Method to mark the last seen feed item.
     *
     * @param lastItem Last feed item seen.
     */
    void setLastSeenItem(FeedItem lastItem);

    /**
     * Mark specified item as seen
     *
     * @param item feed item
     */
    void markItemAsSeen(FeedItem item);

    /**
     * Update the local information about active and seen notifications from other app features.
     *
     * @param allTeamNotifications List of team notifications.
     */
    void updateLocalSeenNotifications(List<FeedItem> allTeamNotifications);

    /**
     * Method which returns an Observable of the number of newly unseen feed items.
     *
     * @return Observable of the number of newly unseen feed items.
     */
    Observable<Integer> getUnseenFeedItemCountObservable();

}
