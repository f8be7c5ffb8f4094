/*
 * Builds fixed donation and subscription configurations in code, without any parsed config. Each
 * call creates fresh objects, so callers may change the returned lists and items without affecting
 * later calls. Every item has an empty highlighting string, Beneficiary.Empty and null custom
 * dimensions, so isItemHighlighted and hasBeneficiary return false for all of them.
 */
package org.velrebex.app.api.mock;

import java.util.Arrays;

import org.velrebex.app.api.models.config.Beneficiary;
import org.velrebex.app.api.models.config.DonationConfig;
import org.velrebex.app.api.models.config.DonationItem;
import org.velrebex.app.api.models.config.SubscriptionConfig;
import org.velrebex.app.api.models.config.SubscriptionItem;

public class MockData {

    /**
     * Returns five one-child donation tiers at positions 1 to 5. Each tier's meal count matches
     * the length of its period: 1 per day, 7 per week, 30 per month, and 90 for a period of 3
     * months.
     */
    public static DonationConfig getMockDonationConfig() {
        DonationConfig donationConfig = new DonationConfig("donation1", "payment.selection.donationitem.standard.label", Arrays.asList(
            new DonationItem(1, 1, "day", 1, "Donation1", "", Beneficiary.Empty, 1, null),
            new DonationItem(7, 1, "week", 1, "Donation7", "", Beneficiary.Empty, 2, null),
            new DonationItem(30, 1, "month", 1, "Donation30", "", Beneficiary.Empty, 3, null),
            new DonationItem(90, 1, "month", 3, "Donation90", "", Beneficiary.Empty, 4, null),
            new DonationItem(365, 1, "year", 1, "Donation365", "", Beneficiary.Empty, 5, null)
        ));
        return donationConfig;
    }

    /**
     * Returns six monthly subscription tiers at positions 1 to 6. Meals are always 30 per child: 2
     * children give 60, and 20 children give 600.
     */
    public static SubscriptionConfig getMockSubscriptionConfig() {
        SubscriptionConfig subscriptionConfig = new SubscriptionConfig("subscription1", "payment.selection.subscriptionitem.standard.label", Arrays.asList(
            new SubscriptionItem(30, 1, "month", 1, "SubscriptionMonthly30", "", Beneficiary.Empty, 1, null),
            new SubscriptionItem(60, 2, "month", 1, "SubscriptionMonthly60", "", Beneficiary.Empty, 2, null),
            new SubscriptionItem(90, 3, "month", 1, "SubscriptionMonthly90", "", Beneficiary.Empty, 3, null),
            new SubscriptionItem(150, 5, "month", 1, "SubscriptionMonthly150", "", Beneficiary.Empty, 4, null),
            new SubscriptionItem(300, 10, "month", 1, "SubscriptionMonthly300", "", Beneficiary.Empty, 5, null),
            new SubscriptionItem(600, 20, "month", 1, "SubscriptionMonthly600", "", Beneficiary.Empty, 6, null)
        ));
        return subscriptionConfig;
    }

}
