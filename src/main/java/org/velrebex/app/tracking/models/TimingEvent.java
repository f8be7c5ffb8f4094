/*
 * Holds immutable timing records made of a category, a name and an optional label, plus a shared
 * set of predefined records that callers reuse instead of building their own. Each constant is
 * created once when the class loads. Some constants share both category and name and differ only
 * in the label, so code that tells outcomes apart must read the label as well. The class does not
 * override equals or hashCode, so two records with the same fields are still unequal unless they
 * are the same instance.
 */
package org.velrebex.app.tracking.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;

/**
 * Immutable model class for handling timing events.
 */
@ToString
public class TimingEvent {

    /**
     * Outcome pairs in this group differ in the name, such as "init successful" versus "init
     * error", and leave the label null.
     */
    public final static TimingEvent EventAppInitSuccessful = new TimingEvent("app init", "init successful", null);
    public final static TimingEvent EventAppInitError = new TimingEvent("app init", "init error", null);

    public final static TimingEvent EventConfigurationDownloadSuccessful = new TimingEvent("configuration", "download successful", null);
    public final static TimingEvent EventConfigurationDownloadError = new TimingEvent("configuration", "download error", null);

    public final static TimingEvent EventTranslationInit = new TimingEvent("translation", "init", null);
    public final static TimingEvent EventTranslationDownload = new TimingEvent("translation", "download", null);

    public final static TimingEvent EventBraintreeSetup = new TimingEvent("braintree", "setup", null);
    public final static TimingEvent EventBraintreeTokenizing = new TimingEvent("braintree", "tokenizing", null);
    /**
     * These two share category and name, "payment with token", and only the label separates
     * success from error.
     */
    public final static TimingEvent EventServerPaymentTransaction = new TimingEvent("braintree", "payment with token", "payment successful");
    public final static TimingEvent EventServerPaymentTransactionError = new TimingEvent("braintree", "payment with token", "payment error");

    public final static TimingEvent EventPaymentMethodLoading = new TimingEvent("payment", "saved method loading", null);
    public final static TimingEvent EventPaymentSuccessful = new TimingEvent("payment", "payment successful", null);
    public final static TimingEvent EventPaymentError = new TimingEvent("payment", "payment error", null);

    /**
     * Success and error again share the name "duration"; the label carries the outcome.
     */
    public final static TimingEvent EventSplashScreenDuration = new TimingEvent("splash screen", "duration", "loading successful");
    public final static TimingEvent EventSplashScreenError = new TimingEvent("splash screen", "duration", "loading error");

    public final static TimingEvent EventMainScreenHeaderImageLoadingSuccessful = new TimingEvent("main screen", "header image loading", "loading successful");
    public final static TimingEvent EventMainScreenHeaderImageLoadingError = new TimingEvent("main screen", "header image loading", "loading error");

    /**
     * Only the label separates the first load of the total count from a repeated one.
     */
    public final static TimingEvent EventMainScreenTotalCountLoadingFirst = new TimingEvent("main screen", "total count loading", "first loading");
    public final static TimingEvent EventMainScreenTotalCountLoadingRepeated = new TimingEvent("main screen", "total count loading", "repeat loading");

    /**
     * Connect and disconnect use different categories, so "connect" alone does not identify the
     * category.
     */
    public final static TimingEvent EventFacebookConnect = new TimingEvent("facebook", "connect", null);
    public final static TimingEvent EventEmailConnect = new TimingEvent("email", "connect", null);
    public final static TimingEvent EventFacebookDisconnect = new TimingEvent("facebook", "disconnect", null);

    public final static TimingEvent EventUserLoading = new TimingEvent("user", "loading", null);
    public final static TimingEvent EventUserRefreshing = new TimingEvent("user", "refreshing", null);
    public final static TimingEvent EventUserSaving = new TimingEvent("user", "saving", null);
    public final static TimingEvent EventUserCreating = new TimingEvent("user", "creating", null);

    public final static TimingEvent EventThankYouScreenImageLoading = new TimingEvent("thank you screen", "image loading", null);

    public final static TimingEvent EventNewsDetailScreenImageLoading = new TimingEvent("news detail screen", "image loading", null);

    public final static TimingEvent EventNotificationBuilding = new TimingEvent("notification", "building", null);

    /**
     * All three fields are final and set only by the constructor; Lombok generates a getter for
     * each, and none has a setter.
     */
    @Getter
	@NonNull
	private final String category;

    @Getter
	@NonNull
	private final String name;

    /**
     * Most constants pass null here, so consumers must handle a missing label.
     */
    @Getter
	@Nullable
	private final String label;

	/**
	 * Arguments are stored as given; the NonNull annotations only feed static analysis, so a null
	 * category or name is not rejected at runtime.
	 */
	public TimingEvent(@NonNull String category, @NonNull String name, @Nullable String label) {
		this.category = category;
		this.name = name;
		this.label = label;
	}
}
