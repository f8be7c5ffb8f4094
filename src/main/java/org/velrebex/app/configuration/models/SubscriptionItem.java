/*
 * Models a basket item for a subscription, adding one time-unit period to what BasketItem already
 * holds. Gson fills instances through the no-arg constructor and the @Expose field. The full
 * constructor hands every shared value to BasketItem and keeps only the period here. The image
 * hooks narrow BasketItem's density and drawable lookups to subscription-specific sizes and a
 * local icon.
 */
package org.velrebex.app.configuration.models;

import android.net.Uri;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.velrebex.app.App;

public class SubscriptionItem extends BasketItem{

    /**
     * Serialized by Gson; stays 0 when the JSON has no value for it or the item comes from the
     * no-arg constructor.
     */
    @Expose
    private int timeUnitPeriod = 0;

    /**
     * One shared instance built with the no-arg constructor, so its period is 0 and the other
     * fields keep BasketItem's defaults.
     */
    public static final SubscriptionItem Empty = new SubscriptionItem();

    // Don't remove: GSON needs default c'tor!
    public SubscriptionItem(){}

    public SubscriptionItem(int meals,
                            int childrenQuantity,
                            String timeUnitTranslation,
                            int timeUnitPeriod,
                            String productSKU,
                            String highlighting,
                            Beneficiary beneficiary,
                            int position,
                            Map<Integer, String> customDimensions,
                            String localAssetNormal,
                            String assetUrlNormal,
                            String teamId) {
        super(meals, childrenQuantity, timeUnitTranslation, productSKU, highlighting, beneficiary, position, customDimensions, localAssetNormal, assetUrlNormal, teamId);
        this.timeUnitPeriod = timeUnitPeriod;
    }

    public int getTimeUnitPeriod() {
        return timeUnitPeriod;
    }

    /**
     * Builds a new item from the current getter values, with the period read straight from the
     * field. A field added to either class must also be passed here, or clones lose it.
     */
    @Override
    public Object clone() {
        return new SubscriptionItem(this.getMeals(),
                this.getChildrenQuantity(),
                this.getTimeUnitTranslation(),
                this.timeUnitPeriod,
                this.getProductSku(),
                this.getHighlighting(),
                this.getBeneficiary(),
                this.getPosition(),
                this.getCustomDimensions(),
                this.getLocalAssetNormal(),
                this.getAssetUrlNormal(),
                this.getTeamId()
        );
    }

    @Override
    public String toString() {
        return "SubscriptionItem{" +
                "timeUnitPeriod=" + timeUnitPeriod +
                ", BasketItem = " + super.toString() +
                '}';
    }

    /**
     * Picks an image width from the density value, for example 480 gives 256, 320 gives 128 and
     * 160 gives 64.
     */
    @Override
    int getScreenWidthForDensity(int density) {
        int width;
        if (density >= 480) {// xxhdpi and higher
            width = 256;
        } else if (density >= 240) {// hdpi && xhdpi
            width = 128;
        } else {//mdpi
            width = 64;
        }
        return width;
    }

    /**
     * Returns 0 unless getUrl() is null. Only then does it look up a local drawable, passing the
     * local asset name, "icon_subscription" and the layout direction.
     */
    @Override
    public int getDrawableResourceId(boolean isRtlLayout) {
        int drawableResourceId = 0;
        if (this.getUrl() == null) {
            App.L.debug("looking for drawable resource id!");
            drawableResourceId = findDrawableResourceId(this.getLocalAssetNormal(), "icon_subscription", isRtlLayout);
        }
        App.L.info("drawableResourceId = " + drawableResourceId);
        return drawableResourceId;
    }

    /**
     * Delegates to the two-argument getUrl with the second argument fixed at 1.
     */
    public Uri getUrl(int screenDensity) {
        return this.getUrl(screenDensity, 1);
    }


}
