/*
 * Binds the campaign layout, whose NestedScrollView root holds a ChipGroup and six included
 * sub-layouts, each wrapped in its own binding class. bind finds each included root by id, passes
 * it to that class's bind, and stores the result, so one call here walks the whole tree of child
 * bindings. The progress section nests one level further, into the goal and latest-contribution
 * layouts. A missing view anywhere in that tree stops binding with a NullPointerException. inflate
 * builds R.layout.layout_campaign and then follows the same bind path.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import org.velrebex.app.R;

public final class LayoutCampaignBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to NestedScrollView, so the layout root must be
   * of that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChipGroup campaignTagContainer;

  /**
   * The six sub-layout fields hold bindings rather than raw views. Their views are reached through
   * each binding's own fields, for example layoutProgress.layoutCampaignGoal.campaignProgressBar.
   */
  @NonNull
  public final ItemCampaignUpdateBinding itemCampaignUpdate;

  @NonNull
  public final LayoutCampaignImageBinding layoutCampaignImage;

  @NonNull
  public final LayoutCampaignMapBinding layoutCampaignMap;

  @NonNull
  public final LayoutCampaignStoryBinding layoutCampaignStory;

  @NonNull
  public final LayoutCampaignUpdatesBinding layoutCampaignUpdates;

  @NonNull
  public final LayoutCampaignProgressBinding layoutProgress;

  private LayoutCampaignBinding(@NonNull NestedScrollView rootView,
      @NonNull ChipGroup campaignTagContainer, @NonNull ItemCampaignUpdateBinding itemCampaignUpdate,
      @NonNull LayoutCampaignImageBinding layoutCampaignImage,
      @NonNull LayoutCampaignMapBinding layoutCampaignMap,
      @NonNull LayoutCampaignStoryBinding layoutCampaignStory,
      @NonNull LayoutCampaignUpdatesBinding layoutCampaignUpdates,
      @NonNull LayoutCampaignProgressBinding layoutProgress) {
    this.rootView = rootView;
    this.campaignTagContainer = campaignTagContainer;
    this.itemCampaignUpdate = itemCampaignUpdate;
    this.layoutCampaignImage = layoutCampaignImage;
    this.layoutCampaignMap = layoutCampaignMap;
    this.layoutCampaignStory = layoutCampaignStory;
    this.layoutCampaignUpdates = layoutCampaignUpdates;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root and not the parent. The
    // optional addView follows, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.campaignTagContainer;
      ChipGroup campaignTagContainer = rootView.findViewById(id);
      if (campaignTagContainer == null) {
        break missingId;
      }

      id = R.id.itemCampaignUpdate;
      // Only the included root's id is known at this level, so it is looked up as a plain View.
      // The child binding checks the views inside it.
      View itemCampaignUpdate = rootView.findViewById(id);
      if (itemCampaignUpdate == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, ItemCampaignUpdateBinding.bind throws
      // with that inner id before any later sibling here is checked. The reported id is therefore
      // the first gap in depth-first bind order.
      ItemCampaignUpdateBinding binditemCampaignUpdate = ItemCampaignUpdateBinding.bind(itemCampaignUpdate);

      id = R.id.layoutCampaignImage;
      View layoutCampaignImage = rootView.findViewById(id);
      if (layoutCampaignImage == null) {
        break missingId;
      }
      LayoutCampaignImageBinding binblayoutCampaignImage = LayoutCampaignImageBinding.bind(layoutCampaignImage);

      id = R.id.layoutCampaignMap;
      View layoutCampaignMap = rootView.findViewById(id);
      if (layoutCampaignMap == null) {
        break missingId;
      }
      LayoutCampaignMapBinding binblayoutCampaignMap = LayoutCampaignMapBinding.bind(layoutCampaignMap);

      id = R.id.layoutCampaignStory;
      View layoutCampaignStory = rootView.findViewById(id);
      if (layoutCampaignStory == null) {
        break missingId;
      }
      LayoutCampaignStoryBinding binblayoutCampaignStory = LayoutCampaignStoryBinding.bind(layoutCampaignStory);

      id = R.id.layoutCampaignUpdates;
      View layoutCampaignUpdates = rootView.findViewById(id);
      if (layoutCampaignUpdates == null) {
        break missingId;
      }
      LayoutCampaignUpdatesBinding binblayoutCampaignUpdates = LayoutCampaignUpdatesBinding.bind(layoutCampaignUpdates);

      id = R.id.layoutProgress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Bound last. Its own bind then binds the goal and contribution layouts, so a gap in those
      // is reported only after every earlier section has passed.
      LayoutCampaignProgressBinding binblayoutProgress = LayoutCampaignProgressBinding.bind(layoutProgress);

      return new LayoutCampaignBinding((NestedScrollView) rootView, campaignTagContainer,
          binditemCampaignUpdate, binblayoutCampaignImage, binblayoutCampaignMap,
          binblayoutCampaignStory, binblayoutCampaignUpdates, binblayoutProgress);
    }
    // Reached only from a break at this level. The message names an included layout's root id,
    // such as package:id/layoutCampaignMap, not a view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
