package org.velrebex.app.tracking;

import com.google.android.gms.analytics.ecommerce.Product;

import java.math.BigDecimal;

/**
 * Description of the available Products
 */
public class TrackingProduct {
    private static final Product Donation1Meal = new Product()
            .setId("Donation1").setName("1-meal donation");

    private static final Product Donation7Meals = new Product()
            .setId("Donation7").setName("7-meal donation");

    private static final Product Donation30Meals = new Product()
            .setId("Donation30").setName("30-meal donation");

    private static final Product Donation90Meals = new Product()
            .setId("Donation90").setName("90-meal donation");

    private static final Product Donation180Meals = new Product()
            .setId("Donation180").setName("180-meal donation");

    private static final Product Donation365Meal = new Product()
            .setId("Donation365").setName("365-meal donation");



    /**
     * Maps a meal count to one of the shared Product instances. Counts other than 1, 7, 30, 90,
     * 180 and 365 fall back to the 1-meal product.
     */
    public static Product getProduct(int mealNumber, BigDecimal amount, String campaign) {
        Product product;
        switch (mealNumber) {
            case 1:
                product = Donation1Meal;
                break;
            case 7:
                product = Donation7Meals;
                break;
            case 30:
                product = Donation30Meals;
                break;
            case 90:
                product = Donation90Meals;
                break;
            case 180:
                product = Donation180Meals;
                break;
            case 365:
                product = Donation365Meal;
                break;
            default:
                product = Donation1Meal;
                break;
        }

        // These setters change the shared instance itself, so each call replaces the price,
        // category and quantity seen by earlier callers. The amount must be non-null. For example,
        // (7, 3.50, c) gives Donation7 priced 3.5 with quantity 1.
        product.setPrice(amount.doubleValue());
        product.setCategory(campaign);
        product.setQuantity(1);
        return product;
    }
}
