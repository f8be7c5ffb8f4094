/*
 * RxJava Action1 that forwards each emitted CDAArray, together with the Subject captured at
 * creation, to the static ContentfulManager.handleCDAArrayLoadedEvent.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAArray;

import rx.functions.Action1;
import rx.subjects.Subject;

final class CDAArraySubjectHandler implements Action1 {
    private final Subject subject;

    private CDAArraySubjectHandler(final Subject subject) {
        this.subject = subject;
    }

    public static Action1 create(final Subject subject) {
        return new CDAArraySubjectHandler(subject);
    }

    @Override
    public void call(final Object o) {
        // An input that is not a CDAArray fails the cast with ClassCastException before the
        // manager is called.
        ContentfulManager.handleCDAArrayLoadedEvent(subject, (CDAArray)o);
    }
}
