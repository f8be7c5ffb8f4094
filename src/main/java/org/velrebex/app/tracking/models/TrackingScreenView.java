/*
 * Describes screen views as a path-like screen name plus an optional map of custom dimensions
 * keyed by integer index. Fixed screens are shared constants, and factories build paths by
 * concatenating an id or page onto a prefix. getScreenView attaches dimensions by assigning them
 * onto the instance it is given and returning that same instance. Calling it on a shared constant
 * therefore changes that constant for every later user.
 */
package org.velrebex.app.tracking.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

import lombok.Getter;
import lombok.ToString;

/**
 * Model class for handling screen views.
 */
@ToString
public class TrackingScreenView {

    /**
     * Every constant is built with the one-argument constructor, so its dimensions stay null
     * unless getScreenView assigns them.
     */
    public final static TrackingScreenView ScreenViewIntro = new TrackingScreenView("/intro");

    public final static TrackingScreenView ScreenViewHome = new TrackingScreenView("/home");

    public final static TrackingScreenView ScreenViewDonation = new TrackingScreenView("/donation");

    public final static TrackingScreenView ScreenViewSettings = new TrackingScreenView("/settings");
    public final static TrackingScreenView ScreenViewSettingsAbout = new TrackingScreenView("/settings/about");
    public final static TrackingScreenView ScreenViewSettingsFaq = new TrackingScreenView("/settings/faq");
    public final static TrackingScreenView ScreenViewSettingsImprint = new TrackingScreenView("/settings/imprint");
    public final static TrackingScreenView ScreenViewSettingsPrivacyPolicy = new TrackingScreenView("/settings/privacypolicy");

    public final static TrackingScreenView ScreenViewDonationDone = new TrackingScreenView("/donation-done");

    public final static TrackingScreenView ScreenViewNewsDetail = new TrackingScreenView("/news-detail");

    public final static TrackingScreenView ScreenViewHomeScreenHeaderImage = new TrackingScreenView("/home/donatebutton/headerimage");

    public final static TrackingScreenView ScreenViewFeedAll = new TrackingScreenView("/newsfeed/all");
    public final static TrackingScreenView ScreenViewFeedNews = new TrackingScreenView("/newsfeed/news");
    public final static TrackingScreenView ScreenViewFeedActivities = new TrackingScreenView("/newsfeed/activities");

    public final static TrackingScreenView ScreenViewSplash = new TrackingScreenView("/splash");

    public final static TrackingScreenView ScreenViewDonateButtonTop = new TrackingScreenView("/home/donatebutton/top");
    public final static TrackingScreenView ScreenViewDonateButtonFloating = new TrackingScreenView("/home/donatebutton/floating");

    /**
     * Paths nest by step, so a prefix such as "/donation/paymethod/new" groups both payment
     * branches and their outcomes.
     */
    public final static TrackingScreenView ScreenViewDonationPaymentMethodNew = new TrackingScreenView("/donation/paymethod/new");
    public final static TrackingScreenView ScreenViewDonationPaymentMethodNewPaypal = new TrackingScreenView("/donation/paymethod/new/paypal");
    public final static TrackingScreenView ScreenViewDonationPaymentMethodNewPaypalSuccess = new TrackingScreenView("/donation/paymethod/new/paypal/success");
    public final static TrackingScreenView ScreenViewDonationPaymentMethodNewPaypalFailure = new TrackingScreenView("/donation/paymethod/new/paypal/failure");
    public final static TrackingScreenView ScreenViewDonationPaymentMethodNewCreditCard = new TrackingScreenView("/donation/paymethod/new/cc");
    public final static TrackingScreenView ScreenViewDonationPaymentMethodNewCreditCardGive = new TrackingScreenView("/donation/paymethod/new/cc/give");
    public final static TrackingScreenView ScreenViewDonationPaymentMethodNewCreditCardSuccess = new TrackingScreenView("/donation/paymethod/new/cc/success");
    public final static TrackingScreenView ScreenViewDonationPaymentMethodNewCreditCardFailure = new TrackingScreenView("/donation/paymethod/new/cc/failure");

    public final static TrackingScreenView ScreenViewDonationPickerSubscription = new TrackingScreenView("/donation/picker/subscription");

    public final static TrackingScreenView ScreenViewDonationPaymentMethodGive = new TrackingScreenView("/donation/paymethod/give");

    public final static TrackingScreenView ScreenViewDonationFail = new TrackingScreenView("/donation-fail");

    /**
     * The opened, accepted and declined dialog screens sit under one "/ratingreminder" prefix.
     */
    public final static TrackingScreenView ScreenRateDialogOpened = new TrackingScreenView("/ratingreminder");
    public final static TrackingScreenView ScreenRateDialogAccepted = new TrackingScreenView("/ratingreminder/rate");
    public final static TrackingScreenView ScreenRateDialogDeclined = new TrackingScreenView("/ratingreminder/notnow");

    public final static TrackingScreenView ScreenViewProfile = new TrackingScreenView("/profile");
    public final static TrackingScreenView ScreenViewProfileMe = new TrackingScreenView("/profile/me");
    public final static TrackingScreenView ScreenViewProfileAchievements = new TrackingScreenView("/achievements");
    public final static TrackingScreenView ScreenViewTeams = new TrackingScreenView("/teams");
    public final static TrackingScreenView ScreenViewTeamSearch = new TrackingScreenView("/teams/search");
    public final static TrackingScreenView ScreenViewProfileFriends = new TrackingScreenView("/friends");

    public final static TrackingScreenView ScreenViewTutorialFacebookConnect = new TrackingScreenView("/tutorial/fbconnect");

    @Getter
	@NonNull
	private final String screenName;

    /**
     * Not final, so getScreenView can replace it after construction.
     */
    @Getter
    @Nullable
    private Map<Integer, String> customDimensions;

    /**
     * Stores the map reference as passed, with no copy.
     */
    @SuppressWarnings("unused")
	public TrackingScreenView(@NonNull String screenName, @Nullable Map<Integer, String> customDimensions) {
        this.screenName = screenName;
        this.customDimensions = customDimensions;
	}

	/**
	 * Leaves customDimensions null.
	 */
	public TrackingScreenView(@NonNull String screenName) {
        this.screenName = screenName;
	}

    /**
     * The id is appended without any encoding. For example, "42" gives "/achievement/42", and a
     * null id gives "/achievement/null" because Java string concatenation turns null into "null".
     */
    public static TrackingScreenView getAchievementViewPage(String achievementId) {
        return new TrackingScreenView("/achievement/"+achievementId);
    }

    public static TrackingScreenView getTeamViewPage(String teamId) {
        return new TrackingScreenView("/team/"+teamId);
    }

    public static TrackingScreenView getProfileViewPage(String profileId) {
        return new TrackingScreenView("/profile/"+profileId);
    }

    public static TrackingScreenView getChallengeViewPage(String challengeId) {
        return new TrackingScreenView("/challenge/"+challengeId);
    }

    /**
     * Both parts are joined with slashes. For example, pageName "feed" and pageNumber 3 give
     * "/feed/3".
     */
    public static TrackingScreenView getScreenViewPage(String pageName, int pageNumber) {
        return new TrackingScreenView("/"+pageName+"/"+pageNumber);
    }

    /**
     * Overwrites the dimensions on the passed object itself and returns it, so no new instance is
     * made. Passing a constant such as ScreenViewHome leaves the map attached to that constant for
     * all later callers. A null screenViewPage throws NullPointerException.
     */
    public static TrackingScreenView getScreenView(TrackingScreenView screenViewPage, Map<Integer, String> customDimensions) {
        screenViewPage.customDimensions = customDimensions;
        return screenViewPage;
    }

    /**
     * Builds "/content/" plus the feed item id, with no encoding or null check.
     */
    public static TrackingScreenView getFeedItemViewPage(String feedItemId) {
        return new TrackingScreenView("/content/"+feedItemId);
    }
}
