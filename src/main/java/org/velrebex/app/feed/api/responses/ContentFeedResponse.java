/*
 * Holds the feed items Gson reads from a feed response and hands them out as a list.
 */
package org.velrebex.app.feed.api.responses;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.velrebex.app.feed.models.FeedItem;

public class ContentFeedResponse {

    @Expose private FeedItem[] feedItems;

    @Override
    public String toString() {
        return "ContentFeedResponse(" +
                "feedItems=" + getFeedItems() +
                ')';
    }

    public List<FeedItem> getFeedItems(){
        // An absent array gives a new empty list; otherwise Arrays.asList returns a fixed-size
        // view backed by the array.
        return feedItems != null ? Arrays.asList(feedItems) : new ArrayList<>();
    }

}
