/*
 * Payload holding one private achievement; with no @ToString here, toString is FeedItemData's and
 * omits it.
 */
package org.velrebex.app.feed.models.data;

import com.google.gson.annotations.Expose;

import lombok.Getter;

import org.velrebex.app.api.models.achievements.Achievement;

public class FeedItemYouUnlockedData extends FeedItemData {
    @Getter @Expose private Achievement achievement;
}
