/*
 * Offers a feed action that starts a Facebook login through the user manager and passes activity
 * results back to it. The constructor replaces the shared empty button data with a default button.
 * executeInternally subscribes to the login stream, and the handle kept in
 * mFacebookLoginSubscription allows only one login at a time. onActivityResult then hands each
 * activity result to both the user manager and a Facebook callback manager.
 */
package org.velrebex.app.feed.actions.viewmodels;

import android.content.Intent;
import android.widget.Toast;

import com.facebook.CallbackManager;

import org.velrebex.app.App;
import org.velrebex.app.core.INeedsOnActivityResult;
import org.velrebex.app.feed.models.data.FeedItemData;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class FacebookConnectActionViewModel extends AbstractActionViewModel
        implements INeedsOnActivityResult {
    /**
     * Starts as an already-unsubscribed handle so the first execution passes the guard. RxJava
     * unsubscribes it again once the login stream ends in success or error, which opens the guard
     * for the next login.
     */
    private Subscription mFacebookLoginSubscription;
    /**
     * Created in the constructor and fed every activity result in onActivityResult; nothing in
     * this class registers it with anything else.
     */
    CallbackManager mFacebookCallbackManager;

    public FacebookConnectActionViewModel(FeedItemData.ActionData actionData) {
        super(actionData);
        mFacebookLoginSubscription = Subscriptions.unsubscribed();
        mFacebookCallbackManager = CallbackManager.Factory.create();

        // Identity check against the shared Empty instance: only that exact object triggers the
        // default button, whose two colour strings are fixed here.
        if ( getActionData().getButton() == FeedItemData.ActionButtonData.Empty ) {
            setActionData(new FeedItemData.ActionData(new FeedItemData.ActionButtonData("", "#3b5998", "#ffffff")));
        }
    }

    @Override
    public String getName() {
        return "FacebookConnect";
    }

    @Override
    protected String getLabelFromTranslationManager() {
        return mTranslationManager.getString("item.action.facebookconnect.button.label");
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
    protected boolean executeInternally() {
        App.L.debug("");

        // only start a new login if none is running
        if (mFacebookLoginSubscription.isUnsubscribed()) {
            // The login work runs on the IO scheduler, and results come back on the main thread,
            // which the Toast in the error branch needs.
            mFacebookLoginSubscription = mUserManager
                    .loginWithFacebook("feed")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (res) -> {
                                App.L.info("facebook login success");
                            },
                            (err) -> {
                                App.L.warning("facebook login error = " + err.toString());
                                Toast.makeText(mActivityManager.getCurrentActivity(), mTranslationManager.getString("DONATION_ERROR_MESSAGE"), Toast.LENGTH_SHORT).show();
                            });

        }
        // Returns true even when a login was already running and nothing new was started.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        App.L.debug("");
        // Both handlers receive every result, whatever its request code.
        mUserManager.onActivityResult(requestCode, resultCode, data);
        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
