/*
 * Binds the campaign map layout: a ConstraintLayout root holding a location-name TextView and a
 * FragmentContainerView. inflate builds the tree from R.layout.layout_campaign_map and defers to
 * bind. bind looks up both children and throws if either one is absent.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutCampaignMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campaignLocationName;

  @NonNull
  public final FragmentContainerView mapFragmentView;

  private LayoutCampaignMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignLocationName, @NonNull FragmentContainerView mapFragmentView) {
    this.rootView = rootView;
    this.campaignLocationName = campaignLocationName;
    this.mapFragmentView = mapFragmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false. When attachToParent is true the root is added by addView
    // instead, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_campaign_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignMapBinding bind(@NonNull View rootView) {
    int id;
    // campaignLocationName is checked first. If both views are missing, the error names it rather
    // than mapFragmentView.
    missingId: {
      id = R.id.campaignLocationName;
      TextView campaignLocationName = ViewBindings.findChildViewById(rootView, id);
      if (campaignLocationName == null) {
        break missingId;
      }

      id = R.id.mapFragmentView;
      FragmentContainerView mapFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root has another type.
      return new LayoutCampaignMapBinding((ConstraintLayout) rootView, campaignLocationName,
          mapFragmentView);
    }
    // Reached only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
