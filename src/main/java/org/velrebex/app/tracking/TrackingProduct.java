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
     * Maps a meal count to a new Product instance. Counts other than 1, 7, 30, 90,
     * 180 and 365 fall back to the 1-meal product.
     */
    public static Product getProduct(int mealNumber, BigDecimal amount, String campaign) {
        Product product;
        switch (mealNumber) {
            case 1:
                product = new Product().setId("Donation1").setName("1-meal donation");
                break;
            case 7:
                product = new Product().setId("Donation7").setName("7-meal donation");
                break;
            case 30:
                product = new Product().setId("Donation30").setName("30-meal donation");
                break;
            case 90:
                product = new Product().setId("Donation90").setName("90-meal donation");
                break;
            case 180:
                product = new Product().setId("Donation180").setName("180-meal donation");
                break;
            case 365:
                product = new Product().setId("Donation365").setName("365-meal donation");
                break;
            default:
                product = new Product().setId("Donation1").setName("1-meal donation");
                break;
        }

        // These setters change only the instance created for this call, so earlier callers keep
        // their own price, category and quantity. The amount must be non-null. For example,
        // (7, 3.50, c) gives Donation7 priced 3.5 with quantity 1.
        product.setPrice(amount.doubleValue());
        product.setCategory(campaign);
        product.setQuantity(1);
        return product;
    }
}
