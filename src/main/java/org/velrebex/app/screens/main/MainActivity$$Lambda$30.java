/*
 * Stateless Func2 that zips two Bitmaps into a support-library Pair, with the first argument as
 * first and the second as second, and reuses one shared instance.
 */
package org.velrebex.app.screens.main;

import android.graphics.Bitmap;
import android.support.v4.util.Pair;

import rx.functions.Func2;

final class MainActivity$$Lambda$30 implements Func2 {
    private static final MainActivity$$Lambda$30 instance = new MainActivity$$Lambda$30();

    private MainActivity$$Lambda$30() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj, Object obj2) {
        return new Pair((Bitmap) obj, (Bitmap) obj2);
    }
}
