/*
 * Primary, list-visible monthly-donation button that opens the picker in subscription mode, scoped
 * to a team when a team id is given.
 */
package org.velrebex.app.feed.actions.viewmodels;

import android.text.TextUtils;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.models.data.FeedItemData;

public class DonateMonthlyActionViewModel extends AbstractActionViewModel {

    private String mTeamId;

    public DonateMonthlyActionViewModel(FeedItemData.ActionData actionData, String teamId) {
        super(actionData);

        mTeamId = teamId;
    }

    @Override
    public String getName() {
        return IActionParser.FEED_ITEM_ACTION_DONATEMONTHLY;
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
     * Passing true adds the subscription intent action. An empty team id chooses the plain picker,
     * otherwise the team picker without an image; the meal number is 0 and the call always returns
     * true.
     */
    @Override
    public boolean executeInternally() {
        return TextUtils.isEmpty(mTeamId) ? openDonationPicker(true, 0) : openDonationPickerForTeam(true, 0, mTeamId, null, false);
    }
}
