/*
 * Binds the campaigns_layout screen, whose CoordinatorLayout root holds a header, reached through
 * the nested LayoutCampaignsHeaderBinding, and a RecyclerView. inflate inflates the layout
 * unattached, optionally adds it to the parent, and passes the root to bind. bind looks up the
 * header first and the list second, and it throws on the first id that is not found.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class CampaignsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested header binding rather than a raw view; the header's own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutCampaignsHeaderBinding campaignTags;

  @NonNull
  public final RecyclerView donateRecyclerView;

  private CampaignsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutCampaignsHeaderBinding campaignTags,
      @NonNull RecyclerView donateRecyclerView) {
    this.rootView = rootView;
    this.campaignTags = campaignTags;
    this.donateRecyclerView = donateRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the CoordinatorLayout root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.campaigns_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignsLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      // The header is looked up and bound first, so a missing id inside the header layout throws
      // before donateRecyclerView is ever checked.
      id = R.id.campaignTags;
      View campaignTags = ViewBindings.findChildViewById(rootView, id);
      if (campaignTags == null) {
        break missingId;
      }
      LayoutCampaignsHeaderBinding binding_campaignTags = LayoutCampaignsHeaderBinding.bind(campaignTags);

      id = R.id.donateRecyclerView;
      RecyclerView donateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (donateRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CoordinatorLayout, or it fails with
      // ClassCastException.
      return new CampaignsLayoutBinding((CoordinatorLayout) rootView, binding_campaignTags,
          donateRecyclerView);
    }
    // id still holds whichever of the two lookups failed, and that id is turned into its resource
    // name for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
