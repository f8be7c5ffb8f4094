/*
 * Offers a primary feed action that asks the share manager to invite Facebook friends, tagged with
 * the location given at construction. Dependencies are injected inside the constructor, and the
 * shared empty button data is swapped for a default button.
 */
package org.velrebex.app.feed.actions.viewmodels;

import com.facebook.CallbackManager;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IShareManager;

public class InviteFriendsActionViewModel extends AbstractActionViewModel {
    @Inject IPreferencesManager mPreferencesManager;
    @Inject IShareManager mShareManager;

    private final String mLocation;

    public InviteFriendsActionViewModel(FeedItemData.ActionData actionData, String location) {
        super(actionData);

        // The injected fields are filled only here, after super(actionData) has returned, so
        // nothing the superclass constructor runs can use them.
        App.getComponent().inject(this);

        mLocation = location;

        if ( getActionData().getButton() == FeedItemData.ActionButtonData.Empty ) {
            setActionData(new FeedItemData.ActionData(new FeedItemData.ActionButtonData("", "#3b5998", "#ffffff")));
        }
    }

    @Override
    public String getName() {
        return "InviteFriends";
    }

    @Override
    protected String getLabelFromTranslationManager() {
        return mTranslationManager.getString("item.action.invitefriends.button.label");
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
        // Each execution creates a new callback manager and passes it straight to the share
        // manager; this class keeps no reference to it.
        CallbackManager facebookShareCallbackManager = CallbackManager.Factory.create();
        mShareManager.inviteFacebookFriends(facebookShareCallbackManager, mLocation);

        return true;
    }
}
