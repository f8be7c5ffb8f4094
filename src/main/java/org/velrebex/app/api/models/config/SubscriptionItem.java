/*
 * A basket item for subscriptions that adds a time-unit period. MockData uses a period of 1 with
 * "month" for every tier. Its toString and clone include the extra field alongside the inherited
 * ones.
 */
package org.velrebex.app.api.models.config;

import com.google.gson.annotations.Expose;

import java.util.Map;

import lombok.Getter;

@Getter
public class SubscriptionItem extends BasketItem {

    @Expose
    private int timeUnitPeriod = 0;

    public SubscriptionItem(int meals, int childrenQuantity, String timeUnitTranslation, int timeUnitPeriod, String productSKU, String highlighting, Beneficiary beneficiary, int position, Map<Integer,String> customDimensions) {
        super(meals, childrenQuantity, timeUnitTranslation, productSKU, highlighting, beneficiary, position, customDimensions);
        this.timeUnitPeriod = timeUnitPeriod;
    }

    /**
     * Wraps the generated BasketItem toString, which lacks this subclass's field.
     */
    @Override
    public String toString() {
        return "SubscriptionItem{" +
                "timeUnitPeriod=" + timeUnitPeriod +
                ", BasketItem = " + super.toString() +
                '}';
    }

    /**
     * Rebuilds the item through the full constructor so the copy stays a SubscriptionItem. The
     * customDimensions map is passed as is, so the clone and the original share it.
     */
    @Override
    public Object clone() {
        SubscriptionItem clone = new SubscriptionItem(getMeals(), getChildrenQuantity(), getTimeUnitTranslation(), this.timeUnitPeriod, getProductSku(), getHighlighting(), getBeneficiary(), getPosition(), getCustomDimensions());
        return clone;
    }

}
