/*
 * Adds a time-unit quantity to BasketItem and fills in its hooks. It supplies an image URL sized
 * by screen density at a 1.25 width-to-height ratio, and a fallback local drawable chosen from the
 * meal count when no asset URL is set.
 */
package org.velrebex.app.configuration.models;

import android.net.Uri;
import android.util.DisplayMetrics;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.velrebex.app.App;

public class DonationItem  extends BasketItem {
    public static final DonationItem Empty = new DonationItem();

    @Expose private int timeUnitQuantity = 0;

    public DonationItem() {
        super();
    }

    public DonationItem(int meals, int childrenQuantity, String timeUnitTranslation, int timeUnitQuantity, String productSKU, String highlighting, Beneficiary beneficiary, int position, Map<Integer, String> customDimensions, String localAseetNormal, String assetUrlNormal, String teamId) {
        super(meals, childrenQuantity, timeUnitTranslation, productSKU, highlighting, beneficiary, position, customDimensions, localAseetNormal, assetUrlNormal, teamId);
        this.timeUnitQuantity = timeUnitQuantity;
    }

    public int getTimeUnitQuantity() {
        return timeUnitQuantity;
    }

    /**
     * Rebuilds through the full constructor to keep the DonationItem type; the customDimensions
     * map and Beneficiary are the same objects as the source's.
     */
    @Override
    public Object clone() {
        return new DonationItem(this.getMeals(), this.getChildrenQuantity(), this.getTimeUnitTranslation(),
                this.timeUnitQuantity, this.getProductSku(), this.getHighlighting(), this.getBeneficiary(),
                this.getPosition(), this.getCustomDimensions(), this.getLocalAssetNormal(),
                this.getAssetUrlNormal(),this.getTeamId());
    }

    @Override
    public String toString() {
        return "DonationItem{" +
                "timeUnitQuantity=" + timeUnitQuantity +
                ", BasketItem = " + super.toString() +
                '}';
    }

    /**
     * Returns 0 whenever assetUrlNormal is non-empty, since getUrl() is then non-null. Otherwise
     * it looks up getDrawableName() with "icon_donation_horizontalscroll_1" as the fallback.
     */
    @Override
    public int getDrawableResourceId(boolean isRtlLayout) {
        int drawableResId = 0;
        if (getUrl() == null) {
            App.L.debug("looking for drawable resource id!");
            drawableResId = findDrawableResourceId(getDrawableName(), "icon_donation_horizontalscroll_1", isRtlLayout);
        }
        App.L.info("drawableResourceId =" + drawableResId);
        return drawableResId;
    }

    /**
     * An explicit localAssetNormal wins; otherwise 45 meals maps to bucket 30 and the name
     * "icon_donation_horizontalscroll_30".
     */
    String getDrawableName() {
        return (getLocalAssetNormal().isEmpty()) ? "icon_donation_horizontalscroll_" + getMealAmountDonationIconBuckets(getMeals()) : getLocalAssetNormal();
    }

    /**
     * Rounds down to the nearest of 1, 7, 30, 90 or 365: 6 gives 1, 7 gives 7 and 364 gives 90,
     * while zero or negative counts give 1.
     */
    int getMealAmountDonationIconBuckets(int mealAmount){
        int iconId = 1;
        if ( mealAmount < 7 ){
            iconId = 1;
        }
        else if (mealAmount >= 7 && mealAmount < 30) {
            iconId = 7;
        }
        else if ( mealAmount >= 30 && mealAmount < 90 ){
            iconId = 30;
        }
        else if ( mealAmount >= 90 && mealAmount < 365 ){
            iconId = 90;
        }
        else if ( mealAmount >= 365 ) {
            iconId = 365;
        }
        return iconId;
    }

    public Uri getUrl(int screenDensity){
        return getUrl(screenDensity, 1.25F); // width to height ratio of asset
    }

    // image width requested for the given screen density
    @Override
    int getScreenWidthForDensity(int screenDensity) {
        int screenWidth = 0;
        // DENSITY_XXHIGH is 480 and DENSITY_HIGH is 240. Densities of 480 and above give 576, 240
        // to 479 give 288 (so 320 gives 288 and a height of 230 in getUrl), and lower densities
        // give 144.
        if (screenDensity >= DisplayMetrics.DENSITY_XXHIGH) {
           screenWidth = 576;
        }
        else if (screenDensity >= DisplayMetrics.DENSITY_HIGH) {
            screenWidth = 288;
        }
        else {
            screenWidth = 144;
        }
        return screenWidth;
    }
}
