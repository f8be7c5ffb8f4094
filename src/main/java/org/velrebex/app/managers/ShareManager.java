/*
 * Sends share requests to the system chooser, a custom bottom sheet, the Twitter composer or
 * Facebook dialogs, and handles Facebook friend invites. Each share entry point records a tracking
 * event and resolves translation placeholders. Some paths download an image first, asynchronously,
 * then open the target on the activity returned by the activity manager. The native chooser path
 * builds one ACTION_SEND intent per app that handles plain text and fits the text to each package.
 * Every share method except the custom bottom sheet ends in saveUserShared, which marks the first
 * share once.
 */
package org.velrebex.app.managers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.models.teams.SocialShare;
import org.velrebex.app.cms.ContentfulManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.screens.various.CustomSharingChooser;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.FileHelper;
import org.velrebex.app.util.GeneralHelper;
import org.velrebex.app.util.LoggerHelper;

public class ShareManager implements IShareManager {

    /**
     * MIME type used both to query share-capable apps and on each targeted intent, so every
     * queried app also accepts the intent it is given.
     */
    private static final String SHARE_TYPE_NORMAL = "text/plain";

    /**
     * No-op logger until the constructor assigns the injected one.
     */
    private IAndroidLogger mLogger = NullAndroidLogger.instance;

    ITrackingManager mTrackingManager;
    IPreferencesManager mPreferencesManager;
    IUserManager mUserManager;

    private ITranslationManager mTranslationManager;
    private PackageManager mPackageManager;
    private IActivityManager mActivityManager;
    private final Gson mGson;

    public ShareManager(ITrackingManager trackingManager, IPreferencesManager preferencesManager, IUserManager userManager, IAndroidLogger logger, ITranslationManager translationManager, PackageManager packageManager, IActivityManager activityManager, Gson gson) {
        mTrackingManager = trackingManager;
        mPreferencesManager = preferencesManager;
        mUserManager = userManager;
        mLogger = logger;
        mTranslationManager = translationManager;
        mPackageManager = packageManager;
        mActivityManager = activityManager;
        mGson = gson;
    }

    @Override
    public void openNativeShareChooser(String shareLabelTitle, SocialShare socialShare, String shareLocation) {
        // Defaults come from translation keys. They are only replaced when a real SocialShare is
        // given, and then all five values are taken from it, nulls included.
        String shareTitle = mTranslationManager.getString("SHARE_SUBJECT");
        String shareText = mTranslationManager.getString("SHARE_PROFILE_EMAIL");
        String shareTextShort = null;
        String contentUrl = null;
        String mediaUrl = mTranslationManager.getString("SHARE_IMAGE");
        if (socialShare != null && socialShare != SocialShare.Empty) {
            shareTitle = socialShare.getSubject();
            shareText = socialShare.getTextLong();
            shareTextShort = socialShare.getTextShort();
            contentUrl = socialShare.getContentUrl();
            mediaUrl = socialShare.getImageUrl();
        }
        openNativeShareChooser(shareLabelTitle, shareTitle, shareText, shareTextShort, contentUrl, mediaUrl, shareLocation);
    }

    /**
     * Convenience overload: a null label makes the core method use the translated
     * PROFILE_VIEW_SHARE_TITLE, and no short text or content URL is added.
     */
    @Override
    public void openNativeShareChooser(String title, String text, String mediaUrl, String shareLocation) {
        openNativeShareChooser(null, title, text, null, null, mediaUrl, shareLocation);
    }

    /**
     * Core native-share path: track the share, pick the dialog label, and request an optimized
     * image URI. The chooser opens with a local copy of the image when the download works, without
     * an image when it fails, or straight away when the URI string is empty.
     */
    protected void openNativeShareChooser(String shareLabelTitle, String title, String text, String shortText, String contentUrl, String mediaUrl, String shareLocation) {
        // getCurrentUser must return a user here; its experiment dimensions are attached to the
        // tracked event.
        mTrackingManager.trackEvent(TrackingEvent.getShareEvent("system", shareLocation, mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));
        String shareDialogTitle = shareLabelTitle == null ? mTranslationManager.getString("PROFILE_VIEW_SHARE_TITLE") : shareLabelTitle;
        String optimizedImageUrl = ContentfulManager.getOptimizedImageUri(mediaUrl, "jpg", 80, 1024, 576, "fill").toString();
        if (!TextUtils.isEmpty(optimizedImageUrl)) {
            mLogger.debug("trying to download image!");
            try {
                // The download is asynchronous. Either callback still opens the chooser, so a
                // failed download only drops the image. An exception thrown while the download is
                // being set up is only logged, and no chooser opens then.
                FileHelper.downloadAndSaveImage(mActivityManager.getCurrentActivity(), optimizedImageUrl, mTranslationManager.getString("LOADING"), false).subscribe(
                        uri -> {
                            mLogger.info("openNativeShareChooser uri = " + uri.toString());
                            mActivityManager.getCurrentActivity().startActivity(getShareIntentWithData(shareDialogTitle, title, text, shortText, contentUrl, uri));
                        },
                        throwable -> {
                            mLogger.warning("error downlading and saving image = " + throwable.toString());
                            mActivityManager.getCurrentActivity().startActivity(getShareIntentWithData(shareDialogTitle, title, text, shortText, contentUrl, null));
                        });
            } catch (Exception ex) {
                LoggerHelper.logException(null, ex, null, "ShareManager", "error downloading image url = " + optimizedImageUrl);
            }
        } else {
            mActivityManager.getCurrentActivity().startActivity(getShareIntentWithData(shareDialogTitle, title, text, shortText, contentUrl, null));
        }
        // Runs as soon as the download starts, before the chooser appears, and whether or not the
        // user finishes a share.
        saveUserShared();
    }

    // shows the custom bottom chooser, falling back to the native chooser when there is nothing to share
    @Override
    public void openCustomShareChooser(SocialShare socialShare, String shareLocation, String teamId) {
        mLogger.debug("");
        // do we have content to share?
        if (socialShare != null && socialShare != SocialShare.Empty) {
            // The SocialShare is serialized to JSON with Gson so it can be passed to the bottom
            // sheet as a string argument.
            BottomSheetDialogFragment bottomSheetDialogFragment =
                    CustomSharingChooser.newInstance(mGson.toJson(socialShare), shareLocation, teamId);
            // The current activity must be an AppCompatActivity for this cast to work, because the
            // sheet needs its support fragment manager.
            bottomSheetDialogFragment.show(((AppCompatActivity) mActivityManager.getCurrentActivity()).getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        } else { // no
            // Recorded through the exception logger, with no throwable, so a missing share payload
            // is reported with the user, location and team.
            LoggerHelper.logException(mUserManager.getCurrentUser().getUserIdentifier(), null, null, shareLocation, "SocialShare is null, teamId = " + teamId);
            // Passing a null SocialShare picks the overload that falls back to the translation-key
            // texts and image, under the feed share label.
            openNativeShareChooser(mTranslationManager.getString("feed.list.share.title"), null, shareLocation);
        }
    }

    /**
     * Builds a chooser whose entries are one intent per plain-text share app, each with text
     * fitted to that app and the optional local image attached.
     */
    private Intent getShareIntentWithData(String shareLabelTitle, String title, String text, String shortText, String contentUrl, Uri localMediaUri) {

        mLogger.info("title = " + title + "text = " + text + "shortText = " + shortText + "contentUrl = " + contentUrl + "localMediaUri = " + localMediaUri);
        List<Intent> targetedShareIntents = new ArrayList<>();
        // Twitter gets the long text when no short version exists. The fallback is set before
        // placeholder resolution so both texts are resolved the same way.
        if (shortText == null) {
            shortText = text;
        }
        String resolvedLabel = mTranslationManager.replacePlaceholders(shareLabelTitle);
        String resolvedSubject = mTranslationManager.replacePlaceholders(title);
        String resolvedText = mTranslationManager.replacePlaceholders(text);
        shortText = mTranslationManager.replacePlaceholders(shortText);
        // The URL is appended with no separator, so "Go team " and "u/1" become "Go team u/1". The
        // text must end with its own spacing.
        if (contentUrl != null) {
            resolvedText += contentUrl;
            shortText += contentUrl;
        }

        // one targeted intent per app that can handle a plain text share
        List<ResolveInfo> resolvedInfoList = getShareIntentActivities();
        // At least one app must handle text/plain. With an empty list, remove(0) below throws and
        // no chooser is built.
        for (ResolveInfo app : resolvedInfoList) {
            String packageName = app.activityInfo.packageName;
            Intent targetedShareIntent = new Intent(Intent.ACTION_SEND);
            targetedShareIntent.setType(SHARE_TYPE_NORMAL);
            targetedShareIntent.putExtra(Intent.EXTRA_TITLE, resolvedLabel);
            targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, resolvedSubject);
            // The Facebook app gets only the content URL, and only when there is one. Without a
            // URL it falls through to the long text branch.
            if (TextUtils.equals(packageName, "com.facebook.katana") && contentUrl != null) {
                // for facebook only the content URL is shared as text
                targetedShareIntent.putExtra(Intent.EXTRA_TEXT, contentUrl);
            } else if (TextUtils.equals(packageName, "com.twitter.android")) {
                // case of twitter, we should use the short version
                targetedShareIntent.putExtra(Intent.EXTRA_TEXT, shortText);
            } else {
                // Every other app, including Facebook without a URL, receives the long text with
                // the URL appended.
                targetedShareIntent.putExtra(Intent.EXTRA_TEXT, resolvedText);
            }
            if (localMediaUri != null) {
                mLogger.info("getShareIntentWithData localMediaUri = " + localMediaUri.toString());
                // locally downloaded image for sharing
                targetedShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                targetedShareIntent.putExtra(Intent.EXTRA_STREAM, localMediaUri);
            }
            // Pinning the package keeps each tailored intent for its own app instead of
            // re-resolving to all share targets.
            targetedShareIntent.setPackage(packageName);
            targetedShareIntents.add(targetedShareIntent);
        }
        // show the chooser now
        Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), resolvedLabel);
        // add rest of the intents
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
        // The first intent becomes the chooser's target and the rest go in as initial intents, so
        // each queried app appears with its own extras.
        return chooserIntent;
    }

    /**
     * Returns the activities that accept an ACTION_SEND of the same MIME type the targeted intents
     * use. Flag 0 applies no extra match filtering.
     */
    private List<ResolveInfo> getShareIntentActivities() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType(SHARE_TYPE_NORMAL);
        return mPackageManager.queryIntentActivities(sharingIntent, 0);
    }

    /**
     * Tracks the share twice (event and social interaction), resolves placeholders, then opens the
     * Twitter composer. When an image is involved, the composer opens only after the download
     * finishes or fails.
     */
    @Override
    public void shareWithTwitter(String text, String contentUrl, String imageUrl, String shareLocation) {
        mLogger.debug("text = " + text);
        mTrackingManager.trackEvent(TrackingEvent.getShareEvent("twitter", shareLocation, mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));
        mTrackingManager.trackSocialInteraction("twitter", "share", shareLocation, mUserManager.getCurrentUser().getCustomDimensionsForExperiments());
        String resolvedText = mTranslationManager.replacePlaceholders(text);
        TweetComposer.Builder builder = new TweetComposer.Builder(mActivityManager.getCurrentActivity()).text(resolvedText);
        if (!TextUtils.isEmpty(contentUrl)) {
            // A content URL that does not parse as a URL is silently dropped, and the tweet is
            // composed without it.
            try {
                builder.url(new URL(contentUrl));
            } catch (Exception ex) {
                // nothing to do here
            }
        }
        // The image is downloaded only when the Twitter app is installed. Otherwise the composer
        // opens with text and URL only.
        if (!TextUtils.isEmpty(imageUrl) && GeneralHelper.isTwitterInstalled(mActivityManager.getCurrentActivity())) {
            mLogger.debug("trying to download image!");
            FileHelper.downloadAndSaveImage(mActivityManager.getCurrentActivity(), imageUrl, mTranslationManager.getString("LOADING"), false).subscribe(
                    uri -> {
                        mLogger.info("shareWithTwitter uri = " + uri.toString());
                        builder.image(uri);
                        builder.show();
                    },
                    throwable -> {
                        mLogger.warning("error downloading and saving image = " + throwable.toString());
                        builder.show();
                    });
        } else {
            builder.show();
        }
        saveUserShared();
    }

    /**
     * Shares a link through the Facebook share dialog with resolved title and description. The
     * team hashtag, image and content URL are each added only when non-empty.
     */
    @Override
    public void shareLinkWithFacebook(String title, String text, String link, String imageUrl, String shareLocation, String teamId) {
        mLogger.debug("");
        mTrackingManager.trackEvent(TrackingEvent.getShareEvent("facebook", shareLocation, mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));
        mTrackingManager.trackSocialInteraction("facebook", "share", shareLocation, mUserManager.getCurrentUser().getCustomDimensionsForExperiments());
        // replace any placeholders in used strings
        String resolvedTitle = mTranslationManager.replacePlaceholders(title);
        String resolvedText = mTranslationManager.replacePlaceholders(text);
        ShareLinkContent.Builder contentBuilder = new ShareLinkContent.Builder()
                .setContentTitle(resolvedTitle)
                .setContentDescription(resolvedText);
        // The hashtag is "#" followed by the raw team id, so team id "fcb" gives "#fcb".
        if (!TextUtils.isEmpty(teamId)) { // if we have a team id, we add a hashtag
            contentBuilder.setShareHashtag(new ShareHashtag.Builder()
                    .setHashtag("#" + teamId)
                    .build());
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            contentBuilder.setImageUrl(Uri.parse(imageUrl));
        }
        if (!TextUtils.isEmpty(link)) {
            contentBuilder.setContentUrl(Uri.parse(link));
        }
        ShareDialog.show(mActivityManager.getCurrentActivity(), contentBuilder.build());
        saveUserShared();
    }

    /**
     * Downloads the image as a bitmap, not a saved file, and shares it as Facebook photo content.
     * The toast shows errorText when the download fails or the URL is null.
     */
    @Override
    public void sharePhotoWithFacebook(String imageUrl, String shareLocation, String errorText) {
        mLogger.debug("");
        mTrackingManager.trackEvent(TrackingEvent.getShareEvent("facebook", shareLocation, mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));
        mTrackingManager.trackSocialInteraction("facebook", "share", shareLocation, mUserManager.getCurrentUser().getCustomDimensionsForExperiments());
        SharePhotoContent.Builder contentBuilder = new SharePhotoContent.Builder();
        // Only null is checked here, so an empty URL string still goes to the downloader and ends
        // in its error callback.
        if (imageUrl != null) {
            mLogger.debug("trying to download image!");
            FileHelper.downloadImage(mActivityManager.getCurrentActivity(), imageUrl, mTranslationManager.getString("LOADING")).subscribe(
                    bitmap -> {
                        mLogger.info("shareWithFacebook bitmap arrived!");
                        SharePhoto photo = new SharePhoto.Builder()
                                .setBitmap(bitmap)
                                .build();
                        contentBuilder.addPhoto(photo);
                        ShareDialog.show(mActivityManager.getCurrentActivity(), contentBuilder.build());
                    },
                    throwable -> {
                        mLogger.warning("error downloading and saving image = " + throwable.toString());
                        Toast.makeText(mActivityManager.getCurrentActivity(), errorText, Toast.LENGTH_LONG).show();
                    });
        } else {
            Toast.makeText(mActivityManager.getCurrentActivity(), errorText, Toast.LENGTH_LONG).show();
        }

        // Reached on every path, including those that only show the error toast.
        saveUserShared();
    }

    /**
     * One-time marker: the preference guard makes refreshExtraProperties run only on the first
     * share, and later shares change nothing.
     */
    private void saveUserShared() {
        if (!mPreferencesManager.hasUserShared()) {
            mPreferencesManager.setUserHasShared();
            mUserManager.refreshExtraProperties();
        }
    }

    /**
     * Opens the Facebook app-invite dialog only when the SDK can show it and translations are
     * loaded, since the preview image comes from a translation key. Otherwise the call does
     * nothing.
     */
    @Override
    public void inviteFacebookFriends(CallbackManager facebookCallbackManager, String inviteLocation) {
        String appLinkUrl = mActivityManager.getCurrentActivity().getString(R.string.facebook_app_link);
        // Read once before the dialog opens, so the callback tracks with this user's experiment
        // dimensions.
        User currentUser = mUserManager.getCurrentUser();
        if (AppInviteDialog.canShow() && mTranslationManager.isTranslationsLoaded()) {
            AppInviteContent content = new AppInviteContent.Builder()
                    .setApplinkUrl(appLinkUrl)
                    .setPreviewImageUrl(mTranslationManager.getString("FACEBOOK_INVITE_IMAGE_LINK"))
                    .build();
            AppInviteDialog appInviteDialog = new AppInviteDialog(mActivityManager.getCurrentActivity());
            appInviteDialog.registerCallback(facebookCallbackManager, new FacebookCallback<AppInviteDialog.Result>() {
                @Override
                public void onSuccess(AppInviteDialog.Result result) {
                    App.L.debug("result = " + result.getData());
                    if (result.getData() != null) {
                        // The result bundle's "didComplete" value is read as an int. Only a
                        // positive value counts as a completed invite and gets tracked.
                        int invited = result.getData().getInt("didComplete");
                        if (invited > 0) {
                            mTrackingManager.trackEvent(TrackingEvent.getFacebookInviteEvent(inviteLocation, 0, currentUser.getCustomDimensionsForExperiments()));
                            mTrackingManager.trackSocialInteraction("facebook", "invite", inviteLocation, currentUser.getCustomDimensionsForExperiments());
                            // Same one-time pattern as saveUserShared: the first completed invite
                            // sets the flag and refreshes the user's extra properties.
                            if (!mPreferencesManager.hasUserHasInvitedFriends()) {
                                mPreferencesManager.setUserHasInvitedFriends();
                                mUserManager.refreshExtraProperties();
                            }
                        }
                    }
                }

                @Override
                public void onCancel() {
                    App.L.info("facebook inviting friends cancelled");
                }

                @Override
                public void onError(FacebookException error) {
                    App.L.warning("facebook inviting friends error = " + error);
                }
            });
            // The callback above must be registered before show, so the result arrives through the
            // given CallbackManager.
            appInviteDialog.show(content);
        }

    }

}
