/*
 * Adapts the static ContentfulManager.cdaArrayMapper to RxJava's Func1 by casting each input to
 * CDAArray and returning that method's result.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAArray;

import rx.functions.Func1;

final class CDAArrayMapper implements Func1 {
    private static final CDAArrayMapper instance = new CDAArrayMapper();

    private CDAArrayMapper() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(final Object o) {
        return ContentfulManager.cdaArrayMapper((CDAArray)o);
    }
}
