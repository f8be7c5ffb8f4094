/*
 * Gives typed, final references to the views of the gift giving onboarding layout, whose root is a
 * CoordinatorLayout. inflate builds R.layout.activity_gift_giving_onboarding and passes the root
 * to bind, attaching it to a parent only when asked. bind finds eight views by id: the app bar,
 * collapsing toolbar and toolbar, the pager with its WormDotsIndicator, the button with its
 * wrapper, and an item container. It stops at the first one missing and throws a
 * NullPointerException naming that id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

/**
 * Instances come only from bind, because the constructor is private, and the fields are final, so
 * each binding stays tied to one inflated tree.
 */
public final class ActivityGiftGivingOnboardingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout giftOnboardingAppBar;

  @NonNull
  public final TranslationButton giftOnboardingButton;

  @NonNull
  public final FrameLayout giftOnboardingButtonWrapper;

  @NonNull
  public final CollapsingToolbarLayout giftOnboardingCollapsingToolbar;

  /**
   * Kept beside giftOnboardingViewPager; the indicator draws nothing for the pager until calling
   * code connects the two.
   */
  @NonNull
  public final WormDotsIndicator giftOnboardingIndicator;

  @NonNull
  public final LinearLayout giftOnboardingItemContainer;

  @NonNull
  public final MaterialToolbar giftOnboardingToolbar;

  @NonNull
  public final ViewPager2 giftOnboardingViewPager;

  private ActivityGiftGivingOnboardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout giftOnboardingAppBar,
      @NonNull TranslationButton giftOnboardingButton,
      @NonNull FrameLayout giftOnboardingButtonWrapper,
      @NonNull CollapsingToolbarLayout giftOnboardingCollapsingToolbar,
      @NonNull WormDotsIndicator giftOnboardingIndicator,
      @NonNull LinearLayout giftOnboardingItemContainer,
      @NonNull MaterialToolbar giftOnboardingToolbar,
      @NonNull ViewPager2 giftOnboardingViewPager) {
    this.rootView = rootView;
    this.giftOnboardingAppBar = giftOnboardingAppBar;
    this.giftOnboardingButton = giftOnboardingButton;
    this.giftOnboardingButtonWrapper = giftOnboardingButtonWrapper;
    this.giftOnboardingCollapsingToolbar = giftOnboardingCollapsingToolbar;
    this.giftOnboardingIndicator = giftOnboardingIndicator;
    this.giftOnboardingItemContainer = giftOnboardingItemContainer;
    this.giftOnboardingToolbar = giftOnboardingToolbar;
    this.giftOnboardingViewPager = giftOnboardingViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftGivingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is attached to nothing and its root layout
    // attributes are not matched to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftGivingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the new root instead of the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_gift_giving_onboarding, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftGivingOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw; the return at its end is the only
    // successful exit.
    missingId: {
      id = R.id.giftOnboardingAppBar;
      // findViewById searches the whole subtree under rootView; a view of the wrong class under
      // this id fails with ClassCastException rather than null.
      AppBarLayout giftOnboardingAppBar = rootView.findViewById(id);
      if (giftOnboardingAppBar == null) {
        break missingId;
      }

      id = R.id.giftOnboardingButton;
      TranslationButton giftOnboardingButton = rootView.findViewById(id);
      if (giftOnboardingButton == null) {
        break missingId;
      }

      id = R.id.giftOnboardingButtonWrapper;
      FrameLayout giftOnboardingButtonWrapper = rootView.findViewById(id);
      if (giftOnboardingButtonWrapper == null) {
        break missingId;
      }

      id = R.id.giftOnboardingCollapsingToolbar;
      CollapsingToolbarLayout giftOnboardingCollapsingToolbar = rootView.findViewById(id);
      if (giftOnboardingCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.giftOnboardingIndicator;
      WormDotsIndicator giftOnboardingIndicator = rootView.findViewById(id);
      if (giftOnboardingIndicator == null) {
        break missingId;
      }

      id = R.id.giftOnboardingItemContainer;
      LinearLayout giftOnboardingItemContainer = rootView.findViewById(id);
      if (giftOnboardingItemContainer == null) {
        break missingId;
      }

      id = R.id.giftOnboardingToolbar;
      MaterialToolbar giftOnboardingToolbar = rootView.findViewById(id);
      if (giftOnboardingToolbar == null) {
        break missingId;
      }

      id = R.id.giftOnboardingViewPager;
      ViewPager2 giftOnboardingViewPager = rootView.findViewById(id);
      if (giftOnboardingViewPager == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's outermost view is a CoordinatorLayout.
      return new ActivityGiftGivingOnboardingBinding((CoordinatorLayout) rootView,
          giftOnboardingAppBar, giftOnboardingButton, giftOnboardingButtonWrapper,
          giftOnboardingCollapsingToolbar, giftOnboardingIndicator, giftOnboardingItemContainer,
          giftOnboardingToolbar, giftOnboardingViewPager);
    }
    // Reports only the first missing id in lookup order; views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
