/*
 * Declares the sharing entry points: the system share chooser in two overloads, a custom chooser
 * for SocialShare data, Facebook link and photo shares, Facebook friend invites, and Twitter.
 */
package org.velrebex.app.managers.interfaces;

import com.facebook.CallbackManager;

import org.velrebex.app.api.models.teams.SocialShare;

public interface IShareManager {

    void openNativeShareChooser(final String subject, final String text, final String title,
                                final String image);

    void openNativeShareChooser(final String text, SocialShare shareAddons, final String title);

    void openCustomShareChooser(SocialShare socialShare, String text, String title);

    void shareLinkWithFacebook(
            final String title,
            final String description,
            final String contentUrl,
            final String imageUrl,
            final String quote,
            final String mImageUrl);

    void sharePhotoWithFacebook(
            final String title,
            final String description,
            final String realImageUrl);

    /**
     * Takes the Facebook SDK CallbackManager from the caller instead of owning one.
     */
    void inviteFacebookFriends(CallbackManager facebookCallbackManager, final String description);

    void shareWithTwitter(
            final String text,
            final String hashtag,
            final String url,
            final String description);

}
