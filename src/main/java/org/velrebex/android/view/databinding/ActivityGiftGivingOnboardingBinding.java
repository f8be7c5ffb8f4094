/*
 * Holds typed references to the gift onboarding screen: a collapsing app bar and toolbar, a
 * ViewPager2 with a worm dot indicator, an item container, and a wrapped button inside a nested
 * scroll view. inflate builds the layout and hands it to bind. bind resolves all nine children in
 * declaration order and throws on the first missing one. Callers get the CoordinatorLayout from
 * getRoot and wire behaviour through the public fields.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

/**
 * An instance is a snapshot of the tree at bind time; its final fields are never re-resolved if
 * views are later swapped.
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
   * An indicator from the viewpagerdotsindicator library. It is only found here; linking it to
   * giftOnboardingViewPager is left to the caller.
   */
  @NonNull
  public final WormDotsIndicator giftOnboardingIndicator;

  @NonNull
  public final LinearLayout giftOnboardingItemContainer;

  @NonNull
  public final MaterialToolbar giftOnboardingToolbar;

  @NonNull
  public final ViewPager2 giftOnboardingViewPager;

  /**
   * This field lacks the giftOnboarding prefix because its id is R.id.onboardingContent. Renaming
   * that id in the layout means renaming this field and its lookup in bind.
   */
  @NonNull
  public final NestedScrollView onboardingContent;

  private ActivityGiftGivingOnboardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout giftOnboardingAppBar, @NonNull TranslationButton giftOnboardingButton,
      @NonNull FrameLayout giftOnboardingButtonWrapper,
      @NonNull CollapsingToolbarLayout giftOnboardingCollapsingToolbar,
      @NonNull WormDotsIndicator giftOnboardingIndicator,
      @NonNull LinearLayout giftOnboardingItemContainer,
      @NonNull MaterialToolbar giftOnboardingToolbar, @NonNull ViewPager2 giftOnboardingViewPager,
      @NonNull NestedScrollView onboardingContent) {
    this.rootView = rootView;
    this.giftOnboardingAppBar = giftOnboardingAppBar;
    this.giftOnboardingButton = giftOnboardingButton;
    this.giftOnboardingButtonWrapper = giftOnboardingButtonWrapper;
    this.giftOnboardingCollapsingToolbar = giftOnboardingCollapsingToolbar;
    this.giftOnboardingIndicator = giftOnboardingIndicator;
    this.giftOnboardingItemContainer = giftOnboardingItemContainer;
    this.giftOnboardingToolbar = giftOnboardingToolbar;
    this.giftOnboardingViewPager = giftOnboardingViewPager;
    this.onboardingContent = onboardingContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftGivingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftGivingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new CoordinatorLayout rather than the parent. A requested
    // attachment follows via addView.
    View root = inflater.inflate(R.layout.activity_gift_giving_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftGivingOnboardingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break and identifies
    // the failed lookup.
    int id;
    missingId: {
      // Lookups run in field order, so with two ids missing only the earlier one is reported. A
      // layout lacking both the app bar and the toolbar reports giftOnboardingAppBar.
      id = R.id.giftOnboardingAppBar;
      AppBarLayout giftOnboardingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingAppBar == null) {
        break missingId;
      }

      id = R.id.giftOnboardingButton;
      TranslationButton giftOnboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingButton == null) {
        break missingId;
      }

      id = R.id.giftOnboardingButtonWrapper;
      FrameLayout giftOnboardingButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingButtonWrapper == null) {
        break missingId;
      }

      id = R.id.giftOnboardingCollapsingToolbar;
      // findChildViewById reaches views at any depth below the root, so how deeply this view is
      // nested does not matter.
      CollapsingToolbarLayout giftOnboardingCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.giftOnboardingIndicator;
      WormDotsIndicator giftOnboardingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingIndicator == null) {
        break missingId;
      }

      id = R.id.giftOnboardingItemContainer;
      LinearLayout giftOnboardingItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingItemContainer == null) {
        break missingId;
      }

      id = R.id.giftOnboardingToolbar;
      MaterialToolbar giftOnboardingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingToolbar == null) {
        break missingId;
      }

      id = R.id.giftOnboardingViewPager;
      ViewPager2 giftOnboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (giftOnboardingViewPager == null) {
        break missingId;
      }

      id = R.id.onboardingContent;
      NestedScrollView onboardingContent = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContent == null) {
        break missingId;
      }

      // The cast assumes the top element is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after every child check passed.
      return new ActivityGiftGivingOnboardingBinding((CoordinatorLayout) rootView,
          giftOnboardingAppBar, giftOnboardingButton, giftOnboardingButtonWrapper,
          giftOnboardingCollapsingToolbar, giftOnboardingIndicator, giftOnboardingItemContainer,
          giftOnboardingToolbar, giftOnboardingViewPager, onboardingContent);
    }
    // Only the break paths arrive here, and the message carries the resource name of the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
