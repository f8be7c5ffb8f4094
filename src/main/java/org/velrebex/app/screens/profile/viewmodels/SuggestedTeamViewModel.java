/*
 * Wraps one suggested team for display and opens its details screen. The constructor injects the
 * activity manager, then stores the model. canLaunchTeamDetails gates doLaunchTeamDetails.
 */
package org.velrebex.app.screens.profile.viewmodels;

import android.content.Intent;
import android.text.TextUtils;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.api.models.teams.SuggestedTeam;
import org.velrebex.app.api.models.teams.Team;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.screens.teams.TeamDetailsActivity;

public class SuggestedTeamViewModel {

    @Inject IActivityManager mActivityManager;

    private SuggestedTeam mSuggestedTeam;

    public SuggestedTeam getSuggestedTeam() {
        return mSuggestedTeam;
    }

    public SuggestedTeamViewModel(SuggestedTeam suggestedTeam) {
        App.getComponent().inject(this);
        mSuggestedTeam = suggestedTeam;
    }

    public boolean canLaunchTeamDetails() {
        // Requires a non-null model, a team other than the Empty sentinel, and a non-empty team
        // id; doLaunchTeamDetails reads that id without checking it again.
        return mSuggestedTeam != null
                && mSuggestedTeam.getTeam() != Team.Empty
                && !TextUtils.isEmpty(mSuggestedTeam.getTeam().getTeamId());
    }

    public void doLaunchTeamDetails() {
        // REORDER_TO_FRONT brings an existing details activity forward instead of stacking a new
        // one.
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(TeamDetailsActivity.class)
                .withExtra("KEY_TEAM_ID", mSuggestedTeam.getTeam().getTeamId())
                .addIntentFlag(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .start();
    }

}
