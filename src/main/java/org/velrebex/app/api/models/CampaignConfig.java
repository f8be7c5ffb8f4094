/*
 * Gson model of one campaign's settings: a cost factor, plus a content space with an id and keys
 * per platform. When Gson is set to exclude fields without the annotation, only the @Expose fields
 * are mapped.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import java.util.Map;

public class CampaignConfig {
    /**
     * Shared instance that Config returns when the active campaign has no entry; its fields stay
     * at their defaults, 0 and null.
     */
    public static final CampaignConfig Empty = new CampaignConfig();

    @Expose
    private float costFactor;

    @Expose
    private ContentSpace contentSpace;

    @Override
    public String toString() {
        return "CampaignConfig("
                + "costFactor=" + getCostFactor()
                + ", contentSpace=" + getContentSpace()
                + ")";
    }

    public float getCostFactor() {
        return costFactor;
    }

    public ContentSpace getContentSpace() {
        return contentSpace;
    }

    public class ContentSpace {

        @Expose
        private String id;

        @Expose
        private Map<String, String> keys;

        @Override
        public String toString() {
            return "CampaignConfig.ContentSpace("
                    + "id=" + getId()
                    + ", keys=" + keys
                    + ")";
        }

        public String getId() {
            return id;
        }

        public String getKey() {
            // Returns the "android" entry, or an empty string when that key is missing.
            return keys.containsKey("android") ? keys.get("android") : "";
        }

    }
}
