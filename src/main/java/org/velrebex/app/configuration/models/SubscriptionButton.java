/*
 * A DonationItem with default fields, shared as Button, whose toString shows no field values.
 */
package org.velrebex.app.configuration.models;

public class SubscriptionButton extends DonationItem {
    public static final SubscriptionButton Button = new SubscriptionButton();

    @Override
    public String toString() {
        return "SubscriptionButton()";
    }
}
