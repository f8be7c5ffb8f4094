/*
 * Holds one news item and compares items by value over all eleven fields. equals and hashCode read
 * the same fields in the same order, so equal items hash alike as long as CDAAsset keeps its own
 * equals and hashCode consistent.
 */
package org.velrebex.app.cms.models;

import com.contentful.java.cda.CDAAsset;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@ToString
public class SimpleNews {
    @Getter
    String feedText;
    @Getter
    String feedImage;
    @Getter
    String startTime;
    @Getter
    String endTime;
    @Getter
    boolean sticky;
    @Getter
    String data;
    @Getter
    List<String> tags;
    @Getter
    List<String> actions;
    @Getter
    String title;
    @Getter
    String body;
    @Getter
    CDAAsset image;

    /**
     * Shared blank item with every field null and sticky false; since equality is by value, any
     * item with nothing set equals it.
     */
    public static SimpleNews Empty = new SimpleNews();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // SimpleNews.
        if (o == null || getClass() != o.getClass()) return false;

        SimpleNews that = (SimpleNews) o;

        if (sticky != that.sticky) return false;
        // Null-safe check repeated for each reference field: two nulls match, but a null against a
        // value does not.
        if (feedText != null ? !feedText.equals(that.feedText) : that.feedText != null) return false;
        if (feedImage != null ? !feedImage.equals(that.feedImage) : that.feedImage != null) return false;
        if (startTime != null ? !startTime.equals(that.startTime) : that.startTime != null) return false;
        if (endTime != null ? !endTime.equals(that.endTime) : that.endTime != null) return false;
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        // List equality goes element by element in order, so the same tags in a different order
        // make the items unequal.
        if (tags != null ? !tags.equals(that.tags) : that.tags != null) return false;
        if (actions != null ? !actions.equals(that.actions) : that.actions != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (body != null ? !body.equals(that.body) : that.body != null) return false;
        return image != null ? image.equals(that.image) : that.image == null;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, and each step multiplies by 31 with silent int wraparound; with
        // only sticky true, the 1 is multiplied by 31 six times, giving 887503681.
        int result = feedText != null ? feedText.hashCode() : 0;
        result = 31 * result + (feedImage != null ? feedImage.hashCode() : 0);
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + (sticky ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (actions != null ? actions.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        return result;
    }
}
