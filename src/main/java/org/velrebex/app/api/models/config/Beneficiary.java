/*
 * Carries the descriptive data of who a basket item benefits: type, source, links, image and first
 * name. Every field is private and read-only through getters, so instances only get values through
 * deserialization.
 */
package org.velrebex.app.api.models.config;

import com.google.gson.annotations.Expose;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
public class Beneficiary {

    /**
     * Sentinel whose fields are all null. BasketItem.hasBeneficiary tests for this exact instance.
     */
    public static final Beneficiary Empty = new Beneficiary();

    @Expose
    @Getter
    String type;
    @Expose
    @Getter
    String source;
    @Expose
    @Getter
    String uri;
    @Expose
    @Getter
    String image;
    @Expose
    @Getter
    String firstname;
    @Expose
    @Getter
    String thankYouUri;
}
