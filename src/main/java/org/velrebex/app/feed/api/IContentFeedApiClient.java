/*
 * Contract for the feed client: fetch a user's feed and report one content item as seen, each as
 * an Observable.
 */
package org.velrebex.app.feed.api;

import org.velrebex.app.feed.api.responses.ContentFeedResponse;

import rx.Observable;

public interface IContentFeedApiClient {

    Observable<ContentFeedResponse> getUserFeed(String userHash);

    Observable<Void> seenContentFeedItem(String userHash, String contentId);
}
