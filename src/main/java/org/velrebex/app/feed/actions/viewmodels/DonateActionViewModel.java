/*
 * Primary, list-visible donate button that opens the one-off donation picker, scoped to a team
 * when a team id was given.
 */
package org.velrebex.app.feed.actions.viewmodels;

import android.text.TextUtils;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.models.data.FeedItemData;

public class DonateActionViewModel extends AbstractActionViewModel {

    private String mTeamId;

    public DonateActionViewModel(FeedItemData.ActionData actionData, String teamId) {
        super(actionData);

        // Null or empty means no team; see executeInternally.
        mTeamId = teamId;
    }

    @Override
    public String getName() {
        return IActionParser.FEED_ITEM_ACTION_DONATE;
    }

    protected String getLabelFromTranslationManager() {
        return mTranslationManager.getString("item.action.donate.button.label");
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
     * An empty team id opens the plain picker, otherwise the team picker without an image. The
     * meal number is 0 and subscriptions are off; both helpers return true, so doExecute always
     * tracks.
     */
    @Override
    public boolean executeInternally() {
        return TextUtils.isEmpty(mTeamId) ? openDonationPicker(false, 0) : openDonationPickerForTeam(false, 0, mTeamId, null, false);
    }
}
