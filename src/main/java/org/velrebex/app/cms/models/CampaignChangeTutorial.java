/*
 * Read-only holder for a description, order and image asset; the constructor makes the image a
 * non-null empty asset.
 */
package org.velrebex.app.cms.models;

import com.contentful.java.cda.CDAAsset;

import lombok.Getter;
import lombok.ToString;

@ToString
public class CampaignChangeTutorial {
    @Getter
    String description;
    @Getter
    int order;
    @Getter
    CDAAsset image;

    public CampaignChangeTutorial(){
        image = new CDAAsset();
    }
}
