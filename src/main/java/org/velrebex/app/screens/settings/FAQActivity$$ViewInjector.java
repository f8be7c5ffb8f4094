/*
 * Binds FAQActivity's list view, toolbar and swipe-refresh container by resource id, and inject
 * fails if any of them is absent. The swipe-refresh container is stored in the field mProgressBar,
 * which the activity uses only as a loading indicator. reset nulls all three fields again.
 */
package org.velrebex.app.screens.settings;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import org.velrebex.app.R;

public class FAQActivity$$ViewInjector<T extends FAQActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview_faq, "field 'mFaqListView'");
        target.mFaqListView = finder.castView(view, R.id.listview_faq, "field 'mFaqListView'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_container, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.swipe_refresh_container, "field 'mProgressBar'");
    }

    /**
     * Drops all three view references, so the activity holds none after reset.
     */
    @Override public void reset(T target) {
        target.mFaqListView = null;
        target.mToolbar = null;
        target.mProgressBar = null;
    }
}
