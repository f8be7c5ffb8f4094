/*
 * Action1 that hands each Throwable and the PublishSubject captured at creation to the static
 * ContentfulManager.handleThankYouMessageErrorEvent; an input that is not a Throwable fails the
 * cast first.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class ThankYouMessageSubjectErrorHandler implements Action1 {
    private final PublishSubject subject;

    private ThankYouMessageSubjectErrorHandler(final PublishSubject subject) {
        this.subject = subject;
    }

    public static Action1 create(final PublishSubject subject) {
        return new ThankYouMessageSubjectErrorHandler(subject);
    }

    @Override
    public void call(final Object o) {
        ContentfulManager.handleThankYouMessageErrorEvent(subject, (Throwable)o);
    }
}
