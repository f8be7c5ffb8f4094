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
import org.velrebex.app.cms.models.KeyFact;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.util.UiHelpers;

/**
 * Adapter to instantiate the keyFacts view pager
 */
public class KeyFactsViewPagerAdapter extends PagerAdapter {

    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;

    private List<KeyFact> mKeyFacts;

    LayoutInflater inflater;

    /**
     * The list is kept by reference, not copied, so later changes to it are seen by getCount.
     */
    public KeyFactsViewPagerAdapter(Activity ctx, List<KeyFact> keyFactList) {
        // Injection runs before anything else so that mTranslationManager is set before any page
        // is built. App.getComponent() must already be available.
        App.getComponent().inject(this);
        inflater = LayoutInflater.from(ctx);
        mKeyFacts = keyFactList;
    }

    /**
     * gets number of items the view pager should contain (number of facts)
     */
    @Override
    public int getCount() {
        // A null list passed to the constructor fails here with a NullPointerException.
        return mKeyFacts.size();
    }

    /**
     * called when destroying a view page and removes it from container
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    /**
     * verifies that a view is associated with a page of the pager adapter
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == ((View)object);
    }

    /**
     * called when instantiating a page of the view pager and returns a view
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        App.L.debug("instantiateItem for " + position);
        ViewGroup currentView = geKeyFactView(container, position);
        // The view was inflated without attaching it, so it must be added here. destroyItem later
        // removes the same object.
        container.addView(currentView);
        return currentView;
    }

    private ViewGroup geKeyFactView(ViewGroup container, int position) {
        App.L.debug("");
        // The position indexes the list directly, so it must lie between 0 and getCount() - 1.
        ViewGroup currentView = (ViewGroup) inflater.inflate(R.layout.activity_main_card_keyfacts_fact, container, false);

        ((SimpleDraweeView)currentView.findViewById(R.id.fact_icon)).setImageURI(ContentfulManager.getAssetImageUri(mKeyFacts.get(position).getIcon(), null, 0, 0, 0, null));
        ((TextView)currentView.findViewById(R.id.fact_title)).setText(mKeyFacts.get(position).getTitle());
        ((TextView)currentView.findViewById(R.id.fact_text)).setText(mKeyFacts.get(position).getDescription());

        ((TextView)currentView.findViewById(R.id.fact_title)).setTypeface(UiHelpers.getFont("default_font"));
        ((TextView)currentView.findViewById(R.id.fact_text)).setTypeface(UiHelpers.getFont("default_font"));

        return currentView;
    }
}
