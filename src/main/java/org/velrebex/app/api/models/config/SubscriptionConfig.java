/*
 * Holds the subscription options: a tracking code, a label and the ordered list of subscription
 * items. isSubscriptionEnabled reports whether any usable items exist.
 */
package org.velrebex.app.api.models.config;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class SubscriptionConfig {

    /**
     * Built by the no-arg constructor with an empty list. Config uses it as the default
     * subscriptionConfig.
     */
    public static final SubscriptionConfig Empty = new SubscriptionConfig();

    @Expose
    private String trackingCode = "";
    @Expose
    private String label = "";
    @Expose
    private List<SubscriptionItem> subscriptionItems = new ArrayList<>();

    public SubscriptionConfig(String trackingCode, String label, List<SubscriptionItem> subscriptionItems) {
        this.trackingCode = trackingCode;
        this.label = label;
        this.subscriptionItems = subscriptionItems;
    }

    public SubscriptionConfig() {
    }

    /**
     * equals is not overridden, so this compares identity with the Empty instance. The config
     * counts as enabled only if it is not Empty and its list is non-null and non-empty. MockData's
     * six items give true.
     */
    public boolean isSubscriptionEnabled() {
        return !this.equals(Empty) && (subscriptionItems != null) && (subscriptionItems.size() > 0);
    }
}
