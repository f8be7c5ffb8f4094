/*
 * Single donation payload with an int meals count, a campaign and one beneficiary, alongside the
 * inherited action map and team id.
 */
package org.velrebex.app.feed.models.data;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.ToString;

import org.velrebex.app.configuration.models.Beneficiary;

@ToString
public class FeedItemYouDonatedData extends FeedItemData {
    @Getter @Expose protected int meals;
    @Getter @Expose protected String campaign;
    @Getter @Expose protected Beneficiary beneficiary;
}
