/*
 * Wraps one Achievement for data binding. On construction it receives an injected Gson, action
 * parser and activity manager, converts the achievement's raw data into FeedItemData, and then
 * turns each action string into an action view model that uses that data. The first action that
 * survives drives the label and click bindings, and actions can be looked up by name. Activity
 * results are forwarded to the actions that accept them, and the achievement's id opens its
 * details screen.
 */
package org.velrebex.app.screens.profile.viewmodels;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.api.models.achievements.Achievement;
import org.velrebex.app.api.models.teams.SocialShare;
import org.velrebex.app.core.INeedsOnActivityResult;
import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.actions.viewmodels.AbstractActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.NullActionViewModel;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.screens.achievement.AchievementDetailsActivity;

public class AchievementViewModel
        implements INeedsOnActivityResult {

    private Achievement mAchievement;

    public Achievement getAchievement() {
        return mAchievement;
    }

    public AchievementViewModel(Achievement achievement) {
        // Injection must come first, because parseData uses mGson and parseActions uses the
        // parser. parseData must also run before parseActions, which passes getData() to each
        // parsed action.
        App.getComponent().inject(this);
        mAchievement = achievement;
        parseData(achievement);
        parseActions(achievement, this);
    }

    @Inject
    Gson mGson;

    @Inject
    protected IActionParser mFeedItemActionViewModelParser;

    @Inject
    IActivityManager mActivityManager;


    /**
     * Starts as FeedItemData.Empty, so getData() has a value even when the conversion in parseData
     * throws.
     */
    protected FeedItemData mData = FeedItemData.Empty;

    public FeedItemData getData() {
        return mData;
    }
    public void setData(FeedItemData mData) {
        this.mData = mData;
    }

    List<AbstractActionViewModel> mActionViewModels;

    protected void parseData(Achievement achievement) {
        try {
            // Serialising to JSON and reading it back converts whatever getData() returns into
            // FeedItemData. If either step throws, setData is never reached and mData keeps its
            // earlier value.
            setData(mGson.fromJson(mGson.toJson(achievement.getData()), FeedItemData.class));
            App.L.debug("FeedItemData = " + getData().toString());
        } catch (Exception e) {
            App.L.warning("no FeedItemData!");
        }
    }

    private void parseActions(Achievement achievement, AchievementViewModel achievementVM) {
        // Only actions the parser recognises are kept, in input order. For example, actions [a, b]
        // where b parses to NullActionViewModel give a one-element list.
        mActionViewModels = new LinkedList<>();
        for (String action : achievement.getActions()) {
            AbstractActionViewModel actionVM =
                    mFeedItemActionViewModelParser.parse(action, achievementVM.getData(), null, SocialShare.Empty, "achievement");
            if (!(actionVM instanceof NullActionViewModel)) {
                mActionViewModels.add(actionVM);
            }
        }
        App.L.info("parsed actions size = " + mActionViewModels.size());
    }

    public boolean getHasFirstAction() {

        // NullActionViewModels are filtered out in parseActions, so this is false only when no
        // action survived.
        boolean result = !(getFirstAction() instanceof NullActionViewModel);
        App.L.debug("result = " + result);
        return result;
    }
    public boolean hasAction(String actionName) {
        boolean result = false;
        for (AbstractActionViewModel actionViewModel : mActionViewModels) {
            if (actionViewModel.getName().equalsIgnoreCase(actionName)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Name matching ignores case and returns the first match. With no match, a new
     * NullActionViewModel is returned instead of null.
     */
    public AbstractActionViewModel findAction(String actionName) {
        for (AbstractActionViewModel actionViewModel : mActionViewModels) {
            if (actionViewModel.getName().equalsIgnoreCase(actionName)) {
                return actionViewModel;
            }
        }
        return new NullActionViewModel();
    }

    public AbstractActionViewModel getFirstAction() {
        // An empty list gives a fresh NullActionViewModel, so the label and click bindings never
        // receive null.
        return mActionViewModels.size() > 0 ? mActionViewModels.get(0) : new NullActionViewModel();
    }

    public String getFirstActionLabel() {
        return getFirstAction().getLabel();
    }

    public boolean canFirstActionClick() {
        return getHasFirstAction();
    }

    public void doFirstActionClick() {
        getFirstAction().doExecute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (AbstractActionViewModel actionViewModel : mActionViewModels) {
            if (actionViewModel instanceof INeedsOnActivityResult) {
                ((INeedsOnActivityResult) actionViewModel).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public boolean canOpenAchievement() {
        // False for a null or an empty id, since TextUtils.isEmpty covers both.
        return !TextUtils.isEmpty(mAchievement.getAchievementId());
    }

    public void doOpenAchievement() {
        mActivityManager
                .getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(AchievementDetailsActivity.class)
                .withExtra("KEY_ACHIEVEMENT_ID", getAchievement().getAchievementId())
                .start();
    }

    /**
     * True only when the achievement, its name and its id are all non-null and the id does not
     * start with "badge". For example, "badge_gold" gives false and "run_10k" gives true.
     */
    public boolean isBadgeProgressVisible() {
        return mAchievement != null && mAchievement.getName() != null && mAchievement.getAchievementId() != null
                && !mAchievement.getAchievementId().startsWith("badge");
    }
}
