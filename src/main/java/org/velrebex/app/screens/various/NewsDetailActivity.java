/*
 * Shows one push notification as a detail screen. onCreate binds the views, injects managers,
 * tracks the screen view, turns the loading state on and passes the launch extras to
 * renderNotification; onNewIntent does the same for later intents. renderNotification builds
 * mNotification from the extras, fills the title and message, tracks the open and starts an image
 * download. The download listener ends the loading state and reports the load time from
 * notificationImageLoading. The share button and the share menu item both read mNotification, and
 * the button labels are translated once the app-ready callback arrives.
 */
package org.velrebex.app.screens.various;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.notifications.GcmIntentService;
import org.velrebex.app.notifications.types.BasicNotification;
import org.velrebex.app.screens.various.viewmodels.SimpleViewModel;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingScreenView;
import org.velrebex.app.ui.ProgressBarCircularIndeterminate;
import org.velrebex.app.util.Exceptional;

/**
 * Used to render the detail of a news item clicked
 */
public class NewsDetailActivity extends BaseBindingActivity {

    /* View */
    @BindView(R.id.thankyou_layout)
    RelativeLayout mThankyouTextLayout;
    @BindView(R.id.label_thankyou)
    TextView mThankyouLabel;
    @BindView(R.id.thankyou_image)
    SimpleDraweeView mThankYouImage;
    @BindView(R.id.campaign_thankyou)
    TextView mNotificationText;
    @BindView(R.id.button_tellyourfriends)
    Button mTellYourFriendsButton;
    @BindView(R.id.progressBar)
    ProgressBarCircularIndeterminate mProgressBar;
    @BindView(R.id.button_close)
    Button mButtonClose;

    /* Managers */
    @Inject
    IShareManager mShareManager;
    /**
     * Only renderNotification reads this, passing it to GcmIntentService.inflateNotification to
     * build mNotification from the push bundle.
     */
    @Inject
    Gson mGson;

    /* Properties */
    private BasicNotification mNotification = BasicNotification.Empty;


    /* Tracking */
    private long notificationImageLoading;


    /**
     * Order matters here: the layout must be set before ButterKnife.bind so the ids resolve, and
     * injection must come before trackView and renderNotification, which use the injected
     * managers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.L.debug("");
        this.setViewModel(new SimpleViewModel());

        // init Notification view
        setContentView(R.layout.activity_thankyou);
        // A bind failure is only logged and onCreate carries on, leaving the unbound view fields
        // null.
        try {
            ButterKnife.bind(this);
        } catch (Exception e) {
            App.L.error("exception = " + e.toString());
        }

        if (getIntent().getExtras() == null) {
            App.L.warning("no extras to handle, closing!");
            finish();
        }


        // get injected
        App.getComponent().inject(this);

        // screen view
        mTrackingManager.trackView(TrackingScreenView.ScreenViewNewsDetail);

        // set loading for thank you layout
        notificationImageLoading = DateTime.now().getMillis();
        // Both image listener callbacks subtract the timestamp taken just before this call; for
        // example, a start of 1000 ms and a final image at 1750 ms reports 750 ms.
        setLoading(true);

        renderNotification(getIntent().getExtras());
    }


    /**
     * Button labels come from mTranslationManager, so they are set when the base class reports the
     * app ready rather than in onCreate.
     */
    @Override
    public void onAppReady(Exceptional<Boolean> appReady) {
        super.onAppReady(appReady);

        // set translated strings
        setTranslatedStrings();
    }

    /**
     * A notification delivered to the running activity is rendered in place with the new extras,
     * replacing mNotification and the texts; the loading state and the timing start are not reset
     * here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        App.L.debug("");
        super.onNewIntent(intent);
        renderNotification(intent.getExtras());
    }

    /**
     * The type is read from the top-level extras, but the notification is built from the nested
     * "pushBundle" bundle, which also goes to the open-tracking call. If any step throws, the
     * remaining steps are skipped, mNotification keeps its earlier value (BasicNotification.Empty
     * on the first render), and only the progress bar is hidden.
     */
    private void renderNotification(Bundle extras) {
        String pushNotificationType = "";
        // Stays 1 for non-stackable types; stackable types report the size of their stored stack
        // instead.
        int notificationCount = 1;
        // no extras? close
        if (extras == null) finish();

        try {
            App.L.debug("we need to handle the extras = " + extras.toString());
            Bundle notificationExtra = extras.getBundle("pushBundle");
            pushNotificationType = GcmIntentService.getNotificationType(extras);
            App.L.debug("we need to handle the notification type = " + pushNotificationType);

            // The stack size is read before the stack is deleted, so the tracked count covers the
            // notifications stacked up to this open.
            if (GcmIntentService.isNotificationStackable(pushNotificationType)) {
                notificationCount = mPreferencesManager.getNotificationStack(pushNotificationType).size();
                mPreferencesManager.deleteNotificationStack(pushNotificationType);
            }

            // inflate the notification
            mNotification = GcmIntentService.inflateNotification(notificationExtra, mGson, mPreferencesManager);

            // set texts
            mThankyouLabel.setText(mNotification.getTitle());
            mNotificationText.setText(mNotification.getMessage());

            // tracking: news detail event sent
            mTrackingManager.trackNotificationOpened(
                    pushNotificationType,
                    notificationCount,
                    notificationExtra
            );

            // build controller to download thumbnail
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(newsDetailImageDownloadListener)
                    .setUri(Uri.parse(mNotification.getInApp().getImageUrl())).build();
            // Assigning the controller starts the download of the in-app image URL, and
            // newsDetailImageDownloadListener ends the loading state on success or failure.
            mThankYouImage.setController(controller);

        } catch (Exception e) {
            // setLoading(false) is not called on this path, so the text layout stays gone and the
            // image stays invisible; only the spinner is hidden.
            App.L.error("error loading news detail = " + e.getMessage() + " for pushNotificationType = " + pushNotificationType);
            // hide progessBar
            if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);

            // error logging
            logError(e, getLocalClassName(), "news detail loading error");
        }
    }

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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_thankyou, menu);
        return true;
    }

    /**
     * Home calls buildActivityStack, and share opens the same chooser as the share button; both
     * return true to mark the item consumed. Any other id goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        App.L.info("item = " + item.toString());

        // home button
        if (id == android.R.id.home) {
            buildActivityStack();
        } else if (id == R.id.action_share) {
            mShareManager.openNativeShareChooser(mNotification.getShare().getSubject(), mNotification.getShare().getMessage(), mNotification.getShare().getImgUrl(), mNotification.getInApp().getTarget());
        } else {
            return super.onOptionsItemSelected(item);
        }


        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.L.verbose("");

    }

// -------------------------------------->> listeners
// <<----------------------------------------

    ControllerListener newsDetailImageDownloadListener = new BaseControllerListener<ImageInfo>() {
        // Runs when the final image is set: the loading state ends first, then the milliseconds
        // elapsed since notificationImageLoading are tracked.
        @Override
        public void onFinalImageSet(
                String id,
                @Nullable ImageInfo imageInfo,
                @Nullable Animatable anim) {

            App.L.debug("image downloaded ok");

            // loading off
            setLoading(false);

            // tracking: news detail image loading finished
            mTrackingManager.trackTiming(TimingEvent.EventNewsDetailScreenImageLoading, (DateTime.now().getMillis() - notificationImageLoading));
        }

        // Intermediate images are ignored, so the spinner stays until the final image arrives or
        // the load fails.
        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
        }

        // Failed loads are timed the same way as successful ones; the message is then cleared and
        // loading ends, so the text layout and image view show again without the message.
        @Override
        public void onFailure(String id, Throwable throwable) {
            App.L.debug("error downloading image = " + throwable);

            // tracking: news detail image loading finished
            mTrackingManager.trackTiming(TimingEvent.EventNewsDetailScreenImageLoading, (DateTime.now().getMillis() - notificationImageLoading));

            // empty the notification text
            mNotificationText.setText("");

            // loading off
            setLoading(false);
        }
    };

// -------------------------------------->> UI
// <<----------------------------------------

    /**
     * Sets all the strings used in the View
     */
    private void setTranslatedStrings() {
        App.L.verbose("");

        mButtonClose.setText(mTranslationManager.getString("DONATION_DONE_NEXT_BTN"));
        mTellYourFriendsButton.setText(mTranslationManager.getString("item.action.tellyourfriends.button.label"));
    }


    /**
     * Toggles the progressBar for the thankyou layout
     */
    private void setLoading(boolean loading) {
        // true hides the text layout (GONE), makes the image INVISIBLE so that it keeps its layout
        // space, and shows the spinner; false reverses all three. An exception, such as one from a
        // null unbound view, is swallowed, and the visibility changes after it are skipped.
        App.L.verbose("loading = " + loading);
        try {
            mThankyouTextLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
            mThankYouImage.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
        }
    }

// -------------------------------------->> Button Click
// <<----------------------------------------

    /**
     * Call to handle closing
     */
    @OnClick(R.id.button_close)
    void closeThankYou() {
        App.L.debug("");
        finish();
    }

    /**
     * Call to trigger the native Share
     */
    @OnClick(R.id.button_tellyourfriends)
    void openNativeShare() {
        App.L.debug("");
        // Passes the same four values as the action_share menu item: subject, message and image
        // URL from the share data, plus the in-app target.
        mShareManager.openNativeShareChooser(mNotification.getShare().getSubject(), mNotification.getShare().getMessage(), mNotification.getShare().getImgUrl(), mNotification.getInApp().getTarget());
    }


}
