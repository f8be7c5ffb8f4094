/*
 * Retrofit declarations for the feed endpoints: a GET that returns a user's feed and a POST that
 * marks one content item seen, both as Observables.
 */
package org.velrebex.app.feed.api;

import org.velrebex.app.feed.api.responses.ContentFeedResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ContentFeedApiService {

    @GET("api/content/newsfeed/{userHash}")
    Observable<ContentFeedResponse> getUserFeed(@Path("userHash") String userHash);

    @POST("api/content/seen/{userHash}/{contentId}")
    Observable<Void> seenContentFeedItem(@Path("userHash") String anonUserId, @Path("contentId") String contentId);
}
