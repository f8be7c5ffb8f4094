/*
 * Offers a primary feed action that turns on push notifications through the user manager. If the
 * shared empty button data is passed, it is replaced with a default button using its own fixed
 * colours. The label comes from the translation manager.
 */
package org.velrebex.app.feed.actions.viewmodels;

import org.velrebex.app.feed.models.data.FeedItemData;

public class PushOptinActionViewModel extends AbstractActionViewModel {
    public PushOptinActionViewModel(FeedItemData.ActionData actionData) {
        super(actionData);

        if ( getActionData().getButton() == FeedItemData.ActionButtonData.Empty ) {
            setActionData(new FeedItemData.ActionData(new FeedItemData.ActionButtonData("", "#096589", "#ffffff")));
        }
    }

    @Override
    public String getName() {
        return "PushOptIn";
    }

    @Override
    protected String getLabelFromTranslationManager() {
        return mTranslationManager.getString("item.action.pushoptin.button.label");
    }

    @Override
    public boolean isPrimaryAction() {
        return true;
    }

    @Override
    public boolean isVisibleInList() {
        return true;
    }

    @Override
    public boolean executeInternally() {
        // This only ever enables notifications; execution never turns them off, and it returns
        // true regardless of the outcome.
        mUserManager.setPushNotificationsEnabled(true);
        return true;
    }
}
