/*
 * Turns an action name from a feed item into the matching action view model. Both parse overloads
 * gather their arguments and delegate to parseIntoViewModel, which maps the name through a string
 * switch. The FeedItemData overload also takes the action data, team id and meal count from the
 * item and attaches the executed-listener. Some actions are offered only when the current user's
 * Facebook status or a saved push endpoint allows them. An unknown or filtered-out name yields a
 * NullActionViewModel instead of null.
 */
package org.velrebex.app.feed.actions;

import org.velrebex.app.api.models.teams.SocialShare;
import org.velrebex.app.feed.actions.interfaces.IActionExecutedListener;
import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.actions.viewmodels.AbstractActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.CloseViewActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateAgainActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateFirstActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateForTeamActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateImmediatelyActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateMatchActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateMonthlyActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateMonthlyForTeamActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateMonthlyImmediatelyActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.FacebookConnectActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.InviteFriendsActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.NullActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.PushOptinActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.SocialShareActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.TellYourFriendsActionViewModel;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.feed.models.data.FeedItemStackedYouDonatedData;
import org.velrebex.app.feed.models.data.FeedItemYouDonatedData;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.user.IUserManager;

public class ActionViewModelParser implements IActionParser {

    // region Variables

    private final IPreferencesManager mPreferencesManager;
    /**
     * Read on every InviteFriends or FacebookConnect parse to learn whether the current user is a
     * Facebook user. mPreferencesManager is read only for PushOptIn.
     */
    private final IUserManager mUserManager;

    // endregion Variables

    // region Constructors

    public ActionViewModelParser(IPreferencesManager preferencesManager,
                                 IUserManager userManager) {
        mPreferencesManager = preferencesManager;
        mUserManager = userManager;
    }

    // endregion Constructors

    // region IActionParser Implementation

    @Override
    public AbstractActionViewModel parse(String actionSource,
                                         FeedItemData data,
                                         IActionExecutedListener listener,
                                         SocialShare share,
                                         String parseLocation) {
        // These defaults are used when data is null or the Empty sentinel: Empty action data, no
        // team and zero meals. The switch below therefore still receives non-null action data.
        FeedItemData.ActionData actionData = FeedItemData.ActionData.Empty;
        String teamId = null;

        int mealsDonated = 0;

        // Compared by reference with FeedItemData.Empty, so only that shared instance is skipped;
        // any other object still goes through getActionData.
        if (data != null && data != FeedItemData.Empty) {

            actionData = data.getActionData(actionSource);
            teamId = data.getTeamId();

            // Only the two you-donated types carry a meal count. For example, an item reporting 5
            // meals parsed as DonateAgain yields DonateAgainActionViewModel(actionData, 5,
            // teamId). Any other item type leaves the count at 0.
            if (data instanceof FeedItemYouDonatedData) {
                mealsDonated = ((FeedItemYouDonatedData) data).getMeals();
            }
            else if (data instanceof FeedItemStackedYouDonatedData) {
                mealsDonated = ((FeedItemStackedYouDonatedData) data).getMeals();
            }
        }

        // No team image URL exists on this path, so the ForTeam variants receive null for it.
        AbstractActionViewModel actionViewModel = parseIntoViewModel(actionSource,
                actionData, mealsDonated, share, teamId, null, parseLocation);
        // The listener is attached whatever type comes back, including the NullActionViewModel
        // fallback.
        actionViewModel.setActionExecutedListener(listener);

        return actionViewModel;
    }

    @Override
    public AbstractActionViewModel parse(String actionSource,
                                         FeedItemData.ActionData actionData,
                                         String teamId,
                                         String teamImageUrl,
                                         String parseLocation) {

        // Used when the caller already holds action data rather than a feed item. Meals are fixed
        // at 0 and the share object is SocialShare.Empty. Unlike the other overload, this one
        // attaches no executed-listener.
        AbstractActionViewModel actionViewModel = parseIntoViewModel(actionSource, actionData, 0,
                SocialShare.Empty, teamId, teamImageUrl, parseLocation);

        return actionViewModel;
    }

    // endregion IActionParser Implementation

    // region Implementation

    protected AbstractActionViewModel parseIntoViewModel(String actionSource,
                                                         FeedItemData.ActionData actionData,
                                                         int mealsDonated, SocialShare shareObject,
                                                         String teamId, String teamImageUrl,
                                                         String parseLocation) {
        // Starting from NullActionViewModel means an unmatched name, or a gated case whose
        // condition fails, returns this placeholder rather than null.
        AbstractActionViewModel actionViewModel = new NullActionViewModel();
        // Matching is exact and case-sensitive, so "donate" falls through to the placeholder. A
        // null actionSource makes the String switch throw a NullPointerException.
        switch (actionSource) {
            case "Donate":
                actionViewModel = new DonateActionViewModel(actionData, teamId);
                break;
            case "DonateForTeam":
                actionViewModel = new DonateForTeamActionViewModel(actionData,
                        teamId, teamImageUrl);
                break;
            case "DonateFirst":
                actionViewModel = new DonateFirstActionViewModel(actionData, teamId);
                break;
            case "DonateAgain":
                // Only DonateAgain, DonateMatch, DonateImmediately and DonateMonthlyImmediately
                // receive mealsDonated; the other donate actions do not take it.
                actionViewModel = new DonateAgainActionViewModel(actionData, mealsDonated, teamId);
                break;
            case "DonateMatch":
                actionViewModel = new DonateMatchActionViewModel(actionData, mealsDonated, teamId);
                break;
            case "DonateImmediately":
                actionViewModel = new DonateImmediatelyActionViewModel(actionData, mealsDonated, teamId);
                break;
            case "DonateMonthly":
                actionViewModel = new DonateMonthlyActionViewModel(actionData, teamId);
                break;
            case "DonateMonthlyForTeam":
                actionViewModel = new DonateMonthlyForTeamActionViewModel(actionData,
                        teamId, teamImageUrl);
                break;
            case "DonateMonthlyImmediately":
                actionViewModel = new DonateMonthlyImmediatelyActionViewModel(actionData,
                        mealsDonated, teamId);
                break;
            case "InviteFriends":
                // InviteFriends is built only for Facebook users, and FacebookConnect below only
                // for users who are not. The current user is fetched again on each parse.
                if (mUserManager.getCurrentUser().isFacebookUser()) {
                    actionViewModel = new InviteFriendsActionViewModel(actionData, parseLocation);
                }
                break;
            case "FacebookConnect":
                if (!mUserManager.getCurrentUser().isFacebookUser()) {
                    actionViewModel = new FacebookConnectActionViewModel(actionData);
                }
                break;
            case "PushOptIn":
                // PushOptIn is built only when a notification endpoint has already been saved;
                // otherwise the placeholder is returned.
                if (mPreferencesManager.hasSavedNotificationEndpoint()) {
                    actionViewModel = new PushOptinActionViewModel(actionData);
                }
                break;
            case "CloseView":
                actionViewModel = new CloseViewActionViewModel(actionData);
                break;
            case "SocialShare":
                // Both share actions receive the share object, which is SocialShare.Empty when
                // parsing from action data alone.
                actionViewModel = new SocialShareActionViewModel(actionData, shareObject,
                        teamId, parseLocation);
                break;
            case "TellYourFriends":
                actionViewModel = new TellYourFriendsActionViewModel(actionData, shareObject,
                        teamId, parseLocation);
                break;
        }
        return actionViewModel;
    }

    // endregion Implementation
}
