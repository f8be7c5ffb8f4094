/*
 * Close button for a feed item: it is primary but hidden from lists, and it reports failure when
 * executed.
 */
package org.velrebex.app.feed.actions.viewmodels;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.models.data.FeedItemData;

public class CloseViewActionViewModel extends AbstractActionViewModel {

    public CloseViewActionViewModel(FeedItemData.ActionData actionData) {
        super(actionData);

        // When the data has no button, fixed button data is substituted, so getButton no longer
        // returns the Empty marker.
        if (getActionData().getButton() == FeedItemData.ActionButtonData.Empty) {
            setActionData(new FeedItemData.ActionData(new FeedItemData.ActionButtonData("", "#C4C4C4", "#ffffff")));
        }
    }

    @Override
    public String getName() {
        return IActionParser.FEED_ITEM_ACTION_CLOSEVIEW;
    }

    protected String getLabelFromTranslationManager() {
        return mTranslationManager.getString("item.action.closeview.button.label");
    }

    @Override
    public boolean isPrimaryAction() {
        return true;
    }

    @Override
    public boolean isVisibleInList() {
        return false;
    }

    /**
     * Returning false means doExecute skips tracking and tells the listener the action failed.
     */
    @Override
    public boolean executeInternally() {
        return false;
    }
}
