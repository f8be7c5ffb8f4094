/*
 * Holds one selectable basket entry: meal and child counts, a product SKU, a highlight tag, an
 * optional Beneficiary and image asset names or URLs, all read from JSON through its @Expose
 * fields. It also holds a list position, a custom dimension map and a team id, which are set at
 * runtime. getUrl turns the asset URL into a Uri, resized when a subclass supplies a width through
 * getScreenWidthForDensity. findDrawableResourceId resolves local drawables through
 * getResourceWithRtl and prefers _rtl variants in right-to-left layouts.
 */
package org.velrebex.app.configuration.models;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.velrebex.app.App;
import org.velrebex.app.cms.ContentfulManager;

/**
 * Class to store sku and meal quantity
 */
public class BasketItem implements Cloneable {
    /**
     * Every user of the constant shares this one instance, so a setter called on it changes it for
     * all of them.
     */
    public static final BasketItem Empty = new BasketItem();

    @Expose private int                 meals = 0;
    @Expose private int                 childrenQuantity = 0;
    @Expose private String              timeUnitTranslation = "";
    @Expose private String              productSku = "";
    @Expose private String              highlighting = "";
    @Expose private Beneficiary         beneficiary = Beneficiary.Empty;
    private int position = -1; // not part of the json cfg
    private Map<Integer, String> customDimensions = new HashMap<>(); // not part of the json cfg
    @Expose @SerializedName("local_asset_normal") private String   localAssetNormal = "";
    @Expose @SerializedName("asset_url_normal")  private String    assetUrlNormal = "";
    private String  teamId ="";

    public BasketItem(int meals, int childrenQuantity, String timeUnitTranslation, String productSku, String highlighting, Beneficiary beneficiary, int position, Map<Integer, String> customDimensions, String localAssetNormal, String assetUrlNormal, String teamId) {
        this.meals = meals;
        this.childrenQuantity = childrenQuantity;
        this.timeUnitTranslation = timeUnitTranslation;
        this.productSku = productSku;
        this.highlighting = highlighting;
        this.beneficiary = beneficiary;
        this.position = position;
        this.customDimensions = customDimensions;
        this.localAssetNormal = localAssetNormal;
        this.assetUrlNormal = assetUrlNormal;
        this.teamId = teamId;
    }

    @Override
    public String toString() {
        return "BasketItem(meals=" + this.getMeals() + ", childrenQuantity=" + this.getChildrenQuantity() + ", timeUnitTranslation=" + this.getTimeUnitTranslation() + ", productSku=" + this.getProductSku() + ", highlighting=" + this.getHighlighting() + ", beneficiary=" + this.getBeneficiary() + ", position=" + this.getPosition() + ", customDimensions=" + this.getCustomDimensions() + ", localAssetNormal=" + this.getLocalAssetNormal() + ", assetUrlNormal=" + this.getAssetUrlNormal() + ", teamId=" + this.getTeamId() + ")";
    }

    public BasketItem() {}

    /**
     * Used by clone. Fields are assigned, not duplicated, so the copy shares the source's
     * customDimensions map and Beneficiary, and a put into the map through one item shows in the
     * other.
     */
    protected BasketItem(BasketItem another) {
        this.meals              = another.meals;
        this.childrenQuantity   = another.childrenQuantity;
        this.timeUnitTranslation= another.timeUnitTranslation;
        this.productSku         = another.productSku;
        this.highlighting       = another.highlighting;
        this.position           = another.position;
        this.beneficiary        = another.beneficiary;
        this.localAssetNormal   = another.localAssetNormal;
        this.assetUrlNormal     = another.assetUrlNormal;
        this.customDimensions   = another.customDimensions;
        this.teamId             = another.teamId;
    }

    public int getMeals() {
        return meals;
    }

    public int getChildrenQuantity() {
        return childrenQuantity;
    }

    public String getTimeUnitTranslation() {
        return timeUnitTranslation;
    }

    public String getProductSku() {
        return productSku;
    }

    public String getHighlighting() {
        return highlighting;
    }

    public Beneficiary getBeneficiary() {
        return beneficiary;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Map<Integer, String> getCustomDimensions() {
        return customDimensions;
    }

    public void setCustomDimensions(Map<Integer, String> customDimensions) {
        this.customDimensions = customDimensions;
    }

    public String getLocalAssetNormal() {
        return localAssetNormal;
    }

    public String getAssetUrlNormal() {
        return assetUrlNormal;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * Returns a plain BasketItem for any subclass that does not override it; DonationItem does
     * override it.
     */
    @Override
    public Object clone() {
        return new BasketItem(this);
    }

    /**
     * The match ignores case, so "Popular" counts; null or any other tag gives false.
     */
    public boolean isItemHighlighted() {
        return (getHighlighting() != null && getHighlighting().equalsIgnoreCase("popular"));
    }

    /**
     * Compares by reference: only null or Beneficiary.Empty count as absent, so a separate
     * Beneficiary whose fields are all null still gives true.
     */
    public boolean hasBeneficiary() {
        return (beneficiary != null && beneficiary != Beneficiary.Empty);
    }

    /**
     * Base hook returning 0; DonationItem overrides it.
     */
    public int getDrawableResourceId(boolean isRtlLayout) {
        return 0;
    }

    /**
     * Zero density and ratio skip resizing, so this returns the raw asset URL as a Uri, or null
     * when assetUrlNormal is empty.
     */
    public Uri getUrl(){
        return getUrl(0, 0);
    }

    /**
     * Returns null when assetUrlNormal is null or empty. With both arguments positive, height is
     * width divided by ratio, truncated: DonationItem at density 480 and ratio 1.25 gets width 576
     * and height 460 for ContentfulManager.getOptimizedImageUri. Otherwise the URL is parsed
     * unchanged.
     */
    protected Uri getUrl(int screenDensity, float desiredWidthToHeightRatio) {
        Uri imageUri = null;
        if (!TextUtils.isEmpty(assetUrlNormal)) {
            if (desiredWidthToHeightRatio > 0 && screenDensity > 0) {
                int width = getScreenWidthForDensity(screenDensity);
                int heightAdjustedForRatio = (int) (width / desiredWidthToHeightRatio);
                imageUri = ContentfulManager.getOptimizedImageUri(assetUrlNormal, "jpg", 80, width, heightAdjustedForRatio, "fill");
            } else
                imageUri = Uri.parse(assetUrlNormal);
        }
        return imageUri;
    }

    int getScreenWidthForDensity(int screenDensity) {
        return 0;
    }

    /**
     * Falls back to defaultDrawableName only when the wanted name yields 0. In a right-to-left
     * layout the order is wanted_rtl, wanted, default_rtl, default, and a result of 0 means none
     * matched.
     */
    protected int findDrawableResourceId(String drawableNameWanted, String defaultDrawableName, boolean isRtlLayout) {
        int drawableResId = getResourceWithRtl(drawableNameWanted,  isRtlLayout);

        App.L.info("drawableResourceId =" + drawableResId);
        if (drawableResId == 0) {
            drawableResId = getResourceWithRtl(defaultDrawableName,  isRtlLayout);
        }
        App.L.info("drawableResourceId =" + drawableResId);
        return drawableResId;
    }

    /**
     * Resources.getIdentifier yields 0 when the app package has no drawable of that name; a null
     * or empty name skips the lookup and returns 0.
     */
    private int getResourceWithRtl(String drawableName, boolean isRtlLayout) {
        int drawableResId = 0;
        if (!TextUtils.isEmpty(drawableName)){
            if (isRtlLayout) {
                drawableResId = App.AppInstance.getResources().getIdentifier(drawableName + "_rtl", "drawable", App.AppInstance.getPackageName());
            }
            App.L.info("drawableResourceId =" + drawableResId);
            if (drawableResId == 0) {
                drawableResId = App.AppInstance.getResources().getIdentifier(drawableName, "drawable", App.AppInstance.getPackageName());
            }
        }
        App.L.info("drawableResourceId =" + drawableResId);
        return drawableResId;
    }
}
