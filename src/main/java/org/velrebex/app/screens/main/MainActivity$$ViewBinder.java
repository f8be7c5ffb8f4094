/*
 * Connects a MainActivity to the views of its layout. bind creates an InnerUnbinder whose
 * constructor looks up each view by resource id through the supplied Finder and stores it in the
 * matching activity field. For six of those views it also attaches debounced click listeners that
 * call back into activity methods. The InnerUnbinder keeps the target and those six clickable
 * views so that unbind can later null every assigned field, detach each listener and drop its own
 * references. bind must run before unbind, and unbind may run only once per binding, because a
 * second call throws.
 */
package org.velrebex.app.screens.main;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.viewpagerindicator.CirclePageIndicator;

import org.velrebex.app.R;
import org.velrebex.app.ui.bindable.ExtendedBindableButton;
import org.velrebex.app.ui.supertooltips.ToolTipRelativeLayout;

/**
 * Has no fields, so one binder can serve many activities, and every bind call yields a fresh
 * InnerUnbinder that releases only its own binding.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    /**
     * All lookups and listener wiring happen inside the InnerUnbinder constructor, so when this
     * returns every field listed there has been set, unless a lookup has thrown.
     */
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    /**
     * Holds what unbind needs in order to undo the binding: the target whose fields were filled,
     * and the clickable views whose listeners must be cleared.
     */
    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        /**
         * The fields ending in View keep the raw views that received click listeners. The
         * activity's own fields are not enough for this, because unbind nulls those first and
         * still needs these views afterwards to clear the listeners.
         */
        private View campaignHeaderDonateButtonView;
        private View campaignHeaderImageView;
        /**
         * Set from construction until unbind, which uses null here to mark a binding as already
         * cleared.
         */
        protected T target;
        private View donateBottomButtonView;
        private View facebookButtonView;
        private View inviteFacebookFriendsButtonView;
        private View profileAvatarView;

        /**
         * The lookups do not depend on one another. Each required lookup fails with an exception
         * whose message includes its description string, so that string names the field and any
         * click method it serves.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType finds the view and also checks it against the given class, so
            // a layout that changes the widget type at this id fails here rather than at first
            // use.
            target.mProgressBar = (SwipeRefreshLayout) finder.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mProgressBar'", SwipeRefreshLayout.class);
            target.mMainScreenScrollView = (ScrollView) finder.findRequiredViewAsType(source, R.id.main_screen_scrollview, "field 'mMainScreenScrollView'", ScrollView.class);
            target.mCampaignMapAndSocialCard = (RelativeLayout) finder.findRequiredViewAsType(source, R.id.card_campaignheader, "field 'mCampaignMapAndSocialCard'", RelativeLayout.class);
            // Clickable views go through findRequiredView and castView in two steps, because the
            // uncast View is needed twice more: it is stored for unbind and it receives the
            // listener.
            View view = finder.findRequiredView(source, R.id.campaign_header_image, "field 'mCampaignHeaderImage' and method 'clickedHeaderImage'");
            target.mCampaignHeaderImage = (SimpleDraweeView) finder.castView(view, R.id.campaign_header_image, "field 'mCampaignHeaderImage'");
            this.campaignHeaderImageView = view;
            // DebouncingOnClickListener passes a click to doClick only if no debounced click has
            // already been handled in the same main-thread pass. A double tap here, or a tap on
            // another bound button, therefore runs only one handler.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View view) {
                    // Uses the final constructor parameter rather than this.target, so this
                    // listener could still reach the activity after unbind; unbind removing the
                    // listener is what prevents that.
                    target.clickedHeaderImage();
                }
            });
            view = finder.findRequiredView(source, R.id.profile_avatar, "field 'mUserProfileAvatarImage' and method 'onUserIconClick'");
            target.mUserProfileAvatarImage = (SimpleDraweeView) finder.castView(view, R.id.profile_avatar, "field 'mUserProfileAvatarImage'");
            this.profileAvatarView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View view) {
                    target.onUserIconClick();
                }
            });
            target.mFeedIcon = (FrameLayout) finder.findRequiredViewAsType(source, R.id.feed_icon, "field 'mFeedIcon'", FrameLayout.class);
            // These three ToolTipRelativeLayout fields share one type, so the type check cannot
            // catch two swapped ids; only the id-to-field pairing places each one.
            target.mToolTipFrameLayout = (ToolTipRelativeLayout) finder.findRequiredViewAsType(source, R.id.activity_main_tooltipframelayout, "field 'mToolTipFrameLayout'", ToolTipRelativeLayout.class);
            target.mToolTipSocial = (ToolTipRelativeLayout) finder.findRequiredViewAsType(source, R.id.activity_main_tooltipsocial, "field 'mToolTipSocial'", ToolTipRelativeLayout.class);
            target.mTopToolTip = (ToolTipRelativeLayout) finder.findRequiredViewAsType(source, R.id.activity_main_toptooltipframelayout, "field 'mTopToolTip'", ToolTipRelativeLayout.class);
            // castView requires ExtendedBindableButton or a subclass of it at this id. A tap runs
            // facebookLogin.
            view = finder.findRequiredView(source, R.id.facebook_button, "field 'mLoginFacebookButton' and method 'facebookLogin'");
            target.mLoginFacebookButton = (ExtendedBindableButton) finder.castView(view, R.id.facebook_button, "field 'mLoginFacebookButton'");
            this.facebookButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View view) {
                    target.facebookLogin();
                }
            });
            view = finder.findRequiredView(source, R.id.invite_facebook_friends_button, "field 'mInviteFacebookFriendsButton' and method 'inviteFacebookFriends'");
            target.mInviteFacebookFriendsButton = (ImageView) finder.castView(view, R.id.invite_facebook_friends_button, "field 'mInviteFacebookFriendsButton'");
            this.inviteFacebookFriendsButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View view) {
                    target.inviteFacebookFriends();
                }
            });
            // From here to mAboutWfpTextView the views are display-only: they are assigned to
            // fields, get no listener, and unbind only nulls their fields.
            target.mSocialAvatarsRecyclerView = (RecyclerView) finder.findRequiredViewAsType(source, R.id.social_layout_avatars, "field 'mSocialAvatarsRecyclerView'", RecyclerView.class);
            target.mTotalMealsCurrentText = (TextView) finder.findRequiredViewAsType(source, R.id.textview_currentgoal_totalmeals, "field 'mTotalMealsCurrentText'", TextView.class);
            target.mTotalMealsLabelText = (TextView) finder.findRequiredViewAsType(source, R.id.textview_currentgoal_totalmeals_label, "field 'mTotalMealsLabelText'", TextView.class);
            target.mStatsCard = (RelativeLayout) finder.findRequiredViewAsType(source, R.id.card_stats, "field 'mStatsCard'", RelativeLayout.class);
            // Nothing here links a ViewPager to its CirclePageIndicator; each comes from a
            // separate id.
            target.mStatsViewpager = (ViewPager) finder.findRequiredViewAsType(source, R.id.stats_viewpager, "field 'mStatsViewpager'", ViewPager.class);
            target.mStatsIndicator = (CirclePageIndicator) finder.findRequiredViewAsType(source, R.id.stats_indicator, "field 'mStatsIndicator'", CirclePageIndicator.class);
            target.mWhatWeDoCard = (RelativeLayout) finder.findRequiredViewAsType(source, R.id.card_whatwedo, "field 'mWhatWeDoCard'", RelativeLayout.class);
            target.mWhatWeDoImage = (SimpleDraweeView) finder.findRequiredViewAsType(source, R.id.image_whatwedo, "field 'mWhatWeDoImage'", SimpleDraweeView.class);
            target.mWhatWeDoTitle = (TextView) finder.findRequiredViewAsType(source, R.id.title_whatwedo, "field 'mWhatWeDoTitle'", TextView.class);
            target.mWhatWeDoText = (TextView) finder.findRequiredViewAsType(source, R.id.textview_whatwedo, "field 'mWhatWeDoText'", TextView.class);
            target.mKeyFactsCard = (RelativeLayout) finder.findRequiredViewAsType(source, R.id.card_keyfacts, "field 'mKeyFactsCard'", RelativeLayout.class);
            target.mKeyFactsTitle = (TextView) finder.findRequiredViewAsType(source, R.id.fact_label, "field 'mKeyFactsTitle'", TextView.class);
            target.mKeyFactsViewpager = (ViewPager) finder.findRequiredViewAsType(source, R.id.keyfacts_viewpager, "field 'mKeyFactsViewpager'", ViewPager.class);
            target.mKeyFactsIndicator = (CirclePageIndicator) finder.findRequiredViewAsType(source, R.id.keyfacts_indicator, "field 'mKeyFactsIndicator'", CirclePageIndicator.class);
            target.mOurImpactCard = (RelativeLayout) finder.findRequiredViewAsType(source, R.id.card_ourimpact, "field 'mOurImpactCard'", RelativeLayout.class);
            target.mOurImpactTitle = (TextView) finder.findRequiredViewAsType(source, R.id.ourimpact_label, "field 'mOurImpactTitle'", TextView.class);
            target.mOurImpactViewpager = (ViewPager) finder.findRequiredViewAsType(source, R.id.ourimpact_viewpager, "field 'mOurImpactViewpager'", ViewPager.class);
            target.mOurImpactIndicator = (CirclePageIndicator) finder.findRequiredViewAsType(source, R.id.ourimpact_indicator, "field 'mOurImpactIndicator'", CirclePageIndicator.class);
            target.mCampaignCard = (RelativeLayout) finder.findRequiredViewAsType(source, R.id.card_campaign, "field 'mCampaignCard'", RelativeLayout.class);
            target.mCampaignImage = (SimpleDraweeView) finder.findRequiredViewAsType(source, R.id.image_campaign, "field 'mCampaignImage'", SimpleDraweeView.class);
            target.mCampaignTitle = (TextView) finder.findRequiredViewAsType(source, R.id.title_campaign, "field 'mCampaignTitle'", TextView.class);
            target.mCampaignText = (TextView) finder.findRequiredViewAsType(source, R.id.textview_campaign, "field 'mCampaignText'", TextView.class);
            target.mCurrentGoalProgressText = (TextView) finder.findRequiredViewAsType(source, R.id.textview_currentgoal_progress_current, "field 'mCurrentGoalProgressText'", TextView.class);
            target.mCurrentGoalMissingText = (TextView) finder.findRequiredViewAsType(source, R.id.textview_currentgoal_progress_goal, "field 'mCurrentGoalMissingText'", TextView.class);
            target.mCurrentProgressBar = (ProgressBar) finder.findRequiredViewAsType(source, R.id.progressbar_currentprogress, "field 'mCurrentProgressBar'", ProgressBar.class);
            target.mAboutWfpTextView = (TextView) finder.findRequiredViewAsType(source, R.id.textview_wfp, "field 'mAboutWfpTextView'", TextView.class);
            // The header donate button and the floating bottom button call different methods,
            // pressHeaderDonateButton and pressBottomDonateButton, so each can be handled
            // separately.
            view = finder.findRequiredView(source, R.id.campaign_header_donate_button, "field 'mPaymentsButton' and method 'pressHeaderDonateButton'");
            target.mPaymentsButton = (Button) finder.castView(view, R.id.campaign_header_donate_button, "field 'mPaymentsButton'");
            this.campaignHeaderDonateButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View view) {
                    target.pressHeaderDonateButton();
                }
            });
            view = finder.findRequiredView(source, R.id.button_donate_bottom, "field 'mPaymentsBottomButton' and method 'pressBottomDonateButton'");
            // Only a FloatingActionButton or a subclass of it passes castView at this id.
            target.mPaymentsBottomButton = (FloatingActionButton) finder.castView(view, R.id.button_donate_bottom, "field 'mPaymentsBottomButton'");
            this.donateBottomButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View view) {
                    target.pressBottomDonateButton();
                }
            });
        }

        /**
         * Reverses the constructor. It first nulls every activity field that was set, then removes
         * the six click listeners and drops the held views, and finally clears target.
         */
        public void unbind() {
            T target = this.target;
            // Checked before anything else, so a second call throws at once without dereferencing
            // the view fields that the first call nulled.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // After this, code in MainActivity that reads these fields sees null.
            target.mProgressBar = null;
            target.mMainScreenScrollView = null;
            target.mCampaignMapAndSocialCard = null;
            target.mCampaignHeaderImage = null;
            target.mUserProfileAvatarImage = null;
            target.mFeedIcon = null;
            target.mToolTipFrameLayout = null;
            target.mToolTipSocial = null;
            target.mTopToolTip = null;
            target.mLoginFacebookButton = null;
            target.mInviteFacebookFriendsButton = null;
            target.mSocialAvatarsRecyclerView = null;
            target.mTotalMealsCurrentText = null;
            target.mTotalMealsLabelText = null;
            target.mStatsCard = null;
            target.mStatsViewpager = null;
            target.mStatsIndicator = null;
            target.mWhatWeDoCard = null;
            target.mWhatWeDoImage = null;
            target.mWhatWeDoTitle = null;
            target.mWhatWeDoText = null;
            target.mKeyFactsCard = null;
            target.mKeyFactsTitle = null;
            target.mKeyFactsViewpager = null;
            target.mKeyFactsIndicator = null;
            target.mOurImpactCard = null;
            target.mOurImpactTitle = null;
            target.mOurImpactViewpager = null;
            target.mOurImpactIndicator = null;
            target.mCampaignCard = null;
            target.mCampaignImage = null;
            target.mCampaignTitle = null;
            target.mCampaignText = null;
            target.mCurrentGoalProgressText = null;
            target.mCurrentGoalMissingText = null;
            target.mCurrentProgressBar = null;
            target.mAboutWfpTextView = null;
            target.mPaymentsButton = null;
            target.mPaymentsBottomButton = null;
            // Each listener captures the activity, so a view that outlives this call would keep
            // the activity reachable if its listener were not cleared here.
            this.campaignHeaderImageView.setOnClickListener(null);
            this.campaignHeaderImageView = null;
            this.profileAvatarView.setOnClickListener(null);
            this.profileAvatarView = null;
            this.facebookButtonView.setOnClickListener(null);
            this.facebookButtonView = null;
            this.inviteFacebookFriendsButtonView.setOnClickListener(null);
            this.inviteFacebookFriendsButtonView = null;
            this.campaignHeaderDonateButtonView.setOnClickListener(null);
            this.campaignHeaderDonateButtonView = null;
            this.donateBottomButtonView.setOnClickListener(null);
            this.donateBottomButtonView = null;
            // From now on, any further unbind call fails the null check at the top with
            // IllegalStateException.
            this.target = null;
        }
    }
}
