package org.velrebex.app.screens.main;

import rx.functions.Action1;

/**
* Hands an error from fetching the campaign status back to the {@link MainActivity}.
*/
final class MainActivity$$Lambda$41 implements Action1<Throwable> {

    /**
     * Strong reference, kept for as long as the error subscription holds this action.
     */
    private final MainActivity activity;

    private MainActivity$$Lambda$41(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$41(activity);
    }

    @Override
    public void call(final Throwable throwable) {
        // Every error, of any type, goes to the activity as it was received.
        activity._lambda$getCampaignStatus$40(throwable);
    }
}
