/*
 * Contract for stacked entries that supply a profile image URL and a badge image URL.
 */
package org.velrebex.app.feed.models.data;

public interface FeedItemStackedData {

    public String getProfileImageUrl();

    public String getBadgeImageUrl();

}
