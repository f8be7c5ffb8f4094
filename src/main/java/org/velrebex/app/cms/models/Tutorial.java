/*
 * Holds one tutorial entry's description, numeric order and image, extending the Contentful
 * CDAEntry type, with fields marked @Expose for Gson.
 */
package org.velrebex.app.cms.models;

import com.contentful.java.cda.model.CDAAsset;
import com.contentful.java.cda.model.CDAEntry;
import com.google.gson.annotations.Expose;

public class Tutorial extends CDAEntry {
    @Expose
    String description;

    @Expose
    int order;

    @Expose
    CDAAsset image;

    /**
     * Starts image as an empty CDAAsset, so a Tutorial built through this constructor returns a
     * non-null image until the field is overwritten.
     */
    public Tutorial() {
        this.image = new CDAAsset();
    }

    @Override
    public String toString() {
        return "Tutorial(" +
                "description=" + this.getDescription()
                + ", order=" + this.getOrder()
                + ", image=" + this.getImage()
                + ")";
    }

    public String getDescription() {
        return this.description;
    }

    public int getOrder() {
        return this.order;
    }

    public CDAAsset getImage() {
        return this.image;
    }
}
