/*
 * Stateless Func2 that combines two CDAAsset values, in argument order, through the static
 * MainActivity._lambda$updateDonationButtonWitContentfulAssetIds$24. The single shared instance
 * holds no activity reference.
 */
package org.velrebex.app.screens.main;

import com.contentful.java.cda.CDAAsset;

import rx.functions.Func2;

final class MainActivity$$Lambda$26 implements Func2 {
    private static final MainActivity$$Lambda$26 instance = new MainActivity$$Lambda$26();

    private MainActivity$$Lambda$26() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj, Object obj2) {
        return MainActivity._lambda$updateDonationButtonWitContentfulAssetIds$24((CDAAsset) obj, (CDAAsset) obj2);
    }
}
