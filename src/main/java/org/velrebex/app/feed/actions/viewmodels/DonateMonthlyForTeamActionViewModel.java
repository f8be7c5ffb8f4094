/*
 * Primary, list-visible button that always opens the team donation picker in subscription mode,
 * with the team's id and image.
 */
package org.velrebex.app.feed.actions.viewmodels;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.models.data.FeedItemData;

public class DonateMonthlyForTeamActionViewModel extends AbstractActionViewModel {

    private String mTeamId;
    private String mTeamImageUrl;

    public DonateMonthlyForTeamActionViewModel(FeedItemData.ActionData actionData, String teamId, String teamImageUrl) {
        super(actionData);

        mTeamId = teamId;
        mTeamImageUrl = teamImageUrl;
    }

    @Override
    public String getName() {
        return IActionParser.FEED_ITEM_ACTION_DONATEMONTHLYFORTEAM;
    }

    protected String getLabelFromTranslationManager() {
        return mTranslationManager.getString("item.action.donatemonthly.button.label");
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
     * Unlike DonateMonthlyActionViewModel, there is no empty-id branch: an empty id or image only
     * drops that extra. The subscription action is set, the meal number is 0, and the call always
     * returns true.
     */
    @Override
    public boolean executeInternally() {
        return openDonationPickerForTeam(true, 0, mTeamId, mTeamImageUrl, false);
    }
}
