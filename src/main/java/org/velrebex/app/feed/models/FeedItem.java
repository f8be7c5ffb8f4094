/*
 * Holds one feed entry as a plain model whose annotated fields are marked for Gson, with Lombok
 * generating getters for every instance field and a string form. The data field carries an untyped
 * payload, tags and actions start as empty lists, and socialShare starts as the shared
 * SocialShare.Empty. equals and hashCode cover the same set of fields, so two equal items always
 * hash alike.
 */
package org.velrebex.app.feed.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.joda.time.DateTime;
import org.velrebex.app.api.models.teams.SocialShare;

@Getter
@ToString
public class FeedItem {
    /**
     * Public string constant whose value matches the class's simple name.
     */
    public static final String EXTRA_TAG = "FeedItem";

    @Expose protected String id;
    @Expose protected DateTime startTime;
    @Expose protected DateTime endTime;
    @Expose protected String source;
    @Expose protected boolean complete;
    /**
     * Only uri has a setter; every other field can be assigned only from this package, from
     * subclasses or by reflection.
     */
    @Setter @Expose protected String uri;
    @Expose protected String url;
    @Expose protected String feedText;
    @Expose protected String feedImage;
    @Expose String render, renderLocation;
    /**
     * tags and actions start as empty lists, but nothing stops them being set to null, which is
     * why equals, hashCode and hasActions null-check them.
     */
    @Expose protected List<String> tags = new ArrayList<>();
    /**
     * Untyped payload; equality on it uses that object's own equals, so a payload class without
     * one compares by identity.
     */
    @Expose protected Object data;
    @Getter @Expose
    protected List<String> actions = new LinkedList<>();
    @Expose protected boolean sticky;
    @Expose protected boolean seen;
    @Expose
    @Getter
    private SocialShare socialShare = SocialShare.Empty;

    /**
     * Returns false both when actions is null and when it is an empty list, so callers need not
     * tell the two apart.
     */
    public boolean hasActions()
    {
        return actions != null && actions.size() > 0;
    }

    // socialShare is not part of equality or the hash code
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain FeedItem, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        FeedItem feedItem = (FeedItem) o;

        if (complete != feedItem.complete) return false;
        if (sticky != feedItem.sticky) return false;
        if (seen != feedItem.seen) return false;
        // Each reference field is compared null-safely: two nulls match, while one null and one
        // value do not.
        if (id != null ? !id.equals(feedItem.id) : feedItem.id != null) return false;
        if (startTime != null ? !startTime.equals(feedItem.startTime) : feedItem.startTime != null) return false;
        if (endTime != null ? !endTime.equals(feedItem.endTime) : feedItem.endTime != null) return false;
        if (source != null ? !source.equals(feedItem.source) : feedItem.source != null) return false;
        if (uri != null ? !uri.equals(feedItem.uri) : feedItem.uri != null) return false;
        if (url != null ? !url.equals(feedItem.url) : feedItem.url != null) return false;
        if (feedText != null ? !feedText.equals(feedItem.feedText) : feedItem.feedText != null) return false;
        if (feedImage != null ? !feedImage.equals(feedItem.feedImage) : feedItem.feedImage != null) return false;
        if (render != null ? !render.equals(feedItem.render) : feedItem.render != null) return false;
        if (renderLocation != null ? !renderLocation.equals(feedItem.renderLocation) : feedItem.renderLocation != null) return false;
        if (tags != null ? !tags.equals(feedItem.tags) : feedItem.tags != null) return false;
        if (data != null ? !data.equals(feedItem.data) : feedItem.data != null) return false;
        return actions != null ? actions.equals(feedItem.actions) : feedItem.actions == null;
    }

    @Override
    public int hashCode()
    {
        // Folds each field in with the usual multiply-by-31 scheme, mapping null to 0 and booleans
        // to 1 or 0. For Empty, every term is 0 until tags, whose empty list hashes to 1; data
        // then gives 31, actions gives 31*31+1 = 962, and sticky and seen give 29822 and then
        // 924482.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (complete ? 1 : 0);
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (feedText != null ? feedText.hashCode() : 0);
        result = 31 * result + (feedImage != null ? feedImage.hashCode() : 0);
        result = 31 * result + (render != null ? render.hashCode() : 0);
        result = 31 * result + (renderLocation != null ? renderLocation.hashCode() : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (actions != null ? actions.hashCode() : 0);
        result = 31 * result + (sticky ? 1 : 0);
        result = 31 * result + (seen ? 1 : 0);
        return result;
    }

    /**
     * Shared default instance. Because setUri exists, calling it on Empty changes the one instance
     * that every holder of Empty sees.
     */
    public static final FeedItem Empty = new FeedItem();
}
