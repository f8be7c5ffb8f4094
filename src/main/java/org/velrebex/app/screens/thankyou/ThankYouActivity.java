/*
 * Shows the screen that follows a completed donation: a translated title, an optional subscription
 * note, and a thank-you message with an image loaded from the CMS. onCreate binds views, injects
 * managers, starts a load timer and shows the spinner. The rest waits for onAppReady, which reads
 * the intent extras, fills in the text and starts loadThankYouMessage. That method either fetches
 * the message named by the URI extra or takes the message list and picks one at random, avoiding
 * the one stored as last seen. Either path ends in downloadImageWithFresco, whose listener hides
 * the spinner and tracks the load time.
 */
package org.velrebex.app.screens.thankyou;

import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contentful.java.cda.CDAAsset;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.models.teams.SocialShare;
import org.velrebex.app.cms.ContentfulManager;
import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.cms.models.ThankYouMessage;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.screens.various.viewmodels.SimpleViewModel;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingScreenView;
import org.velrebex.app.ui.ProgressBarCircularIndeterminate;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.GeneralHelper;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public class ThankYouActivity extends BaseBindingActivity {

    /**
     * Intent extra keys: the caller puts a CMS message URI, a SocialShare as JSON, a team id
     * string and a subscription flag under them.
     */
    public static final String TAG_EXTRA_THANKYOU_URI = "thankYouUri";
    public static final String TAG_EXTRA_THANKYOU_SOCIALSHARE = "socialShare";
    public static final String TAG_EXTRA_THANKYOU_TEAMID = "teamId";
    public static final String TAG_EXTRA_IS_SUBSCRIPTION = "isSubscription";

    @Inject ICmsManager mContentfulManager;
    @Inject IShareManager mShareManager;
    @Inject Gson mGson;

    @BindView(R.id.label_thankyou) TextView mThankyouLabel;
    @BindView(R.id.thankyou_image) SimpleDraweeView mThankYouImage;
    @BindView(R.id.button_close) Button mButtonClose;
    @BindView(R.id.campaign_thankyou) TextView mThankyouCampaignText;
    @BindView(R.id.progressBar) ProgressBarCircularIndeterminate mProgressBar;
    @BindView(R.id.button_tellyourfriends) Button mTellYourFriendsButton;
    @BindView(R.id.thankyou_layout) RelativeLayout mThankyouTextLayout;
    @BindView(R.id.label_thankyou_subscription) TextView mThankyouSubscription;

    /**
     * Starts unsubscribed so the first loadThankYouMessage call passes its guard; it is then
     * replaced by the live CMS subscription and cancelled in onDestroy.
     */
    private Subscription mContentfulSubscription = Subscriptions.unsubscribed();
    private String mTeamId;

    /**
     * Wall-clock millis taken in onCreate; both the success and the failure image callbacks
     * subtract it to report how long the image took.
     */
    private long thankYouImageLoading;

    /**
     * Empty placeholder until onAppReady replaces it with the parsed intent extra, so a share
     * action before then passes this value.
     */
    private SocialShare mSocialShare = SocialShare.Empty;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        App.L.debug("");

        setViewModel(new SimpleViewModel());

        setContentView(R.layout.activity_thankyou);

        // init ButterKnife
        try {
            // A binding failure is only logged and leaves view fields null; setLoading and
            // thankYouMessageLoadingError guard mProgressBar for that case.
            ButterKnife.bind(this);
        } catch (Exception ex) {
            App.L.error("exception = " + ex.toString());
        }

        // Injection runs after the layout is set and bound; the injected managers are first used
        // in onAppReady and in the click handlers.
        App.getComponent().inject(this);

        try {
            // Any exception here, such as a missing action bar returning null, is ignored because
            // hiding the title is only cosmetic.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } catch (Exception ex) {

        }

        thankYouImageLoading = DateTime.now().getMillis();

        // show spinner here
        setLoading(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_thankyou, menu);
        return true;
    }

    /**
     * Handles clicks on the overflow menu items.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        App.L.info("item = " + item.toString());

        if (id == R.id.action_share) {
            // The menu entry passes "donation-done-menu" where the button passes
            // "donation-done-button"; the share data and team id are the same.
            mShareManager.openCustomShareChooser(mSocialShare, "donation-done-menu", mTeamId);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAppReady(Exceptional<Boolean> appReady)
    {
        super.onAppReady(appReady);

        App.L.debug("appReady = " + appReady);

        // Tracked once the app is ready, using the current user's experiment dimensions.
        mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewDonationDone, mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

        setTranslatedStrings();

        setupThankYouForSubscriptions();

        String beneficiaryThankYouUri = getIntent().getStringExtra(TAG_EXTRA_THANKYOU_URI);
        // Gson turns the JSON extra into the SocialShare used by both share actions, replacing the
        // Empty placeholder.
        mSocialShare = mGson.fromJson(getIntent().getStringExtra(TAG_EXTRA_THANKYOU_SOCIALSHARE), SocialShare.class);
        mTeamId = getIntent().getStringExtra(TAG_EXTRA_THANKYOU_TEAMID);

        // check if we have to open a certain one or pick a random one
        loadThankYouMessage(beneficiaryThankYouUri);

        App.L.debug("mSocialShare = " + mSocialShare.toString());
    }

    /**
     * Starts one CMS load and routes its result to the views: a non-empty URI loads that message
     * and its image directly, while an empty one loads all messages and lets
     * randomThankYouMessageObserver choose.
     */
    private void loadThankYouMessage(String beneficiaryThankYouUri) {
        App.L.debug("beneficiaryThankYouUri = " + beneficiaryThankYouUri);

        // Returns early while an earlier load is still subscribed, so a repeated onAppReady does
        // not start a second request.
        if (!mContentfulSubscription.isUnsubscribed()) {
            return;
        }

        if (!"".equals(beneficiaryThankYouUri)) {
            App.L.debug("opening thank you screen with beneficiaryThankYouUri = " + beneficiaryThankYouUri);

            // Results move to the main thread before touching views; errors go to
            // thankYouMessageLoadingError, which hides the spinner.
            mContentfulSubscription = mContentfulManager.getThankYouMessage(beneficiaryThankYouUri)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(thankYouMessage -> {
                        mThankyouCampaignText.setText(thankYouMessage.getText());

                        downloadImageWithFresco(ContentfulManager.getAssetImageUri(thankYouMessage
                                .getImg(), "jpg", 80, 0, 0, null));
                    }, throwable -> thankYouMessageLoadingError(throwable));
        } else {
            App.L.debug("no beneficiaryThankYouUri, opening random message");

            mContentfulSubscription = mContentfulManager.getThankYouMessages()
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(randomThankYouMessageObserver);
        }
    }

    private void setupThankYouForSubscriptions() {
        // Defaults to false when the extra is absent, which hides the subscription note.
        boolean isSubscription = getIntent().getBooleanExtra(TAG_EXTRA_IS_SUBSCRIPTION, false);

        if (isSubscription) {
            mThankyouSubscription.setVisibility(View.VISIBLE);
            String subscriptionText = mTranslationManager.getString("donation.done.screen.subscription");
            // The translated text holds a {emailConfirmationAddress} placeholder, which is
            // replaced with the user's email before the HTML is parsed.
            subscriptionText = subscriptionText.replace("{emailConfirmationAddress}", mUserManager.getCurrentUser().getEmail());
            mThankyouSubscription.setText(Html.fromHtml(subscriptionText));
        } else {
            mThankyouSubscription.setVisibility(View.GONE);
        }
    }

    /**
     * Shared error path for both loading branches: it logs, hides the progress bar directly
     * instead of through setLoading, and reports the error.
     */
    final void thankYouMessageLoadingError(Throwable throwable) {

        App.L.error("error loading thank you messages = " + throwable.getMessage());

        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }

        logError(throwable, getLocalClassName(), "thankyouMessages loading error");
    }

    /**
     * Picks one message from the CMS list and shows it, storing its id in preferences so the next
     * pick can avoid repeating it.
     */
    private Observer<List<ThankYouMessage>> randomThankYouMessageObserver = new Observer<List<ThankYouMessage>>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable throwable) {
            thankYouMessageLoadingError(throwable);
        }

        @Override
        public void onNext(List<ThankYouMessage> thankyouMessages) {

            CDAAsset selectedImage = null;
            String selectedMessage = null;

            String lastSeenId = mPreferencesManager.getLastSeenThankYouId();
            boolean hasImage = false;
            boolean hasOther = false;
            // hasOther turns true when some message with an image has an id other than the last
            // seen one; messages without images never count.
            for (ThankYouMessage message : thankyouMessages) {
                if (message.getImg() != null) {
                    hasImage = true;
                    hasOther |= !message.getId().equals(lastSeenId);
                }
            }
            // With no image anywhere, the spinner is hidden and nothing is shown, because the loop
            // below only accepts messages with an image and could never end.
            if (!hasImage) {
                setLoading(false);
                return;
            }

            // Draws again until it finds a message that has an image and, if another such message
            // exists, is not the one shown last time.
            while (selectedImage == null) {

                // choose a random one
                int chosenIndex = GeneralHelper.getRandomIndex(8, thankyouMessages.size());

                ThankYouMessage chosenMessage = thankyouMessages.get(chosenIndex);

                // Example: A and C have images, B has none, and the last seen id is A's. hasOther
                // is true, so only C is accepted: B fails the image test and A fails the id test.
                // If A were the only message with an image, hasOther would be false and A would be
                // accepted again.
                if ((!hasOther || !chosenMessage.getId().equals(lastSeenId)) && chosenMessage.getImg() != null) {
                    selectedImage = chosenMessage.getImg();
                    selectedMessage = chosenMessage.getText();

                    // Saving the id here makes this message the one to avoid on the next visit.
                    mPreferencesManager.saveLastSeenThankYouId(chosenMessage.getId());
                }
            }

            // The text is set before the image download starts; the spinner stays until the image
            // listener reports success or failure.
            mThankyouCampaignText.setText(selectedMessage);

            // now download the image
            downloadImageWithFresco(ContentfulManager.getAssetImageUri(selectedImage, "jpg", 80, 0, 0, null));
        }
    };

    /**
     * Set up interaction between ThankYou activity and a DraweeView.
     */
    private void downloadImageWithFresco(Uri imageUri) {

        App.L.debug("imageUri = " + imageUri.toString());

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(mThankYouImage.getController())
                .setControllerListener(thankyouImageDownloadListener)
                .setUri(imageUri)
                .build();

        mThankYouImage.setController(controller);

        // set focus point
        PointF focusPoint = new PointF(0.5f, 0.3f);
        mThankYouImage.getHierarchy().setActualImageFocusPoint(focusPoint);
    }

    /**
     * Ends the loading state for the image: the final-image and failure callbacks both hide the
     * spinner and record the same timing event, measured from onCreate.
     */
    private ControllerListener thankyouImageDownloadListener = new BaseControllerListener<ImageInfo>() {

        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
            App.L.debug("image downloaded ok");

            setLoading(false);

            mTrackingManager.trackTiming(TimingEvent.EventThankYouScreenImageLoading, DateTime.now().getMillis() - thankYouImageLoading);
        }

        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
            App.L.debug("onIntermediateImageSet");
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            App.L.debug("error downloading image = " + throwable);

            // Timing is reported on failure too, so the event covers every finished attempt, not
            // only successful ones.
            mTrackingManager.trackTiming(TimingEvent.EventThankYouScreenImageLoading, DateTime.now().getMillis() - thankYouImageLoading);

            if (!"release".equals("mock")) {
                mThankyouCampaignText.setText("");
            }
            setLoading(false);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();

        App.L.verbose("");
    }

    @Override
    protected void onResume() {
        super.onResume();

        App.L.verbose("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        App.L.verbose("");

        // Cancelling the CMS subscription keeps its callbacks from writing to the views of a
        // destroyed activity.
        mContentfulSubscription.unsubscribe();
    }

    private void setTranslatedStrings() {

        App.L.verbose("");

        // The title string is parsed as HTML; the two button labels are set as plain text.
        mThankyouLabel.setText(Html.fromHtml(mTranslationManager.getString("DONATION_DONE_SCREEN_TITLE")));
        mButtonClose.setText(mTranslationManager.getString("DONATION_DONE_NEXT_BTN"));
        mTellYourFriendsButton.setText(mTranslationManager.getString("item.action.tellyourfriends.button.label"));
    }

    // region show/hide spinner

    private void setLoading(boolean value) {

        App.L.verbose("loading = " + value);

        // Wrapped so that a null progress bar, left by a failed binding, does not crash the
        // spinner toggle.
        try {
            mProgressBar.setVisibility(value ? View.VISIBLE : View.GONE);
        }
        catch (Exception ex) {
            // nothing to do
        }
    }

    // endregion

    // region butterknife binding

    @OnClick(R.id.button_close)
    void closeThankYou()
    {
         // Closing goes through buildActivityStack instead of finish, the same as onBackPressed.
         App.L.debug("");

        // build back stack
        buildActivityStack();
    }

    /**
     * Also wired through the generated view binder, which calls this from a debounced click
     * listener on the same button.
     */
    @OnClick(R.id.button_tellyourfriends)
    void openCustomShare() {
        App.L.debug("");

        mShareManager.openCustomShareChooser(mSocialShare, "donation-done-button", mTeamId);
    }

    // endregion

    @Override
    public void onBackPressed() {

        // build back stack
        buildActivityStack();
    }
}
