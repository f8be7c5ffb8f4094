/*
 * Binds the layout_campaign_filter layout, whose root is an AppBarLayout holding a ChipGroup, a
 * HorizontalScrollView and a FragmentContainerView. Both inflate overloads end in bind, which
 * checks three child ids in order and builds the holder only when all are present, else throws
 * with the resource name of the first id not found.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import org.velrebex.android.view.R;

public final class LayoutCampaignFilterBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child for it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final FragmentContainerView failureIndicatorContainer;

  @NonNull
  public final HorizontalScrollView filtersLayout;

  private LayoutCampaignFilterBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChipGroup chipGroup,
      @NonNull FragmentContainerView failureIndicatorContainer,
      @NonNull HorizontalScrollView filtersLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chipGroup = chipGroup;
    this.failureIndicatorContainer = failureIndicatorContainer;
    this.filtersLayout = filtersLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the AppBarLayout that bind needs; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_campaign_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException rather than the missing-view exception below, and no id is checked for
      // it.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Lookup order decides the reported id: if chipGroup and filtersLayout are both absent, the
      // message names chipGroup.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.failureIndicatorContainer;
      FragmentContainerView failureIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (failureIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.filtersLayout;
      HorizontalScrollView filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      return new LayoutCampaignFilterBinding((AppBarLayout) rootView, appBarLayout, chipGroup,
          failureIndicatorContainer, filtersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
