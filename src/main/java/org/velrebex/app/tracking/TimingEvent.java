/*
 * Defines fixed timing descriptors that sort a measured duration by category and name, with an
 * optional label. Each shared constant is built once when the class loads. Its fields are final
 * strings, so one instance can be handed to every caller. Lombok generates the three-argument
 * constructor, the getters and toString from the instance fields.
 */
package org.velrebex.app.tracking;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
public class TimingEvent {
    /**
     * Groups related timings. Several constants share one category, such as the three under
     * "braintree" and the two under "payment".
     */
    private final String category;
    private final String name;
    /**
     * Every constant below passes null here, so getLabel returns null for all of them.
     */
    private final String label;

    public static final TimingEvent EventConfigurationDownload = new TimingEvent(
            "configuration", "download", null);

    public static final TimingEvent EventTranslationInit = new TimingEvent(
            "translation", "init", null);

    public static final TimingEvent EventTranslationDownload = new TimingEvent(
            "translation", "download", null);

    public static final TimingEvent EventBraintreeSetup = new TimingEvent(
            "braintree", "setup", null);

    public static final TimingEvent EventBraintreeTokenizing = new TimingEvent(
            "braintree", "tokenizing", null);

    /**
     * Despite its field name, its category is "braintree" and not "payment", so grouping by
     * category puts it beside the setup and tokenizing timings.
     */
    public static final TimingEvent EventServerPaymentTransaction = new TimingEvent(
            "braintree", "payment with token", null);

    public static final TimingEvent EventPaymentMethodLoading = new TimingEvent(
            "payment", "saved method loading", null);

    public static final TimingEvent EventPaymentDuration = new TimingEvent(
            "payment", "duration", null);

    /**
     * UI timings use the screen as the category and what was timed as the name, as in "main
     * screen" with "header image loading".
     */
    public static final TimingEvent EventSplashScreenDuration = new TimingEvent(
            "splash screen", "duration", null);

    public static final TimingEvent EventMainScreenHeaderImageLoading = new TimingEvent(
            "main screen", "header image loading", null);

    public static final TimingEvent EventMainScreenTotalCountLoading = new TimingEvent(
            "main screen", "total count loading", null);

    public static final TimingEvent EventFacebookConnect = new TimingEvent(
            "facebook", "connect", null);

    public static final TimingEvent EventFacebookDisconnect = new TimingEvent(
            "facebook", "disconnect", null);

    public static final TimingEvent EventUserLoading = new TimingEvent(
            "user", "loading", null);

    public static final TimingEvent EventUserRefreshing = new TimingEvent(
            "user", "refreshing", null);

    public static final TimingEvent EventUserSaving = new TimingEvent(
            "user", "saving", null);

    public static final TimingEvent EventUserCreating = new TimingEvent(
            "user", "creating", null);

    public static final TimingEvent EventThankYouScreenImageLoading = new TimingEvent(
            "thank you screen", "image loading", null);

    public static final TimingEvent EventNewsDetailScreenImageLoading = new TimingEvent(
            "news detail screen", "image loading", null);

    public static final TimingEvent EventNotificationBuilding = new TimingEvent(
            "notification", "building", null);

}
