/*
 * Defines the action names a feed item can carry, two parse entry points that turn a name plus
 * data into an action view model, and a helper that singles out donation actions. Names are
 * compared with exact, case-sensitive string equality, so an incoming name must match a constant
 * letter for letter.
 */
package org.velrebex.app.feed.actions.interfaces;

import org.velrebex.app.api.models.teams.SocialShare;
import org.velrebex.app.feed.actions.viewmodels.AbstractActionViewModel;
import org.velrebex.app.feed.models.data.FeedItemData;

public interface IActionParser {

    /**
     * The view models below return these constants from getName, and doExecute passes that name to
     * tracking and to the listener.
     */
    String FEED_ITEM_ACTION_DONATE = "Donate";
    String FEED_ITEM_ACTION_DONATEAGAIN = "DonateAgain";
    String FEED_ITEM_ACTION_DONATEIMMEDIATELY = "DonateImmediately";
    String FEED_ITEM_ACTION_DONATEFIRST = "DonateFirst";
    String FEED_ITEM_ACTION_DONATEFORTEAM = "DonateForTeam";
    String FEED_ITEM_ACTION_DONATEMATCH = "DonateMatch";
    String FEED_ITEM_ACTION_DONATEMONTHLY = "DonateMonthly";
    String FEED_ITEM_ACTION_DONATEMONTHLYFORTEAM = "DonateMonthlyForTeam";
    String FEED_ITEM_ACTION_DONATEMONTHLYIMMEDIATELY = "DonateMonthlyImmediately";
    String FEED_ITEM_ACTION_CLOSEVIEW = "CloseView";
    String FEED_ITEM_ACTION_INVITEFRIENDS = "InviteFriends";
    String FEED_ITEM_ACTION_FACEBOOKCONNECT = "FacebookConnect";
    String FEED_ITEM_ACTION_TELLYOURFRIENDS = "TellYourFriends";
    String FEED_ITEM_ACTION_SOCIALSHARE = "SocialShare";
    String FEED_ITEM_ACTION_PUSHOPTIN = "PushOptIn";

    AbstractActionViewModel parse(String actionName, FeedItemData feedItemData, IActionExecutedListener actionExecutedListener, SocialShare socialShare, String itemId);

    AbstractActionViewModel parse(String actionName, FeedItemData.ActionData actionData, String parameters, String description, String itemId);

    /**
     * Nested in an interface, so it is implicitly public and static and is called without an
     * instance.
     */
    class ActionParserUtils {
        /**
         * Returns true for exactly the nine Donate names and false for null and for every other
         * name; for example CloseView or SocialShare gives false.
         */
        public static boolean isDonationAction(String name) {
            return name != null &&
                    (name.equals(FEED_ITEM_ACTION_DONATE) ||
                            name.equals(FEED_ITEM_ACTION_DONATEAGAIN) ||
                            name.equals(FEED_ITEM_ACTION_DONATEIMMEDIATELY) ||
                            name.equals(FEED_ITEM_ACTION_DONATEFIRST) ||
                            name.equals(FEED_ITEM_ACTION_DONATEFORTEAM) ||
                            name.equals(FEED_ITEM_ACTION_DONATEMATCH) ||
                            name.equals(FEED_ITEM_ACTION_DONATEMONTHLY) ||
                            name.equals(FEED_ITEM_ACTION_DONATEMONTHLYFORTEAM) ||
                            name.equals(FEED_ITEM_ACTION_DONATEMONTHLYIMMEDIATELY)
                    );
        }
    }
}
