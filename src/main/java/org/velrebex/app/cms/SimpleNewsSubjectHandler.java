/*
 * Action1 that forwards each SimpleNews value and the PublishSubject fixed at creation to
 * ContentfulManager.handleSimpleNewsLoadedEvent, which is static and so needs the subject passed
 * in explicitly.
 */
package org.velrebex.app.cms;

import org.velrebex.app.cms.models.SimpleNews;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class SimpleNewsSubjectHandler implements Action1 {
    private final PublishSubject subject;

    private SimpleNewsSubjectHandler(final PublishSubject subject) {
        this.subject = subject;
    }

    public static Action1 create(final PublishSubject subject) {
        return new SimpleNewsSubjectHandler(subject);
    }

    @Override
    public void call(final Object o) {
        ContentfulManager.handleSimpleNewsLoadedEvent(subject, (SimpleNews)o);
    }
}
