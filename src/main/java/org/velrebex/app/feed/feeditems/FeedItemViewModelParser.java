/*
 * Turns a FeedItem into the view model that will display it, choosing the class from the item's
 * render string. Each call builds a new view model around the source item. Any render value not
 * listed falls back to an empty NullFeedItemViewModel instead of failing.
 */
package org.velrebex.app.feed.feeditems;

import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.FriendDonatedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.FriendUnlockedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.InterstitialViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.NullFeedItemViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.SimpleContentViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.StackedFriendDonatedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.StackedFriendUnlockedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.StackedYouDonatedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.StackedYouUnlockedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.YouDonatedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.YouTubeViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.YouUnlockedViewModel;
import org.velrebex.app.feed.interfaces.IParser;
import org.velrebex.app.feed.models.FeedItem;

public class FeedItemViewModelParser implements IParser<FeedItem, AbstractFeedItemViewModel> {

    /**
     * Render values accepted by parse. The comparison is exact, so "youtube" in lower case does
     * not match RENDER_YOUTUBE.
     */
    public static final String RENDER_YOUDONATED = "YouDonated";
    public static final String RENDER_STACKEDYOUDONATED = "StackedYouDonated";
    public static final String RENDER_FRIENDDONATED = "FriendDonated";
    public static final String RENDER_STACKEDFRIENDDONATED = "StackedFriendDonated";
    public static final String RENDER_INTERSTITIAL = "Interstitial";
    public static final String RENDER_CONTENTSIMPLE = "ContentSimple";
    public static final String RENDER_FRIEND_UNLOCKED = "FriendUnlocked";
    public static final String RENDER_STACKED_FRIEND_UNLOCKED = "StackedFriendUnlocked";
    public static final String RENDER_YOUTUBE = "YouTube";
    public static final String RENDER_YOU_UNLOCKED = "YouUnlocked";
    public static final String RENDER_STACKED_YOU_UNLOCKED = "StackedYouUnlocked";

    @Override
    public AbstractFeedItemViewModel parse(final FeedItem source) {

        // A null render makes the switch below throw NullPointerException, because switching on a
        // String calls its hashCode.
        final String render = source.getRender();

        AbstractFeedItemViewModel result;

        switch (render) {
            case FeedItemViewModelParser.RENDER_CONTENTSIMPLE:
                result = new SimpleContentViewModel(source);
                break;
            // Plain and stacked variants are separate render values, each mapped to its own view
            // model class.
            case FeedItemViewModelParser.RENDER_YOUDONATED:
                result = new YouDonatedViewModel(source);
                break;
            case FeedItemViewModelParser.RENDER_STACKEDYOUDONATED:
                result = new StackedYouDonatedViewModel(source);
                break;
            case FeedItemViewModelParser.RENDER_FRIENDDONATED:
                result = new FriendDonatedViewModel(source);
                break;
            case FeedItemViewModelParser.RENDER_STACKEDFRIENDDONATED:
                result = new StackedFriendDonatedViewModel(source);
                break;
            case FeedItemViewModelParser.RENDER_YOUTUBE:
                result = new YouTubeViewModel(source);
                break;
            case FeedItemViewModelParser.RENDER_INTERSTITIAL:
                // Only the interstitial view model takes a second constructor argument, and it is
                // given null here.
                result = new InterstitialViewModel(source, null);
                break;
            case FeedItemViewModelParser.RENDER_FRIEND_UNLOCKED:
                result = new FriendUnlockedViewModel(source);
                break;
            case FeedItemViewModelParser.RENDER_YOU_UNLOCKED:
                result = new YouUnlockedViewModel(source);
                break;
            case FeedItemViewModelParser.RENDER_STACKED_FRIEND_UNLOCKED:
                result = new StackedFriendUnlockedViewModel(source);
                break;
            case FeedItemViewModelParser.RENDER_STACKED_YOU_UNLOCKED:
                result = new StackedYouUnlockedViewModel(source);
                break;
            default:
                // Unknown values, for example "Banner", end here; the fallback gets no reference
                // to the source item.
                result = new NullFeedItemViewModel();
                break;
        }
        // Never null: each case, including the default, assigns a new instance.
        return result;
    }
}
