/*
 * Action1 holding one ContentfulManager that casts each value to AboutUs and passes it to
 * _lambda$loadAboutUs$36 on that manager.
 */
package org.velrebex.app.cms;

import org.velrebex.app.cms.models.AboutUs;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$35 implements Action1 {
    /**
     * Each adapter captures its own manager; lambdaFactory$ makes a new object on every call
     * rather than sharing one.
     */
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$35(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$35(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$loadAboutUs$36((AboutUs) obj);
    }
}
