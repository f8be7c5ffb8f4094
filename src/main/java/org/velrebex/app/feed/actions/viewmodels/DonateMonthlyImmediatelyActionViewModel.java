/*
 * Primary, list-visible button that opens the donation picker in subscription mode with a meal
 * count, using the monthly label key.
 */
package org.velrebex.app.feed.actions.viewmodels;

import android.text.TextUtils;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.models.data.FeedItemData;

public class DonateMonthlyImmediatelyActionViewModel extends AbstractActionViewModel {

    /**
     * Meal count fixed at construction and passed to whichever picker helper runs.
     */
    private final int mMealNumber;
    private String mTeamId;

    public DonateMonthlyImmediatelyActionViewModel(FeedItemData.ActionData actionData, int meals, String teamId) {
        super(actionData);

        mMealNumber = meals;
        mTeamId = teamId;
    }

    @Override
    public String getName() {
        return IActionParser.FEED_ITEM_ACTION_DONATEMONTHLYIMMEDIATELY;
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
     * An empty team id opens the plain picker, otherwise the team picker without an image. For
     * example, meals 2 with no team gives openDonationPicker(true, 2); the call always returns
     * true.
     */
    @Override
    public boolean executeInternally() {
        return TextUtils.isEmpty(mTeamId) ? openDonationPicker(true, mMealNumber) : openDonationPickerForTeam(true, mMealNumber, mTeamId, null, false);
    }
}
