/*
 * Primary, list-visible button that opens the one-off donation picker straight away with a meal
 * count, using the plain donate label key.
 */
package org.velrebex.app.feed.actions.viewmodels;

import android.text.TextUtils;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.models.data.FeedItemData;

public class DonateImmediatelyActionViewModel extends AbstractActionViewModel {

    private final int mMealNumber;
    private String mTeamId;

    public DonateImmediatelyActionViewModel(FeedItemData.ActionData actionData, int meals, String teamId) {
        super(actionData);

        mMealNumber = meals;
        mTeamId = teamId;
    }

    @Override
    public String getName() {
        return IActionParser.FEED_ITEM_ACTION_DONATEIMMEDIATELY;
    }

    /**
     * Uses the same key as DonateActionViewModel, so both show the same fallback label.
     */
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
     * An empty team id opens the plain picker, otherwise the team picker with no image. The meal
     * count is passed through, and the result is always true.
     */
    @Override
    public boolean executeInternally() {
        return TextUtils.isEmpty(mTeamId) ? openDonationPicker(false, mMealNumber) : openDonationPickerForTeam(false, mMealNumber, mTeamId, null, false);
    }
}
