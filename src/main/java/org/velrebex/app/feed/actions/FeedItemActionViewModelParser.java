/*
 * Turns an action id string from a feed item into the matching action view model, filled from that
 * item's data. The two-argument parse looks up the item's ActionData for the id. For the two
 * donated-data types it also reads the meal count, then picks the view model class by exact id
 * match. Finally it hooks the new view model up to the feed item when the item listens for
 * executed actions. The one-argument parse runs the same path against a NullFeedItemViewModel.
 */
package org.velrebex.app.feed.actions;

import org.velrebex.app.feed.actions.interfaces.IActionExecutedListener;
import org.velrebex.app.feed.actions.viewmodels.AbstractActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.CloseViewActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateAgainActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateFirstActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateImmediatelyActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateMatchActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateMonthlyActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateMonthlyImmediatelyActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.FacebookConnectActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.InviteFriendsActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.NullActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.PushOptinActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.SocialShareActionViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.NullFeedItemViewModel;
import org.velrebex.app.feed.interfaces.IParserWithData;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.feed.models.data.FeedItemStackedYouDonatedData;
import org.velrebex.app.feed.models.data.FeedItemYouDonatedData;

public class FeedItemActionViewModelParser implements IParserWithData<String, AbstractActionViewModel, AbstractFeedItemViewModel> {
    /**
     * Action ids the parser recognises; matching is an exact, case-sensitive String comparison in
     * the switch, so for example "pushoptin" or "Donate " with a trailing space falls through to
     * NullActionViewModel.
     */
    public static final String FEED_ITEM_ACTION_DONATE = "Donate";
    public static final String FEED_ITEM_ACTION_DONATEFIRST = "DonateFirst";
    public static final String FEED_ITEM_ACTION_DONATEAGAIN = "DonateAgain";
    public static final String FEED_ITEM_ACTION_DONATEMATCH = "DonateMatch";
    public static final String FEED_ITEM_ACTION_DONATEIMMEDIATELY = "DonateImmediately";
    public static final String FEED_ITEM_ACTION_DONATEMONTHLYIMMEDIATELY = "DonateMonthlyImmediately";
    public static final String FEED_ITEM_ACTION_DONATEMONTHLY = "DonateMonthly";
    public static final String FEED_ITEM_ACTION_INVITEFRIENDS = "InviteFriends";
    public static final String FEED_ITEM_ACTION_FACEBOOKCONNECT = "FacebookConnect";
    public static final String FEED_ITEM_ACTION_PUSHOPTIN = "PushOptIn";
    public static final String FEED_ITEM_ACTION_CLOSEVIEW = "CloseView";
    public static final String FEED_ITEM_ACTION_SOCIALSHARE = "SocialShare";

    @Override
    public AbstractActionViewModel parse(String actionId) {
        // Delegates with a NullFeedItemViewModel as the feed item, so callers without an item
        // still get a view model from the same switch.
        return parse(actionId, new NullFeedItemViewModel());
    }

    @Override
    public AbstractActionViewModel parse(String actionId, AbstractFeedItemViewModel feedItemViewModel) {
        AbstractActionViewModel actionViewModel;
        // Stays 0 unless the feed data is one of the two donated-data types below; only the
        // DonateAgain, DonateMatch, DonateImmediately and DonateMonthlyImmediately view models
        // receive it.
        int meals = 0;
        FeedItemData feedItemData = feedItemViewModel.getData();
        // Default handed to every constructor when the item carries no usable data.
        FeedItemData.ActionData actionData = FeedItemData.ActionData.Empty;

        // Both null and the shared Empty instance, compared by reference, skip the lookup and
        // leave the defaults above in place.
        if (feedItemData != null && feedItemData != FeedItemData.Empty) {
            actionData = feedItemData.getActionData(actionId);

            if (feedItemData instanceof FeedItemYouDonatedData)
                meals = ((FeedItemYouDonatedData)feedItemData).getMeals();
            else if (feedItemData instanceof FeedItemStackedYouDonatedData)
                meals = ((FeedItemStackedYouDonatedData)feedItemData).getMeals();
        }

        // A null actionId is not handled here: a switch on a null String throws
        // NullPointerException.
        switch (actionId) {
            case FEED_ITEM_ACTION_DONATE:
                actionViewModel = new DonateActionViewModel(actionData);
                break;
            case FEED_ITEM_ACTION_DONATEFIRST:
                actionViewModel = new DonateFirstActionViewModel(actionData);
                break;
            case FEED_ITEM_ACTION_INVITEFRIENDS:
                actionViewModel = new InviteFriendsActionViewModel(actionData);
                break;
            case FEED_ITEM_ACTION_FACEBOOKCONNECT:
                actionViewModel = new FacebookConnectActionViewModel(actionData);
                break;
            case FEED_ITEM_ACTION_PUSHOPTIN:
                actionViewModel = new PushOptinActionViewModel(actionData);
                break;
            case FEED_ITEM_ACTION_CLOSEVIEW:
                actionViewModel = new CloseViewActionViewModel(actionData);
                break;
            case FEED_ITEM_ACTION_DONATEAGAIN:
                actionViewModel = new DonateAgainActionViewModel(actionData, meals);
                break;
            case FEED_ITEM_ACTION_DONATEMATCH:
                actionViewModel = new DonateMatchActionViewModel(actionData, meals);
                break;
            case FEED_ITEM_ACTION_DONATEIMMEDIATELY:
                actionViewModel = new DonateImmediatelyActionViewModel(actionData, meals);
                break;
            case FEED_ITEM_ACTION_DONATEMONTHLYIMMEDIATELY:
                actionViewModel = new DonateMonthlyImmediatelyActionViewModel(actionData, meals);
                break;
            case FEED_ITEM_ACTION_DONATEMONTHLY:
                actionViewModel = new DonateMonthlyActionViewModel(actionData);
                break;
            case FEED_ITEM_ACTION_SOCIALSHARE:
                // Share text and image URL come from the feed item view model itself rather than
                // from its data; with the one-argument parse they come from NullFeedItemViewModel.
                actionViewModel = new SocialShareActionViewModel(actionData, feedItemViewModel.getShareText(), feedItemViewModel.getShareImageUrl());
                break;

            default:
                // Unrecognised ids get a NullActionViewModel rather than null, so the result of
                // this method is never null.
                actionViewModel = new NullActionViewModel();
        }

        // Connect this actionViewModel with our feedItemViewModel, so it can notify about executed actions
        if (feedItemViewModel instanceof IActionExecutedListener)
            actionViewModel.setActionExecutedListener((IActionExecutedListener) feedItemViewModel);

        // Every returned object is newly created on each call, and the listener is attached to
        // whichever one the switch chose, including a NullActionViewModel.
        return actionViewModel;
    }
}
