/*
 * Observable.Transformer that, when applied through Observable.compose, replaces the source
 * Observable with the result of ContentfulManager.transformCDAArrayToCDAEntry for that source and
 * the Subject captured at creation.
 */
package org.velrebex.app.cms;

import rx.Observable;
import rx.subjects.Subject;

final class TransformCDAArrayToEntry implements Observable.Transformer {
    private final Subject subject;

    private TransformCDAArrayToEntry(final Subject subject) {
        this.subject = subject;
    }

    public static Observable.Transformer create(final Subject subject) {
        return new TransformCDAArrayToEntry(subject);
    }

    @Override
    public Object call(final Object o) {
        return ContentfulManager.transformCDAArrayToCDAEntry(subject, (Observable)o);
    }
}
