/*
 * Holds one campaign's cost factor and content space, read from JSON by Gson. Config keeps these
 * in a map keyed by campaign name and returns CampaignConfig.Empty when the active one is missing.
 */
package org.velrebex.app.configuration.models;

import com.google.gson.annotations.Expose;

import java.util.Map;

/**
 * Class to store campaign config info
 */
public class CampaignConfig {
    public static final CampaignConfig Empty = new CampaignConfig();

    public class ContentSpace {
        @Expose private String id;
        @Expose private Map<String,String> keys;

        @Override
        public String toString() {
            return "CampaignConfig.ContentSpace(id=" + this.getId() + ", keys=" + keys + ")";
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the "android" entry of keys, or an empty string when there is none; keys must be
         * non-null.
         */
        public String getKey() {
            return keys.containsKey("android") ? keys.get("android") : "";
        }
    }

    @Expose private float costFactor;
    @Expose private ContentSpace contentSpace;

    @Override
    public String toString() {
        return "CampaignConfig(costFactor=" + this.getCostFactor() + ", contentSpace=" + this.getContentSpace() + ")";
    }

    public float getCostFactor() {
        return costFactor;
    }

    public ContentSpace getContentSpace() {
        return contentSpace;
    }
}
