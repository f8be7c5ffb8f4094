/*
 * Wraps one Team for display. On construction it receives its injected services, converts the
 * team's raw data into a FeedItemData, and asks the action parser to build a view-model for each
 * named action, keeping only the non-null ones. The first kept action drives the label, visibility
 * and click bindings. Donating falls back to a freshly built donate action when no action was
 * kept. Activity results are forwarded to every kept action that needs them.
 */
package org.velrebex.app.screens.teams.viewmodels;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.api.models.teams.Team;
import org.velrebex.app.core.INeedsOnActivityResult;
import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.actions.viewmodels.AbstractActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.DonateForTeamActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.NullActionViewModel;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.screens.teams.TeamDetailsActivity;

public class TeamViewModel implements INeedsOnActivityResult {

    @Inject
    protected IActivityManager mActivityManager;

    @Inject
    protected IActionParser mFeedItemActionViewModelParser;

    /**
     * Starts as the Empty sentinel, so getData never returns null even when parsing fails or
     * yields nothing.
     */
    protected FeedItemData mData = FeedItemData.Empty;
    @Inject
    Gson mGson;
    /**
     * Holds only real actions, in parse order; index 0 is the one the first-action bindings use.
     */
    List<AbstractActionViewModel> mActionViewModels;
    private Team mTeam;

    public Team getTeam() {
        return mTeam;
    }

    public TeamViewModel(Team team) {
        // Injection must run first because parseData uses mGson and parseActions uses the parser.
        // parseData must run before parseActions, which reads getData() for each action's data.
        App.getComponent().inject(this);
        mTeam = team;
        parseData(team);
        parseActions(team, this);
    }

    public FeedItemData getData() {
        return mData;
    }

    public void setData(FeedItemData mData) {
        this.mData = mData;
    }

    @SuppressWarnings("unchecked")
    protected void parseData(Team team) {
        try {
            // Serialises the team's data to JSON and reads it back as FeedItemData, converting
            // whatever shape it has into that class; a null result falls back to Empty.
            FeedItemData data = mGson.fromJson(mGson.toJson(team.getData()), FeedItemData.class);
            setData(data != null ? data : FeedItemData.Empty);
            App.L.debug("FeedItemData = " + getData().toString());
        } catch (Exception e) {
            App.L.warning("no FeedItemData!");
        }
    }

    @SuppressWarnings("unchecked")
    private void parseActions(Team team, TeamViewModel teamVM) {
        mActionViewModels = new LinkedList<>();
        for(String action : team.getActions()) {
            // Each action gets the data stored under its own name, plus the team id, the image url
            // and the fixed source tag "team".
            AbstractActionViewModel actionVM = mFeedItemActionViewModelParser.parse(action, teamVM.getData().getActionData(action), team.getTeamId(), team.getImageUrl(), "team");

            // NullActionViewModel results are dropped, so a team with two action names, one of
            // which parses to NullActionViewModel, ends with a one-element list.
            if(!(actionVM instanceof NullActionViewModel))
                mActionViewModels.add(actionVM);
        }
        App.L.info("parsed actions size = " + mActionViewModels.size());
    }

    public boolean getHasFirstAction()
    {
        // Because the list never holds a NullActionViewModel, this is true exactly when at least
        // one action was kept.
        return !(getFirstAction() instanceof NullActionViewModel);
    }

    public boolean hasAction(String action)
    {
        boolean hasAction = false;
        for(AbstractActionViewModel actionViewModel : mActionViewModels) {
            // Matching ignores case, so "Donate" and "donate" both match; an empty list gives
            // false.
            if ( actionViewModel.getName().equalsIgnoreCase(action)) {
                hasAction = true;
                break;
            }
        }
        return hasAction;
    }
    protected AbstractActionViewModel getFirstAction()
    {
        // Returns a fresh NullActionViewModel instead of null when no action was kept, so label
        // and click calls need no null check.
        return (mActionViewModels.size()>0)?mActionViewModels.get(0):new NullActionViewModel();
    }


    public boolean isFirstActionVisible()
    {
        return !(getFirstAction() instanceof NullActionViewModel);
    }

    public String getFirstActionLabel()
    {
       return getFirstAction().getLabel();
    }

    public boolean canFirstActionClick()
    {
        return isFirstActionVisible();
    }

    public void doFirstActionClick()
    {
        getFirstAction().doExecute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for(AbstractActionViewModel actionViewModel : mActionViewModels)
        {
            // Only actions implementing the interface receive the result, each with the same codes
            // and intent.
            if(actionViewModel instanceof INeedsOnActivityResult)
                ((INeedsOnActivityResult)actionViewModel).onActivityResult(requestCode,resultCode,data);
        }
    }

    public boolean canDonateForTeam()
    {
        // Compares by reference, so only the Team.Empty instance itself is rejected; any other
        // team object, including null, passes.
        return mTeam != Team.Empty;
    }

    public void doDonateForTeam()
    {
        App.L.debug("");
        // The team's own first action wins. Without one, a standalone donate action is built from
        // the team id and image url, with null as its first argument.
        if(getHasFirstAction())
            doFirstActionClick();
        else
        {
            DonateForTeamActionViewModel action = new DonateForTeamActionViewModel(null,mTeam.getTeamId(),mTeam.getImageUrl());
            action.doExecute();
        }
    }

    public boolean canLaunchTeamDetails()
    {
        return mTeam!=null && !TextUtils.isEmpty(mTeam.getTeamId());
    }

    public void doLaunchTeamDetails()
    {
        // Carries the current screen's OPEN_SUBSCRIPTION flag forward (false when absent), and
        // reorders an existing TeamDetailsActivity to the front rather than stacking a new one.
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(TeamDetailsActivity.class)
                .withExtra("velrebex.intent.action.OPEN_SUBSCRIPTION", mActivityManager.getCurrentActivity().getIntent().getBooleanExtra("velrebex.intent.action.OPEN_SUBSCRIPTION", false))
                .withExtra("KEY_TEAM_ID", mTeam.getTeamId())
                .addIntentFlag(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .start();
    }
}
