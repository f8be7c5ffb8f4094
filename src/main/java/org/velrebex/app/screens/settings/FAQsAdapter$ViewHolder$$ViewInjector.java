/*
 * Binds the title and answer text views of one FAQ row onto an FAQsAdapter.ViewHolder, and inject
 * fails if either id is missing from the row. reset clears both fields.
 */
package org.velrebex.app.screens.settings;

import android.view.View;

import butterknife.ButterKnife;

import org.velrebex.app.R;

public class FAQsAdapter$ViewHolder$$ViewInjector<T extends FAQsAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.faq_title, "field 'mFaqTitle'");
        target.mFaqTitle = finder.castView(view, R.id.faq_title, "field 'mFaqTitle'");
        view = finder.findRequiredView(source, R.id.faq_text, "field 'mFaqText'");
        target.mFaqText = finder.castView(view, R.id.faq_text, "field 'mFaqText'");
    }

    /**
     * Leaves the holder with no view references.
     */
    @Override public void reset(T target) {
        target.mFaqTitle = null;
        target.mFaqText = null;
    }
}
