/*
 * Shows one feed item full screen. onCreate reads the item as JSON from the launching intent,
 * records a screen view for its id and hands it to an InterstitialViewModel, whose detail layout
 * becomes the content view. An empty item, an item without an id, or any exception during this
 * setup shows an error toast and closes the activity. The menu share action goes to the view
 * model, the home button finishes, and activity results go to the injected action executor.
 */
package org.velrebex.app.screens.various;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.gson.Gson;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.InterstitialViewModel;
import org.velrebex.app.feed.interfaces.IActionExecutor;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.tracking.models.TrackingScreenView;

public class InterstitialActivity extends BaseBindingActivity {

    /**
     * Intent extra key under which a caller puts the Gson-serialized FeedItem.
     */
    public static final String TAG_FEEDITEM = "FeedItem";

    @Inject
    Gson mGson;

    @Inject
    IActionExecutor<AbstractFeedItemViewModel, String> mActionExecutor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the try block because mGson and the tracking and user managers are
        // all used inside it.
        App.getComponent().inject(this);
        App.L.debug("");

        try {
            String feedItemSerialized = getIntent().getStringExtra(TAG_FEEDITEM);
            FeedItem feedItem = mGson.fromJson(feedItemSerialized, FeedItem.class);

            // An empty item and an item with a null id are both rejected. If the extra is absent,
            // fromJson returns null and the equals call throws, which the catch below turns into
            // the same toast and finish.
            if (feedItem.equals(FeedItem.Empty) || feedItem.getId() == null) {
                showErrorToast(new Throwable());
                finish();
                return;
            }

            App.L.info("item = " + feedItem.toString());

            mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.getFeedItemViewPage(feedItem.getId()), mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

            // The view model gets a callback that finishes this activity, so it can close the
            // screen itself.
            InterstitialViewModel viewModel = new InterstitialViewModel(feedItem, () -> {
                finish();
            });
            setViewModel(viewModel);
            // The view model is registered and created before setContentView uses its detail
            // layout.
            getViewModel().onCreate(savedInstanceState);
            setContentView(viewModel.getDetailLayout());

        } catch (Exception e) {
            showErrorToast(e);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean wasHandled;

        int id = item.getItemId();

        App.L.info("item = " + item.toString());

        // The share action is handled only when a view model exists, which is not the case after
        // an early return in onCreate. Without one, the item goes to the superclass.
        if (id == R.id.action_share && getViewModel() != null) {
            ((InterstitialViewModel) getViewModel()).doListSecondaryActionShareClick();
            wasHandled = true;

        } else if (id == android.R.id.home) {
            finish();
            wasHandled = true;

        } else {
            wasHandled = super.onOptionsItemSelected(item);
        }

        return wasHandled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes only to the action executor; the superclass implementation is
        // not called.
        mActionExecutor.onActivityResult(requestCode, resultCode, data);
    }
}
