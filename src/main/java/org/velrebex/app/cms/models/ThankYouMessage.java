/*
 * Thank-you text and image, both settable, plus a read-only id; the image starts as an empty
 * asset.
 */
package org.velrebex.app.cms.models;

import com.contentful.java.cda.CDAAsset;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class ThankYouMessage {
    @Getter
    @Setter
    String text;
    @Getter
    @Setter
    CDAAsset img = new CDAAsset();
    @Getter
    String id;

    public ThankYouMessage() {
    }
}
