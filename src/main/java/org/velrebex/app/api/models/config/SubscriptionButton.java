/*
 * Subclass of DonationItem with all defaults, exposed as one shared instance, Button, with a
 * toString that omits field names.
 */
package org.velrebex.app.api.models.config;

import lombok.ToString;

@ToString(includeFieldNames = false)
public class SubscriptionButton extends DonationItem {

    public static final SubscriptionButton Button = new SubscriptionButton();

}
