/*
 * Action1 holding one ContentfulManager that casts its argument to Throwable and delivers it to
 * that manager's _lambda$loadWhatWeDo$23.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$22 implements Action1 {
    /**
     * The field is final, so an adapter always forwards to the manager it was built with.
     */
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$22(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$22(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$loadWhatWeDo$23((Throwable) obj);
    }
}
