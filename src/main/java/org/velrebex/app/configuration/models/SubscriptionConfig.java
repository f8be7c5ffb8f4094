/*
 * Holds the tracking code, label and SubscriptionItem list from the "subscriptions" JSON block;
 * Config starts with the shared Empty instance when the block is absent.
 */
package org.velrebex.app.configuration.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionConfig {
    public static final SubscriptionConfig Empty = new SubscriptionConfig();

    @Expose private String                  trackingCode = "";
    @Expose private String                  label = "";
    @Expose private List<SubscriptionItem> subscriptionItems = new ArrayList<>();

    public SubscriptionConfig(String trackingCode, String label, List<SubscriptionItem> items) {
        this.trackingCode = trackingCode;
        this.label = label;
        this.subscriptionItems = items;
    }

    @Override
    public String toString() {
        return "SubscriptionConfig(trackingCode=" + this.getTrackingCode() + ", label=" + this.getLabel() + ", subscriptionItems=" + this.getSubscriptionItems() + ")";
    }

    public SubscriptionConfig() {
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public String getLabel() {
        return label;
    }

    public List<SubscriptionItem> getSubscriptionItems() {
        return subscriptionItems;
    }

    /**
     * equals is not overridden here, so the Empty check is by reference. Any other instance is
     * enabled when its list is non-null and has at least one item.
     */
    public boolean isSubscriptionEnabled() {
        return !this.equals(Empty) && subscriptionItems != null && subscriptionItems.size() > 0;
    }
}
