/*
 * Stands in where no real feed item exists. It is built on the empty feed item and parses nothing.
 * It is hidden from the list and offers no detail view, detail action or primary list action. Its
 * lifecycle hooks are all empty.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.os.Bundle;
import android.text.Spanned;

import org.velrebex.app.App;
import org.velrebex.app.feed.models.FeedItem;

public class NullFeedItemViewModel extends AbstractFeedItemViewModel {


    public NullFeedItemViewModel() {
        super(FeedItem.Empty);
        App.getComponent().inject(this);
    }

    @Override
    protected void parseData(FeedItem feedItem) {

    }

    @Override
    public boolean isVisibleInList() {
        return false;
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }

    @Override
    public boolean canShowDetail() {
        return false;
    }

    @Override
    public String getShowDetailAction() {
        return null;
    }

    @Override
    public Spanned getListDescription() {
        // Returns null rather than empty text, so anything binding the list description has to
        // cope with null.
        return null;
    }

    @Override
    public boolean isListPrimaryActionVisible() {
        return false;
    }

    @Override
    protected void loadContent() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
