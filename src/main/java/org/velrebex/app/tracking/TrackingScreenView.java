/*
 * Names the app's screens for screen-view tracking as path-like strings, one shared constant per
 * screen, with Lombok supplying the one-argument constructor, the getter and toString.
 */
package org.velrebex.app.tracking;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@Getter
@AllArgsConstructor
@ToString
public class TrackingScreenView {
    /**
     * Not final, but the class declares no setter, so each constant keeps the path it was built
     * with.
     */
    private String screenName;


    public static final TrackingScreenView ScreenViewHome =
            new TrackingScreenView("/home");
    public static final TrackingScreenView ScreenViewDonation =
            new TrackingScreenView("/donation");
    public static final TrackingScreenView ScreenViewProfile =
            new TrackingScreenView("/profile");
    public static final TrackingScreenView ScreenViewSettings =
            new TrackingScreenView("/settings");
    public static final TrackingScreenView ScreenViewSettingsAbout =
            new TrackingScreenView("/settings/about");
    public static final TrackingScreenView ScreenViewSettingsFaq =
            new TrackingScreenView("/settings/faq");
    public static final TrackingScreenView ScreenViewSettingsImprint =
            new TrackingScreenView("/settings/imprint");
    /**
     * Settings pages nest under "/settings/", while two-word top-level screens join the words with
     * a hyphen, as in "/donation-done".
     */
    public static final TrackingScreenView ScreenViewSettingsPrivacyPolicy =
            new TrackingScreenView("/settings/privacypolicy");
    public static final TrackingScreenView ScreenViewIntro =
            new TrackingScreenView("/intro");
    public static final TrackingScreenView ScreenViewDonationDone =
            new TrackingScreenView("/donation-done");
    public static final TrackingScreenView ScreenViewNewsDetail =
            new TrackingScreenView("/news-detail");

}
