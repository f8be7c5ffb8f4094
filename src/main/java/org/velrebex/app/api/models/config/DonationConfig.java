/*
 * Holds the donation options: a tracking code, a label and the ordered list of donation items.
 */
package org.velrebex.app.api.models.config;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@ToString
public class DonationConfig {

    @Expose
    @Getter
    private String trackingCode = "";
    @Expose
    @Getter
    private String label = "";
    @Expose
    @Getter
    private List<DonationItem> donationItems = new ArrayList<>();

    /**
     * Keeps the given list by reference. MockData passes a fixed-size Arrays.asList list.
     */
    public DonationConfig(String trackingCode, String label, List<DonationItem> donationItems) {
        this.trackingCode = trackingCode;
        this.label = label;
        this.donationItems = donationItems;
    }

}
