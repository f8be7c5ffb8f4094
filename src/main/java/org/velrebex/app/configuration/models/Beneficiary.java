/*
 * Holds a beneficiary's type, source, links, image and first name as read from JSON. There is no
 * setter or constructor, so only Gson fills the fields through @Expose, and the shared Empty
 * instance and any object Gson did not fill have every field null.
 */
package org.velrebex.app.configuration.models;

import com.google.gson.annotations.Expose;

public class Beneficiary {
    /**
     * BasketItem.hasBeneficiary treats this exact instance as absent.
     */
    public static final Beneficiary Empty = new Beneficiary();

    // region serialized with gson
    @Expose private String type;
    @Expose private String source;
    @Expose private String uri;
    @Expose private String image;
    @Expose private String firstname;
    @Expose private String thankYouUri;
    // endregion

    @Override
    public String toString() {
        return "Beneficiary(type=" + this.getType() + ", source=" + this.getSource() + ", uri=" + this.getUri() + ", image=" + this.getImage() + ", firstname=" + this.getFirstname() + ", thankYouUri=" + this.getThankYouUri() + ")";
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public String getUri() {
        return uri;
    }

    public String getImage() {
        return image;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getThankYouUri() {
        return thankYouUri;
    }
}
