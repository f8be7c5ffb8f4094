/*
 * Holds the fields of one campaign overview content entry, extending the Contentful CDAEntry type,
 * with every field marked @Expose for Gson and read back through plain getters. No getter
 * converts, validates or defaults a value. toString joins all seventeen fields into one line.
 */
package org.velrebex.app.cms.models;

import com.contentful.java.cda.model.CDAAsset;
import com.contentful.java.cda.model.CDAEntry;
import com.google.gson.annotations.Expose;

public class CampaignOverview extends CDAEntry {
    @Expose
    String campaignTitle;

    /**
     * This is the only numeric field, so it reads as 0 when never set, while the other goal and
     * progress values are kept as text.
     */
    @Expose
    int campaignGoal;

    @Expose
    String currentGoal;

    @Expose
    String currentGoalTitle;

    /**
     * Current and goal progress are Strings, so any arithmetic or comparison on them needs parsing
     * first.
     */
    @Expose
    String overallProgressCurrent;

    @Expose
    String overallProgressGoal;

    @Expose
    String overallProgressTitle;

    @Expose
    String overallProgressText;

    @Expose
    String overallProgressMetric;

    @Expose
    String goalProgressMetric;

    @Expose
    String goalProgressTitle;

    @Expose
    String campaignDescription;

    @Expose
    String campaignDescriptionTitle;

    @Expose
    String keyFactsTitle;

    @Expose
    String keyFactsText;

    /**
     * Both images are kept as CDAAsset references and stay null when never assigned.
     */
    @Expose
    CDAAsset whatWeDoImage;

    @Expose
    CDAAsset campaignImage;

    @Override
    public String toString() {
        // Concatenation prints a null field as the text null and each asset through its own
        // toString; overallProgressCurrent and overallProgressGoal come last, after the images,
        // not in declaration order.
        return "CampaignOverview(" +
                "campaignTitle=" + this.getCampaignTitle()
                + ", campaignGoal=" + this.getCampaignGoal()
                + ", currentGoal=" + this.getCurrentGoal()
                + ", currentGoalTitle=" + this.getCurrentGoalTitle()
                + ", overallProgressTitle=" +  this.getOverallProgressTitle()
                + ", overallProgressText=" + this.getOverallProgressText()
                + ", overallProgressMetric=" + this.getOverallProgressMetric()
                + ", goalProgressMetric=" + this.getGoalProgressMetric()
                + ", goalProgressTitle=" + this.getGoalProgressTitle()
                + ", campaignDescription=" +  this.getCampaignDescription()
                + ", campaignDescriptionTitle=" + this.getCampaignDescriptionTitle()
                + ", keyFactsTitle=" + this.getKeyFactsTitle()
                + ", keyFactsText=" + this.getKeyFactsText()
                + ", whatWeDoImage=" + this.getWhatWeDoImage()
                + ", campaignImage=" + this.getCampaignImage()
                + ", overallProgressCurrent=" + this.getOverallProgressCurrent()
                + ", overallProgressGoal=" + this.getOverallProgressGoal()
                + ")";
    }

    public String getCampaignTitle() {
        return this.campaignTitle;
    }

    /**
     * Returns 0 rather than null when no goal was set, since the field is a primitive int.
     */
    public int getCampaignGoal() {
        return this.campaignGoal;
    }

    public String getCurrentGoal() {
        return this.currentGoal;
    }

    public String getCurrentGoalTitle() {
        return this.currentGoalTitle;
    }

    public String getOverallProgressTitle() {
        return this.overallProgressTitle;
    }

    public String getOverallProgressText() {
        return this.overallProgressText;
    }

    public String getOverallProgressMetric() {
        return this.overallProgressMetric;
    }

    public String getGoalProgressMetric() {
        return this.goalProgressMetric;
    }

    public String getGoalProgressTitle() {
        return this.goalProgressTitle;
    }

    public String getCampaignDescription() {
        return this.campaignDescription;
    }

    public String getCampaignDescriptionTitle() {
        return this.campaignDescriptionTitle;
    }

    public String getKeyFactsTitle() {
        return this.keyFactsTitle;
    }

    public String getKeyFactsText() {
        return this.keyFactsText;
    }

    public CDAAsset getWhatWeDoImage() {
        return this.whatWeDoImage;
    }

    public CDAAsset getCampaignImage() {
        return this.campaignImage;
    }

    public String getOverallProgressCurrent() {
        return overallProgressCurrent;
    }

    public String getOverallProgressGoal() {
        return overallProgressGoal;
    }
}
