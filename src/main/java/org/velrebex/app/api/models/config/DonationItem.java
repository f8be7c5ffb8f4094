/*
 * A basket item for donations that adds a time-unit quantity. For example, 90 meals over 3 "month"
 * units. Its toString and clone include the extra field alongside the inherited ones.
 */
package org.velrebex.app.api.models.config;

import com.google.gson.annotations.Expose;

import java.util.Map;

import lombok.Getter;

@Getter
public class DonationItem extends BasketItem {

    @Expose
    private int timeUnitQuantity = 0;

    public DonationItem() {
    }

    /**
     * Sentinel with zero quantity and the BasketItem defaults.
     */
    public static final DonationItem Empty = new DonationItem();

    public DonationItem(int meals, int childrenQuantity, String timeUnitTranslation, int timeUnitQuantity, String productSKU, String highlighting, Beneficiary beneficiary, int position, Map<Integer,String> customDimensions) {
        super(meals, childrenQuantity, timeUnitTranslation, productSKU, highlighting, beneficiary, position, customDimensions);
        this.timeUnitQuantity = timeUnitQuantity;
    }

    /**
     * Wraps the generated BasketItem toString, which lacks this subclass's field.
     */
    @Override
    public String toString() {
        return "DonationItem{" +
                "timeUnitQuantity=" + timeUnitQuantity +
                ", BasketItem = " + super.toString() +
                '}';
    }

    /**
     * Rebuilds the item through the full constructor so the copy keeps its DonationItem type.
     * Unlike BasketItem.clone, it passes the same customDimensions map, so the clone and the
     * original share it.
     */
    @Override
    public Object clone() {
        DonationItem clone = new DonationItem(getMeals(), getChildrenQuantity(), getTimeUnitTranslation(), this.timeUnitQuantity, getProductSku(), getHighlighting(), getBeneficiary(), getPosition(), getCustomDimensions());
        return clone;
    }

}
