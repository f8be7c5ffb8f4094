/*
 * Offers a primary, labelled feed action that logs its share and then opens the share manager's
 * custom chooser with that share, team id and location. It behaves like the plain social share
 * action, with three differences: a translated label, being marked primary, and a default button
 * when the shared empty button data is passed.
 */
package org.velrebex.app.feed.actions.viewmodels;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.api.models.teams.SocialShare;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.managers.interfaces.IShareManager;

public class TellYourFriendsActionViewModel extends AbstractActionViewModel {
    @Inject
    IShareManager mShareManager;

    private SocialShare mSocialShare;
    private String mTeamId;
    private String mShareLocation;


    public TellYourFriendsActionViewModel(FeedItemData.ActionData actionData, SocialShare socialShare, String teamId, String location) {
        super(actionData);

        App.getComponent().inject(this);

        mSocialShare = SocialShare.Empty;

        mSocialShare = socialShare;
        mTeamId = teamId;
        mShareLocation = location;

        // Runs after injection and field setup. Only the shared Empty instance triggers the
        // default button.
        if ( getActionData().getButton() == FeedItemData.ActionButtonData.Empty ) {
            setActionData(new FeedItemData.ActionData(new FeedItemData.ActionButtonData("", "#3b5998", "#ffffff")));
        }
    }

    @Override
    public String getName() {
        return "TellYourFriends";
    }

    @Override
    protected String getLabelFromTranslationManager() {
        return mTranslationManager.getString("item.action.tellyourfriends.button.label");
    }

    @Override
    public boolean isPrimaryAction() {
        return true;
    }

    @Override
    public boolean isVisibleInList() {
        return true;
    }

    @Override
    public boolean executeInternally() {
        // toString is called on the stored share, so a null socialShare passed to the constructor
        // throws here before the chooser opens.
        App.L.debug("mSocialShare = " + mSocialShare.toString());
        // The arguments go in the order share, location, team id, which differs from the
        // constructor's order of team id then location.
        mShareManager.openCustomShareChooser(mSocialShare, mShareLocation, mTeamId);

        return true;
    }

}
