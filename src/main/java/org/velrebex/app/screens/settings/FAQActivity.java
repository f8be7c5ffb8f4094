/*
 * Shows a list of FAQ entries loaded from the CMS, with a back arrow and a translated title.
 * onCreate binds the views, gets its managers injected and starts a refresh spinner that cannot be
 * pulled. It then subscribes twice: one subscription retitles the bar whenever translations load,
 * and the other waits for CMS client setup, fetches the FAQs off the main thread, installs an
 * FAQsAdapter on the main thread and stops the spinner. onDestroy cancels both subscriptions, so
 * no callback reaches a destroyed activity.
 */
package org.velrebex.app.screens.settings;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.cms.ContentfulManager;
import org.velrebex.app.cms.models.FaqItem;
import org.velrebex.app.core.BaseActivity;
import org.velrebex.app.tracking.TrackingScreenView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FAQActivity extends BaseActivity {

    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.swipe_refresh_container) SwipeRefreshLayout mProgressBar;
    @InjectView(R.id.listview_faq) ListView mFaqListView;

    @Inject ContentfulManager mContentfulManager;
    private Subscription mContentfulSubscription;
    private Subscription mTranslationsSubscription;

    FAQsAdapter mFAQsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        App.L.debug("");

        setContentView(R.layout.activity_settings_faq);

        try {
            ButterKnife.inject(this);
        } catch (Exception e) {
            App.L.error("exception = " + e.toString());
        }

        // mContentfulManager and the base activity's managers stay null until this call, so it
        // must come before trackView and the translation and CMS calls below.
        App.component(this).inject(this);

        mTrackingManager.trackView(TrackingScreenView.ScreenViewSettingsFaq);

        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        mToolbar.setTitle("");
        try {
            // Errors here are swallowed; setTranslatedStrings later relies on getSupportActionBar,
            // which this call provides.
            setSupportActionBar(mToolbar);
        } catch (Exception ignored) {
        }

        // Pull-to-refresh is disabled, so the layout serves only as a spinner, shown until the FAQ
        // request ends either way.
        mProgressBar.setEnabled(false);
        mProgressBar.setColorSchemeResources(R.color.progressBarOrangeColor,
                R.color.colorPrimary, R.color.colorPrimaryDark);
        mProgressBar.setRefreshing(true);

        // set up current translations in views
        if (mTranslationManager.isTranslationsLoaded()) {

            // Covers translations that loaded before this screen opened; the subscription below
            // covers those that arrive later.
            setTranslatedStrings();
        }

        // set up translations when they loaded
        mTranslationsSubscription = mTranslationManager.getTranslationsLoadedObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean aBoolean) -> {

                    setTranslatedStrings();

                }, throwable -> App.L.warning("error = " + throwable.getMessage()));

        // Each setup signal is flat-mapped into a getFAQs call. subscribeOn puts setup and fetch
        // on the IO scheduler, while observeOn delivers results to the main thread, where the
        // views are changed.
        mContentfulSubscription = mContentfulManager.getContentfulClientSetupObservable()
                .flatMap(aBoolean -> mContentfulManager.getFAQs())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((List<FaqItem> faqs) -> {

                    App.L.debug("loaded faqs size = " + faqs.size());

                    // A new adapter is built for each emitted list and replaces any previous one.
                    mFAQsAdapter = new FAQsAdapter(getLayoutInflater(), faqs);
                    mFaqListView.setAdapter(mFAQsAdapter);

                    mProgressBar.setRefreshing(false);

                }, throwable -> {

                    // On failure the spinner stops and the list stays empty.
                    App.L.error("error loading faqs = " + throwable.getMessage());
                    mProgressBar.setRefreshing(false);
                });
    }

    @Override
    protected void onResume() {

        super.onResume();
        App.L.verbose("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        App.L.info("item = " + item.toString());
        boolean result = false;
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {

            // The up arrow is handled by buildActivityStack and counts as consumed; any other item
            // falls through to the superclass.
            buildActivityStack();
            result = true;
        }

        return result ? result : super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        App.L.verbose("");

        // Each subscription is checked for null and cancelled only while it is still active.
        if (mContentfulSubscription != null && !mContentfulSubscription.isUnsubscribed()) {

            mContentfulSubscription.unsubscribe();
        }

        if (mTranslationsSubscription != null && !mTranslationsSubscription.isUnsubscribed()) {

            mTranslationsSubscription.unsubscribe();
        }
    }

    private void setTranslatedStrings() {

        App.L.verbose("");
        getSupportActionBar().setTitle(mTranslationManager.getString("SETTINGS_VIEW_FAQS"));
    }
}
