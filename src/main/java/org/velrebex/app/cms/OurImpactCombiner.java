/*
 * Single shared Func2 that casts both arguments to OurImpact and returns
 * ContentfulManager.combineOurImpact applied to them, first argument first.
 */
package org.velrebex.app.cms;

import org.velrebex.app.cms.models.OurImpact;

import rx.functions.Func2;

final class OurImpactCombiner implements Func2 {
    private static final OurImpactCombiner instance = new OurImpactCombiner();

    private OurImpactCombiner() {
    }

    public static Func2 create() {
        return instance;
    }

    @Override
    public Object call(final Object o1, final Object o2) {
        return ContentfulManager.combineOurImpact((OurImpact)o1, (OurImpact)o2);
    }
}
