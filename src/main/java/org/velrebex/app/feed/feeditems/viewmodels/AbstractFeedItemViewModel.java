/*
 * Wraps one FeedItem for data binding in a feed list. The constructor injects dependencies,
 * converts the item's raw data into a FeedItemData by a JSON round trip, and turns each action
 * string into an action view model through the injected parser. Bound getters then pick actions
 * out of that list by name, by primary flag and by list visibility, falling back to a
 * NullActionViewModel so callers get no null. Clicks run the chosen action, while detail and error
 * display go through the injected action executor. Subclasses supply list visibility, the detail
 * layout, the detail action name and content loading.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.core.INeedsOnActivityResult;
import org.velrebex.app.feed.actions.interfaces.IActionExecutedListener;
import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.actions.viewmodels.AbstractActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.NullActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.SocialShareActionViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.interfaces.ContentLoadingListener;
import org.velrebex.app.feed.interfaces.IActionExecutor;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.util.UiHelpers;

import rx.Observable;

import solutions.alterego.androidbound.ViewModel;
import solutions.alterego.androidbound.android.interfaces.INeedsBoundView;

public abstract class AbstractFeedItemViewModel extends ViewModel implements INeedsBoundView, INeedsOnActivityResult {


    @Inject
    protected IActionExecutor<AbstractFeedItemViewModel, String> mActionExecutor;
    @Inject
    protected IActionParser mFeedItemActionViewModelParser;


    public abstract boolean isVisibleInList();

    public abstract boolean canShowDetail();

    public abstract int getDetailLayout();

    public abstract String getShowDetailAction();

    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;

    @Inject
    Gson mGson;

    @Inject
    @Named("appLogger")
    IAndroidLogger mLogger;

    @Inject
    IActivityManager mActivityManager;

    /**
     * Replaced by the constructor argument, so this default only lasts until the constructor body
     * runs.
     */
    FeedItem mFeedItem = new FeedItem();

    /**
     * Stays null when parseData fails, and parseActions then hands that null to the parser.
     */
    protected FeedItemData mData;

    /**
     * Starts as the no-op listener; loadContent(ContentLoadingListener) ignores a null argument
     * and keeps whatever listener is already set.
     */
    protected ContentLoadingListener mContentLoadingListener = ContentLoadingListener.Noop;

    // View this view model is bound to.
    protected View mParentView;


    public AbstractFeedItemViewModel( FeedItem feedItem )
    {
        // Injection must come first: parseData needs mGson and mLogger, and parseActions needs the
        // parser and the logger.
        App.getComponent().inject( this );
        mFeedItem = feedItem;
        // parseData is overridable, so a subclass version runs here, before the subclass
        // constructor body; parseActions reads its result through getData, so these two calls must
        // stay in this order.
        parseData( feedItem );
        parseActions( feedItem, this);
    }

    public FeedItem getFeedItem()
    {
        return mFeedItem;
    }

    public FeedItemData getData() {
        return mData;
    }



    public void setData(FeedItemData data)
    {
        mData = data;
    }
    public ContentLoadingListener getContentLoadingListener(){
        return mContentLoadingListener;
    }


    public String getTranslationString(String key)
    {
        return mTranslationManager.getString( key );
    }


    /**
     * A null argument keeps the previous listener, and the subclass loading runs either way.
     */
    public void loadContent(ContentLoadingListener aParam )
    {
        if ( null != aParam )
            mContentLoadingListener = aParam;
        loadContent();
    }
    protected abstract void loadContent();


    public DateTime getListStartTime()
    {
        return getFeedItem().getStartTime();
    }


    protected void parseData(FeedItem feedItem)
    {
        try
        {
            // Serializing the raw data and parsing it back converts whatever object getData
            // returns into a FeedItemData, keeping only the fields Gson can match by name.
            String js = mGson.toJson( feedItem.getData() );

            setData( mGson.fromJson( js, FeedItemData.class ) );
            mLogger.debug( "FeedItemData = " + getData().toString() );
        }
        catch ( Exception ex )
        {
            // Any exception, including the NullPointerException from toString when parsing yields
            // null, is only logged; mData keeps whatever setData received, or its earlier value if
            // conversion threw first.
            mLogger.warning( "no FeedItemData!" );
        }
    }

    /**
     * Filled once by parseActions in the order of feedItem.getActions(), with no
     * NullActionViewModel entries; every lookup below scans this list.
     */
    List<AbstractActionViewModel> mActionViewModels;



    private void parseActions( FeedItem feedItem, AbstractFeedItemViewModel feedItemVM )
    {
        mActionViewModels = new LinkedList();

        // The view model is handed to each action as its executed-listener only when the subclass
        // implements IActionExecutedListener; otherwise the actions get null.
        IActionExecutedListener l = null;
        if ( feedItemVM instanceof IActionExecutedListener )
            l = (IActionExecutedListener)feedItemVM;

        for ( String action : feedItem.getActions() )
        {
            AbstractActionViewModel avm = mFeedItemActionViewModelParser.parse( action, feedItemVM.getData(), l,
                    feedItem.getSocialShare(), "feed");
            // Results the parser gives as NullActionViewModel are dropped, so the list can be
            // shorter than the action strings.
            if ( !( avm instanceof NullActionViewModel ) )
                mActionViewModels.add( avm );
        }
        mLogger.info( "parsed actions size = " + mActionViewModels.size() );
    }

    /**
     * Matches names case-insensitively, e.g. "socialshare" finds an action named "SocialShare"; an
     * empty list gives false.
     */
    public boolean hasAction(String aName)
    {
        boolean b = false;
        for (AbstractActionViewModel avm : mActionViewModels)
            if ( avm.getName().equalsIgnoreCase( aName ) )
            {
                b = true;
                break;
            }
        return b;
    }

    /**
     * Returns the first case-insensitive match, or a fresh NullActionViewModel, so the result is
     * never null.
     */
    public AbstractActionViewModel findAction(String aName)
    {
        for (AbstractActionViewModel avm : mActionViewModels)
            if (avm.getName().equalsIgnoreCase( aName ) )
                return avm;

        return new NullActionViewModel();
    }

    public boolean hasAnyShareAction()
    {
        AbstractActionViewModel a = getAnyShareAction();
        // True only when the action found under that name is a SocialShareActionViewModel; a miss
        // yields a NullActionViewModel and so false.
        return ( a instanceof SocialShareActionViewModel  );
    }

    public AbstractActionViewModel getAnyShareAction()
    {
        return findAction( "SocialShare");
    }


    public List<AbstractActionViewModel> getPrimaryActions()
    {
        List<AbstractActionViewModel> r;
        try
        {
            // toList emits one list even when nothing matches, so no primary actions gives an
            // empty list; the catch only covers first() seeing no emission. Each call builds a new
            // list.
            r = Observable.from( mActionViewModels )
                    .filter( (a) -> a.isPrimaryAction() )
                    .toList().toBlocking().first();
        }
        catch ( NoSuchElementException ex )
        {
            r = new LinkedList();
        }

        mLogger.debug( "primaryActions size = " + r.size() );
        return r;
    }

    protected AbstractActionViewModel getFirstPrimaryAction()
    {
        // Calls getPrimaryActions twice, so the list is rebuilt and its size logged twice; with no
        // primary actions the result is a NullActionViewModel.
        return getPrimaryActions().size() > 0 ? getPrimaryActions().get( 0 ) : new NullActionViewModel();
    }

    protected List<AbstractActionViewModel> getListPrimaryActions()
    {
        List<AbstractActionViewModel> r;
        try
        {
            // Like getPrimaryActions but also requires isVisibleInList, so a primary action hidden
            // from the list is skipped here while getPrimaryActions still returns it.
            r = Observable.from( mActionViewModels )
                    .filter( (a) -> a.isPrimaryAction() && a.isVisibleInList() )
                    .toList().toBlocking().first();
        }
        catch ( NoSuchElementException ex )
        {
            r = new LinkedList();
        }

        mLogger.debug( "listPrimaryActions size = " + r.size() );
        return r;
    }

    public AbstractActionViewModel getFirstListPrimaryAction()
    {
        return getListPrimaryActions().size() > 0 ? getListPrimaryActions().get( 0 ) : new NullActionViewModel();
    }


    public String getFirstListPrimaryActionLabel()
    {
        return getFirstListPrimaryAction().getLabel().toLowerCase();
    }

    public boolean isListPrimaryActionVisible()
    {
        // Visible exactly when some primary action is also marked visible in the list;
        // canListPrimaryActionClick reuses this, so an invisible button is never clickable.
        return !(getFirstListPrimaryAction() instanceof NullActionViewModel);
    }

    public boolean canListPrimaryActionClick()
    {
        return isListPrimaryActionVisible();
    }
    public void doListPrimaryActionClick()
    {
        getFirstListPrimaryAction().doExecute();
    }

    public boolean isListSecondaryActionShareVisible()
    {
        // The share button's visibility and clickability both follow hasAnyShareAction.
        return hasAnyShareAction();
    }
    public boolean canListSecondaryActionShareClick()
    {
        return isListSecondaryActionShareVisible();
    }
    public void doListSecondaryActionShareClick()
    {
        // Runs whatever findAction returned for "SocialShare", which is a NullActionViewModel when
        // no action matched.
        getAnyShareAction().doExecute();
    }

    public void doShowDetail()
    {
        mLogger.debug( "item = " + toString() );
        // The subclass decides which named action the executor runs; BaseStackedViewModel, for
        // example, returns "OpenDetail".
        mActionExecutor.execute( this, getShowDetailAction() );
    }


    public void showError(String text)
    {
        // Uses the three-argument execute form, passing the message text along with the fixed
        // action name.
        mActionExecutor.execute( this, "ShowError", text );
    }

    @Override
    public void setBoundView( View parentView )
    {
        // Kept for subclasses that look up child views, such as the avatars list in
        // BaseStackedViewModel; it may be null.
        mParentView = parentView;
        mLogger.info( "mParentView = " + mParentView );

    }


    // INeedsOnActivityResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data )
    {
        // Forwards the result to every parsed action that implements INeedsOnActivityResult, in
        // list order; actions dropped during parsing never see it.
        for ( AbstractActionViewModel a : mActionViewModels )
            if ( a instanceof INeedsOnActivityResult )
                 (( INeedsOnActivityResult )a).onActivityResult( requestCode, resultCode, data );

    }

    public Spanned getListDescription()
    {
        // Null or empty feed text gives an empty Spanned instead of being passed to UiHelpers.
        if (TextUtils.isEmpty(getFeedItem().getFeedText()))
            return Html.fromHtml("");
        else
            return UiHelpers.processUrlsInText(mTranslationManager, getFeedItem().getFeedText());
    }




}
