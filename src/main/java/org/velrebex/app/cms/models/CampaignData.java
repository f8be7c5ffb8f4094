/*
 * Read-only holder for a campaign's meals goal, title, description, image and progress texts;
 * unlike its siblings, the image starts null.
 */
package org.velrebex.app.cms.models;

import com.contentful.java.cda.CDAAsset;

import lombok.Getter;
import lombok.ToString;

@ToString
public class CampaignData {
    @Getter
    String campaign;
    @Getter
    int mealsGoal;
    @Getter
    String title;
    @Getter
    String description;
    @Getter
    CDAAsset image;
    @Getter
    String progressCurrent;
    @Getter
    String progressRemaining;

    public CampaignData() {

    }
}
