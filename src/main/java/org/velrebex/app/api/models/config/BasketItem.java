/*
 * Holds the shared state of one purchasable basket entry: meal and child counts, time-unit label,
 * product SKU, highlight tag, beneficiary, list position and custom dimensions. DonationItem and
 * SubscriptionItem extend it with their own period field. Exposed fields are the ones marked for
 * Gson. Position and customDimensions carry no @Expose, so a Gson instance set to require that
 * annotation leaves them out, and they must be set in code.
 */
package org.velrebex.app.api.models.config;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class BasketItem implements Cloneable {

    /**
     * Shared sentinel built by the no-arg constructor, which keeps the field defaults (zero
     * counts, empty strings, position -1). It is left out of toString.
     */
    @ToString.Exclude
    public static final BasketItem Empty = new BasketItem();

    @Expose
    private int meals = 0;
    @Expose
    private int childrenQuantity = 0;
    @Expose
    @Getter
    private String timeUnitTranslation = "";
    @Expose
    @Getter
    private String productSku = "";
    @Expose
    @Getter
    private String highlighting = "";
    @Expose
    @Getter
    private Beneficiary beneficiary = Beneficiary.Empty;

    @Getter
    @Setter
    private int position = -1;
    @Getter
    @Setter
    private Map<Integer,String> customDimensions = new HashMap<>();

    /**
     * Stores every argument as given. The customDimensions map is kept by reference, not copied,
     * and null is accepted.
     */
    public BasketItem(int meals, int childrenQuantity, String timeUnitTranslation, String productSKU, String highlighting, Beneficiary beneficiary, int position, Map<Integer,String> customDimensions) {
        this.meals = meals;
        this.childrenQuantity = childrenQuantity;
        this.timeUnitTranslation = timeUnitTranslation;
        this.productSku = productSKU;
        this.highlighting = highlighting;
        this.beneficiary = beneficiary;
        this.position = position;
        this.customDimensions = customDimensions;
    }

    public BasketItem() { }

    /**
     * The copy takes a new HashMap of customDimensions when one exists and keeps null otherwise.
     * The beneficiary is shared by reference.
     */
    protected BasketItem(BasketItem another) {
        this.meals = another.meals;
        this.childrenQuantity = another.childrenQuantity;
        this.timeUnitTranslation = another.timeUnitTranslation;
        this.productSku = another.productSku;
        this.highlighting = another.highlighting;
        this.position = another.position;
        this.beneficiary = another.beneficiary;
        this.customDimensions = (another.customDimensions == null) ? null : new HashMap<>(another.customDimensions);
    }

    public int getMeals() {
        return meals;
    }

    public int getChildrenQuantity() {
        return childrenQuantity;
    }

    /**
     * Copies through the copy constructor rather than super.clone(), so the result always has the
     * exact type BasketItem and its own custom-dimension map.
     */
    @Override
    public Object clone() {
        BasketItem clone = new BasketItem(this);
        return clone;
    }

    /**
     * An item counts as highlighted only when its tag equals "popular" in any letter case. Null or
     * any other tag gives false.
     */
    public boolean isItemHighlighted() {
        return (getHighlighting() != null) && getHighlighting().equalsIgnoreCase("popular");
    }

    /**
     * Compares by identity, so only the shared Empty instance or null counts as having no
     * beneficiary. A separately built Beneficiary with all null fields still returns true.
     */
    public boolean hasBeneficiary() {
        return (beneficiary != null) && (beneficiary != Beneficiary.Empty);
    }

}
