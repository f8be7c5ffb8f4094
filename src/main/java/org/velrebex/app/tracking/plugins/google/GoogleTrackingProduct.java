/*
 * Builds the Google Analytics ecommerce Product for a purchased basket item, for use in
 * GoogleTrackingPlugin's purchase hit. The name depends on the item's subclass, the id is the SKU,
 * the price is the amount as a double, the category carries the campaign and the quantity is
 * always 1. Custom dimensions and position are added only when present.
 */
package org.velrebex.app.tracking.plugins.google;

import com.google.android.gms.analytics.ecommerce.Product;

import java.math.BigDecimal;
import java.util.Map;

import org.velrebex.app.configuration.models.BasketItem;
import org.velrebex.app.configuration.models.DonationItem;
import org.velrebex.app.configuration.models.SubscriptionItem;

public class GoogleTrackingProduct {

    public static Product getProduct(BasketItem basketItem, BigDecimal amount, String campaign, Map<Integer, String> customDimensions) {
        Product product = new Product()
                .setName(getProductName(basketItem))
                .setId(basketItem.getProductSku())
                .setPrice(amount.doubleValue())
                .setCategory(campaign)
                .setQuantity(1);

        // A null map adds no dimensions; each key is used as the dimension index.
        if (customDimensions != null) {
            for (Map.Entry<Integer, String> customDimensionEntry : customDimensions.entrySet()) {
                product.setCustomDimension(customDimensionEntry.getKey(), customDimensionEntry.getValue());
            }
        }

        // -1 means no position; any other value, including 0, is sent.
        if (basketItem.getPosition() != -1) {
            product.setPosition(basketItem.getPosition());
        }

        return product;
    }

    /**
     * DonationItem is checked first; items of neither type get an empty name.
     */
    private static String getProductName(BasketItem basketItem) {
        if (basketItem instanceof DonationItem) {
            return getDonationProductName((DonationItem) basketItem);
        } else if (basketItem instanceof SubscriptionItem) {
            return getSubscriptionProductName((SubscriptionItem) basketItem);
        }

        return "";
    }

    private static String getDonationProductName(DonationItem donationItem) {
        // For example, 3 meals gives "3-meal donation".
        String name = donationItem.getMeals() + "-meal donation";
        return name;
    }

    private static String getSubscriptionProductName(SubscriptionItem subscriptionItem) {
        // For example, 5 meals with a time unit translation of "monthly" gives "5-meal monthly
        // subscription".
        String name = subscriptionItem.getMeals() + "-meal " + subscriptionItem.getTimeUnitTranslation() + " subscription";
        return name;
    }
}
