/*
 * Shows a simple news item in a detail screen. When the feed item already holds its full text,
 * that text is used directly. Otherwise the title, body and image are fetched from the content
 * manager by the item's URI. On success the bound detail properties are announced as changed, and
 * on failure an error string is shown. An executed CloseView action returns to the parent
 * activity.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.cms.models.SimpleNews;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.feed.actions.interfaces.IActionExecutedListener;
import org.velrebex.app.feed.feeditems.viewmodels.interfaces.ContentLoadingListener;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.util.UiHelpers;

import rx.android.schedulers.AndroidSchedulers;

public class SimpleContentViewModel extends AbstractFeedItemViewModel implements IActionExecutedListener {

    @Inject
    ICmsManager mContentfulManager;

    @Inject
    Context context;

    /**
     * The name qualifier selects the binding registered as realContentFeedManager; subclasses use
     * it when marking items seen.
     */
    @Inject
    @Named("realContentFeedManager")
    IContentFeedManager mContentFeedManager;

    //*** Data

    boolean mLoadingContentVisible = true;

    /**
     * The detail fields start empty and change only after a successful fetch, so for a complete
     * item the title stays "" and isDetailTitleVisible reports false.
     */
    private String mDetailTitle = "";

    private String mDetailDescription = "";

    private String mDetailImageUrl = "";

    //*** Constructors

    public SimpleContentViewModel(FeedItem feedItem) {
        super(feedItem);
        App.getComponent().inject(this);
    }

    //*** Public

    public boolean isLoadingContentVisible(){
        return mLoadingContentVisible;
    }

    @Override
    public boolean isVisibleInList() {
        return true;
    }

    @Override
    public int getDetailLayout() {
        return R.layout.activity_feed_detail_contentsimple;
    }

    @Override
    public boolean canShowDetail() {
        return true;
    }

    @Override
    public String getShowDetailAction() {
        return "OpenDetail";
    }

    public int getNewsIcon(){
        return R.drawable.icon_news_news;
    }


    public String getDetailTitle() {
        return mDetailTitle;
    }

    public String getDetailImageUrl() {
        return mDetailImageUrl;
    }

    public Spanned getDetailDescription(){
        // A complete feed item supplies its own text; otherwise the body fetched from the content
        // manager is used, which is still "" before the fetch succeeds.
        String text = getFeedItem().isComplete() ? getFeedItem().getFeedText() : mDetailDescription;

        //HTMLify
        if(!TextUtils.isEmpty(text)){
            return UiHelpers.processUrlsInText(mTranslationManager, text);
        }
        // Null or empty text yields an empty Spanned, never null, so bindings always get a value.
        return Html.fromHtml("");
    }

    //*** Protected

    @Override
    protected void loadContent() {
        // Only incomplete items need fetching; complete ones report loaded immediately.
        if(!getFeedItem().isComplete()){
            // Results are moved to the main thread, so the field writes and listener callbacks
            // happen on the UI thread.
            mContentfulManager.getSimpleNews(getFeedItem().getUri())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (SimpleNews simpleNews) -> {
                                mLogger.info("loaded simpleNews = " + simpleNews.toString());
                                mDetailTitle = simpleNews.getTitle();
                                mDetailDescription = simpleNews.getBody();
                                // Without an image the URL keeps its previous value, which is ""
                                // on the first load.
                                if(simpleNews.getImage() != null) {
                                    mDetailImageUrl = simpleNews.getImage().url();
                                }
                                mContentLoadingListener.contentLoaded();
                            },
                            (Throwable throwable) -> {
                                mLogger.warning("error loading simpleNews = " + throwable.toString());
                                mContentLoadingListener.contentLoadingError(throwable);
                            }
                    );
        }
        else{
            mContentLoadingListener.contentLoaded();
        }

        //*** Mark item as seen

        markItemAsSeen(getFeedItem());
    }

    /**
     * Hook run at the end of every loadContent call, once subscribe has returned and without
     * waiting for the fetch result; it does nothing here, and subclasses override it.
     */
    protected void markItemAsSeen(FeedItem feedItem){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On success the loading indicator is cleared and each detail property is announced as
        // changed so bindings re-read it. Each name matches a getter without its get or is prefix,
        // e.g. DetailTitleVisible for isDetailTitleVisible.
        loadContent(new ContentLoadingListener() {
            @Override
            public void contentLoaded() {
                mLoadingContentVisible = false;
                raisePropertyChanged("DetailTitle");
                raisePropertyChanged("DetailTitleVisible");
                raisePropertyChanged("DetailDescription");
                raisePropertyChanged("DetailImageUrl");
                raisePropertyChanged("LoadingContentVisible");
            }

            @Override
            public void contentLoadingError(Throwable throwable) {
                // Any loading failure shows the same generic error text; the throwable itself is
                // not shown.
                showError(context.getString(R.string.error_loading_app));
            }
        });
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

    public boolean isDetailTitleVisible(){
        // False for null and for "", e.g. a complete item whose title was never fetched.
        return getDetailTitle() != null && !getDetailTitle().isEmpty();
    }

    public boolean isDetailDateVisible(){
        return true;
    }

    @Override
    public void actionExecuted(String actionName, boolean showSpecialError) {
        mLogger.verbose("actionName = "+actionName+", result = "+showSpecialError);
        // The second if is the body of the first, so ("closeview", false) navigates when a parent
        // activity exists, while ("CloseView", true) or any other name does nothing; the cast
        // requires the parent to be a BaseBindingActivity.
        if(!showSpecialError && actionName.equalsIgnoreCase("CloseView"))
            if(getParentActivity()!=null)
                ((BaseBindingActivity)getParentActivity()).goToParentActivity();
    }


    // *** toString

    @Override
    public String toString() {
        // Calls getDetailDescription, so formatting builds a fresh Spanned from the current text
        // each time.
        return "SimpleContentViewModel(" +
                "mContentfulManager=" + mContentfulManager +
                ", context=" + context +
                ", mContentFeedManager=" + mContentFeedManager +
                ", mLoadingContentVisible=" + isLoadingContentVisible() +
                ", mDetailTitle=" + getDetailTitle() +
                ", mDetailDescription=" + getDetailDescription() +
                ", mDetailImageUrl=" + mDetailImageUrl +
                ")";
    }
}
