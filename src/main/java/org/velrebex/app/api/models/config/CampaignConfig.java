/*
 * Reads a campaign's cost factor and content-space reference from configuration. Config looks up
 * the active campaign's instance by name.
 */
package org.velrebex.app.api.models.config;

import com.google.gson.annotations.Expose;

import java.util.Map;

import lombok.Getter;
import lombok.ToString;

@ToString
public class CampaignConfig {

    public static final CampaignConfig Empty = new CampaignConfig();

    @Expose
    @Getter
    private float costFactor;
    @Getter
    @Expose
    private ContentSpace contentSpace;

    /**
     * An inner, non-static class, so each instance is tied to an enclosing CampaignConfig.
     */
    @ToString
    public class ContentSpace {

        @Expose
        @Getter
        private String id;
        @Expose
        private Map<String, String> keys;

        /**
         * Picks the entry under "android" from the per-platform keys and returns an empty string
         * when there is none.
         */
        public String getKey() {
            if (keys.containsKey("android")) {
                return keys.get("android");
            } else {
                return "";
            }
        }
    }

}
