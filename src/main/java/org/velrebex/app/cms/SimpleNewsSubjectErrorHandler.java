/*
 * Action1 that sends each received Throwable, together with the PublishSubject captured at
 * creation, to the static ContentfulManager.handleSimpleNewsErrorEvent.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class SimpleNewsSubjectErrorHandler implements Action1 {
    /**
     * Each handler keeps one subject and passes it on every call.
     */
    private final PublishSubject subject;

    private SimpleNewsSubjectErrorHandler(final PublishSubject subject) {
        this.subject = subject;
    }

    public static Action1 create(final PublishSubject subject) {
        return new SimpleNewsSubjectErrorHandler(subject);
    }

    @Override
    public void call(final Object o) {
        ContentfulManager.handleSimpleNewsErrorEvent(subject, (Throwable)o);
    }
}
