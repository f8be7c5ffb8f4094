/*
 * Primary, list-visible button that always opens the team donation picker for one-off giving,
 * passing the team's id and image.
 */
package org.velrebex.app.feed.actions.viewmodels;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.models.data.FeedItemData;

public class DonateForTeamActionViewModel extends AbstractActionViewModel {

    private String mTeamId;
    private String mTeamImageUrl;

    public DonateForTeamActionViewModel(FeedItemData.ActionData actionData, String teamId, String teamImageUrl) {
        super(actionData);

        mTeamId = teamId;
        mTeamImageUrl = teamImageUrl;
    }

    @Override
    public String getName() {
        return IActionParser.FEED_ITEM_ACTION_DONATEFORTEAM;
    }

    protected String getLabelFromTranslationManager() {
        return mTranslationManager.getString("item.action.donateforteam.button.label");
    }

    @Override
    public boolean isPrimaryAction() {
        return true;
    }

    @Override
    public boolean isVisibleInList() {
        return true;
    }

    /**
     * There is no team-id check here: an empty id or image only leaves that extra off the intent,
     * and the picker still opens. The meal number is 0 and the call always returns true.
     */
    @Override
    public boolean executeInternally() {
        return openDonationPickerForTeam(false, 0, mTeamId, mTeamImageUrl, false);
    }
}
