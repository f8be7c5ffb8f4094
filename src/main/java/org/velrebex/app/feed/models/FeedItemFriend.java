/*
 * Model holding three friend string fields for Gson, with Lombok getters and toString, plus a
 * shared Empty instance.
 */
package org.velrebex.app.feed.models;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class FeedItemFriend {
    @Expose protected String friendFbId;
    @Expose protected String friendFirstname;
    @Expose protected String friendLastname;

    public static final FeedItemFriend Empty = new FeedItemFriend();
}
