/*
 * Base for feed items whose bound view holds a horizontal RecyclerView with id avatars. It fixes
 * the list behaviour: always visible, no detail, and "OpenDetail" as the detail action. It leaves
 * the lifecycle callbacks and loadContent empty. When a non-null view is bound, it gives that
 * RecyclerView a layout manager reversed for right-to-left activities, plus an adapter from the
 * subclass. Subclasses provide the typed data, its parsing, the adapter and the news icon.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.core.BaseActivity;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.managers.interfaces.IActivityManager;

public abstract class BaseStackedViewModel<T extends FeedItemData> extends AbstractFeedItemViewModel {


    /**
     * Hides the field of the same name in AbstractFeedItemViewModel; the code here reads this one,
     * so the injection in the constructor must set it.
     */
    @Inject
    protected IActivityManager mActivityManager;



    public BaseStackedViewModel(FeedItem feedItem )
    {
        super( feedItem );
        // Runs after super(feedItem) has already called parseData and parseActions, so a subclass
        // parseData cannot rely on fields injected only here.
        App.getComponent().inject( this );
    }

    // -------------------------------------------------------------------
    // abstract methods impl
    // -------------------------------------------------------------------

    @Override
    public boolean isVisibleInList() {
        return true;
    }
    @Override
    public boolean canShowDetail() {
        return false;
    }
    @Override
    public int getDetailLayout() {
        return 0;
    }

    @Override
    public String getShowDetailAction(){ return "OpenDetail"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }
    /**
     * Nothing is loaded, so a listener passed to loadContent is stored but never called by this
     * class.
     */
    @Override
    protected void loadContent(){ }
    @Override
    public void onResume() {

    }
    @Override
    public void onPause() {

    }
    @Override
    public void onSaveInstanceState( Bundle outState) {

    }


    protected boolean isRtl()
    {
        // Defaults to left-to-right when the current activity is null or is neither BaseActivity
        // nor BaseBindingActivity.
        boolean isRtl = false;
        Activity activity = mActivityManager.getCurrentActivity();
        if ( activity  instanceof BaseActivity )
            isRtl = (( BaseActivity )activity).isRtlLayout();
        else if ( activity instanceof BaseBindingActivity )
            isRtl = (( BaseBindingActivity )activity).isRtlLayout();

        return isRtl;
    }


    @Override
    public final void setBoundView(View parentView )
    {
        super.setBoundView(parentView);
        // setupScreen dereferences mParentView, so it only runs for a non-null view; the method is
        // final so subclasses cannot skip this setup.
        if ( null != parentView )
            setupScreen();
    }


    private void setupScreen()
    {
        mLogger.debug("");
        boolean isRtl = false;
        Activity parentActivity = mActivityManager.getCurrentActivity();
        if ( parentActivity instanceof BaseActivity )
            isRtl = (( BaseActivity )parentActivity).isRtlLayout();
        else if ( parentActivity instanceof BaseBindingActivity )
            isRtl = (( BaseBindingActivity )parentActivity).isRtlLayout();

        RecyclerView mAvatarsRecyclerView = (RecyclerView)mParentView.findViewById(R.id.avatars);
        if (mAvatarsRecyclerView != null)
        {

            // The third argument reverses the layout, so in an RTL activity the first adapter item
            // sits at the right end.
            LinearLayoutManager llm = new LinearLayoutManager(parentActivity, LinearLayoutManager.HORIZONTAL, isRtl );
            mAvatarsRecyclerView.setLayoutManager(llm);

            // A new adapter from the subclass is attached on every non-null bind.
            mAvatarsRecyclerView.setAdapter(setupAdapter());
        }
        else
        {
            // Without the avatars view no layout manager or adapter is set; only an error is
            // logged.
            mLogger.error("mAvatarsRecyclerView null!");
        }

    }


    /**
     * Narrows the return type to the subclass's data type T.
     */
    @Override
    public abstract T getData();

    /**
     * Subclasses replace the base JSON round trip, and this runs from the base constructor.
     */
    @Override
    protected abstract void parseData(FeedItem feedItem);



    abstract protected <V extends RecyclerView.Adapter> V setupAdapter();

    public abstract int getNewsIcon();



}
