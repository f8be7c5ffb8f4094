/*
 * Offers an unlabelled, non-primary feed action that opens the share manager's custom chooser for
 * a given share, team id and location. Dependencies are injected in the constructor. Unlike the
 * sibling actions, the button data is kept exactly as passed.
 */
package org.velrebex.app.feed.actions.viewmodels;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.api.models.teams.SocialShare;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.managers.interfaces.IShareManager;

public class SocialShareActionViewModel extends AbstractActionViewModel {
    @Inject
    IShareManager mShareManager;

    private SocialShare mSocialShare;
    private String mTeamId;
    private String mShareLocation;


    public SocialShareActionViewModel(FeedItemData.ActionData actionData, SocialShare socialShare, String teamId, String location) {
        super(actionData);

        // Injection happens after super(actionData), so the superclass constructor runs before the
        // share manager and the other injected fields are set.
        App.getComponent().inject(this);

        mSocialShare = SocialShare.Empty;

        // The arguments are stored without null checks and reach openCustomShareChooser unchanged.
        mSocialShare = socialShare;
        mTeamId = teamId;
        mShareLocation = location;
    }

    @Override
    public String getName() {
        return "SocialShare";
    }

    @Override
    protected String getLabelFromTranslationManager() {
        return "";
    }

    @Override
    public boolean isPrimaryAction() {
        return false;
    }

    @Override
    public boolean isVisibleInList() {
        return true;
    }

    @Override
    public boolean executeInternally() {
        // The arguments go in the order share, location, team id, which differs from the
        // constructor's order of team id then location.
        mShareManager.openCustomShareChooser(mSocialShare, mShareLocation, mTeamId);
        return true;
    }

}
