/*
 * Holds the tracking code, label and DonationItem list read from the "donations" JSON block, which
 * Config exposes through getDonationConfig.
 */
package org.velrebex.app.configuration.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class DonationConfig {
    @Expose private String              trackingCode = "";
    @Expose private String              label = "";
    @Expose private List<DonationItem> donationItems = new ArrayList<>();

    /**
     * Stores the given list itself, not a copy, so later changes to the caller's list show through
     * getDonationItems.
     */
    public DonationConfig(String trackingCode, String label, List<DonationItem> items) {
        this.trackingCode = trackingCode;
        this.label = label;
        this.donationItems = items;
    }

    @Override
    public String toString() {
        return "DonationConfig(trackingCode=" + this.getTrackingCode() + ", label=" + this.getLabel() + ", donationItems=" + this.getDonationItems() + ")";
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public String getLabel() {
        return label;
    }

    public List<DonationItem> getDonationItems() {
        return donationItems;
    }

}
