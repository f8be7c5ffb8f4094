/*
 * Read-only holder for a tutorial step's description, order, image and background color; the
 * constructor sets an empty image asset.
 */
package org.velrebex.app.cms.models;

import com.contentful.java.cda.CDAAsset;

import lombok.Getter;
import lombok.ToString;

@ToString
public class CampaignTutorial {
    @Getter
    String description;
    @Getter
    int order;
    @Getter
    CDAAsset image;
    @Getter
    String backgroundColor;

    public CampaignTutorial(){
        image = new CDAAsset();
    }
}
