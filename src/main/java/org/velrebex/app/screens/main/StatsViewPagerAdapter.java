/*
 * Pager adapter that shows stat cards for one user. One card gives the user's own shared-meal
 * count; a second card gives the friends' total and appears only when the friends' recent donors
 * are non-null. getCount fixes the number of pages. instantiateItem maps each position to a card,
 * swapping the order in a right-to-left layout. Labels come from the translation manager, counts
 * are formatted by its number formatter, and every text view gets the default font.
 */
package org.velrebex.app.screens.main;

import android.app.Activity;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.UiHelpers;

public class StatsViewPagerAdapter extends PagerAdapter {

    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;

    LayoutInflater inflater;

    /**
     * Read on every getCount call and every card build. getFriends() must return non-null, or
     * getCount throws.
     */
    private final User mUser;

    public StatsViewPagerAdapter(Activity ctx, User user) {
        App.getComponent().inject(this);
        inflater = LayoutInflater.from(ctx);
        mUser = user;
    }

    @Override
    public int getCount() {
        // A null recent-donor value gives one page, the user card only. Any non-null value, even
        // an empty one, adds the friends card as a second page.
        return (mUser.getFriends().getRecentDonors() == null) ? 1 : 2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        App.L.debug("instantiateItem for " + position);
        ViewGroup currentView;
        // Trace with two pages: left-to-right gives position 0 as the user card and position 1 as
        // the friends card. Right-to-left gives position 0 as friends and position 1 as user. With
        // one page, the RTL check is false, so position 0 is always the user card.
        switch (position) {
        case 1:
            currentView = isRtlLayoutWithMoreThanOneItem(container) ? getUserStatsView(container) : getFriendStatsView(container);
            break;
        default:
            currentView = isRtlLayoutWithMoreThanOneItem(container) ? getFriendStatsView(container) : getUserStatsView(container);
            break;
        }
        // The view is added here and returned as its own page key for isViewFromObject and
        // destroyItem.
        container.addView(currentView);
        return currentView;
    }

    private ViewGroup getUserStatsView(ViewGroup container) {
        // Inflated unattached, like the friends card, so instantiateItem does the only addView.
        // The meal count passes through the translation manager's number formatter, so its digits
        // and separators follow that formatter.
        ViewGroup currentView = (ViewGroup) inflater.inflate(R.layout.activity_main_card_userstats, container, false);
        ((TextView) currentView.findViewById(R.id.label_stats_user))
                         .setText(mTranslationManager.getString("HOME_STATS_USER_TITLE"));
        ((TextView) currentView.findViewById(R.id.label_stats_user)).setTypeface(UiHelpers.getFont("default_font"));
        ((TextView) currentView.findViewById(R.id.text_user_sharedmeals))
                         .setText(mTranslationManager.getNumberFormatter().format(mUser.getNumberOfMeals()));
        ((TextView) currentView.findViewById(R.id.text_user_sharedmeals)).setTypeface(UiHelpers.getFont("default_font"));
        ((TextView) currentView.findViewById(R.id.label_user_sharedmeals))
                         .setText(mTranslationManager.getString("PROFILE_USER_MEALS_LABEL"));
        ((TextView) currentView.findViewById(R.id.label_user_sharedmeals)).setTypeface(UiHelpers.getFont("default_font"));
        return currentView;
    }

    private ViewGroup getFriendStatsView(ViewGroup container) {
        // Same structure as the user card, but with the friends title, the friends' total meals
        // and the friends label.
        ViewGroup currentView = (ViewGroup) inflater.inflate(R.layout.activity_main_card_friendstats, container, false);
        ((TextView) currentView.findViewById(R.id.label_stats_friends))
                         .setText(mTranslationManager.getString("HOME_STATS_FRIENDS_TITLE"));
        ((TextView) currentView.findViewById(R.id.label_stats_friends)).setTypeface(UiHelpers.getFont("default_font"));
        ((TextView) currentView.findViewById(R.id.text_friends_sharedmeals))
                         .setText(mTranslationManager.getNumberFormatter().format(mUser.getFriends().getTotalMeals()));
        ((TextView) currentView.findViewById(R.id.text_friends_sharedmeals)).setTypeface(UiHelpers.getFont("default_font"));
        ((TextView) currentView.findViewById(R.id.label_friends_sharedmeals))
                         .setText(mTranslationManager.getString("PROFILE_FRIENDS_MEALS_LABEL"));
        ((TextView) currentView.findViewById(R.id.label_friends_sharedmeals)).setTypeface(UiHelpers.getFont("default_font"));
        return currentView;
    }
    
    /**
     * getLayoutDirection exists only from API 17 (JELLY_BEAN_MR1). On older devices this returns
     * false, which keeps the left-to-right page order.
     */
    private boolean isRtlLayoutWithMoreThanOneItem(final View view) {
        boolean test = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            test =
                view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                && getCount() > 1;
        }
        return test;
    }
    
}
