/*
 * Pager adapter with one page per OurImpact entry; each page shows the entry's icon image and
 * description text. The constructor first runs injection, then keeps an inflater for the activity
 * and the list. instantiateItem inflates a page and adds it to the container. It returns that same
 * view as the page key, which isViewFromObject compares by identity and destroyItem removes.
 */
package org.velrebex.app.screens.main;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.cms.ContentfulManager;
import org.velrebex.app.cms.models.OurImpact;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.util.UiHelpers;

public class OurImpactViewPagerAdapter extends PagerAdapter {
    /**
     * Set by App.getComponent().inject(this) in the constructor, through the generated members
     * injector.
     */
    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;

    LayoutInflater inflater;

    /**
     * Page count and page content both come from this list. A position is used directly as a list
     * index.
     */
    private List<OurImpact> mOurImpactList;

    public OurImpactViewPagerAdapter(Activity ctx, List<OurImpact> ourImpactList) {
        // Injection runs first, so the field is set before any page can be built.
        App.getComponent().inject(this);
        inflater = LayoutInflater.from(ctx);
        mOurImpactList = ourImpactList;
    }

    @Override
    public int getCount() {
        return mOurImpactList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, so the check is a plain reference comparison.
        return view == (View) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        App.L.debug("instantiateItem for " + position);
        ViewGroup currentView = getOurImpactView(container, position);
        container.addView(currentView);
        return currentView;
    }

    private ViewGroup getOurImpactView(ViewGroup container, int position) {
        App.L.debug("");
        // Inflating with attachToRoot false returns the card itself and uses the container only
        // for layout parameters. instantiateItem then adds the view once.
        ViewGroup currentView = (ViewGroup) inflater.inflate(R.layout.activity_main_card_ourimpact_fact, container, false);
        ((SimpleDraweeView) currentView.findViewById(R.id.fact_icon))
                .setImageURI(ContentfulManager.getAssetImageUri(mOurImpactList.get(position).getIcon(),
                                                                null,
                                                                0, 0, 0, null));

        ((TextView) currentView.findViewById(R.id.fact_text)).setText(mOurImpactList.get(position).getDescription());
        ((TextView) currentView.findViewById(R.id.fact_text)).setTypeface(UiHelpers.getFont("default_font"));
        return currentView;
    }

}
