/*
 * Grouped donation payload with an int meals count, a campaign, a beneficiary list and
 * numberOfMoreBeneficiaries. Both ints read 0 and the list reads null unless assigned.
 */
package org.velrebex.app.feed.models.data;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

import org.velrebex.app.configuration.models.Beneficiary;

@ToString
public class FeedItemStackedYouDonatedData extends FeedItemData {
    @Getter @Expose protected int meals;
    @Getter @Expose protected String campaign;
    @Getter @Expose protected List<Beneficiary> beneficiaries;
    @Getter @Expose protected int numberOfMoreBeneficiaries;
}
