/*
 * Action1 that passes the PublishSubject bound at creation and each emitted value, cast to
 * ThankYouMessage, to the static ContentfulManager.handleThankYouMessageLoadedEvent; each create
 * call makes a new handler tied to its own subject.
 */
package org.velrebex.app.cms;

import org.velrebex.app.cms.models.ThankYouMessage;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class ThankYouMessageSubjectHandler implements Action1 {
    private final PublishSubject subject;

    private ThankYouMessageSubjectHandler(final PublishSubject subject) {
        this.subject = subject;
    }

    public static Action1 create(final PublishSubject subject) {
        return new ThankYouMessageSubjectHandler(subject);
    }

    @Override
    public void call(final Object o) {
        ContentfulManager.handleThankYouMessageLoadedEvent(subject, (ThankYouMessage)o);
    }
}
