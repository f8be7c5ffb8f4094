/*
 * Binds the campaign_card_vertical_container layout: a FrameLayout root wrapping one campaign card
 * whose views come through a nested CampaignCardBinding. Both inflate paths inflate the layout
 * unattached, optionally add it to the parent, and finish in bind. bind resolves the single child
 * under R.id.campaignCard and delegates the rest of the lookups to CampaignCardBinding.bind.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class CampaignCardVerticalContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CampaignCardBinding campaignCard;

  private CampaignCardVerticalContainerBinding(@NonNull FrameLayout rootView,
      @NonNull CampaignCardBinding campaignCard) {
    this.rootView = rootView;
    this.campaignCard = campaignCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignCardVerticalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignCardVerticalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attaching afterwards with addView means
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.campaign_card_vertical_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignCardVerticalContainerBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.campaignCard;
      View campaignCard = ViewBindings.findChildViewById(rootView, id);
      if (campaignCard == null) {
        break missingId;
      }
      // The inner bind casts this child to MaterialCardView and checks all of its own ids, so a
      // mismatch there throws from inside this call.
      CampaignCardBinding binding_campaignCard = CampaignCardBinding.bind(campaignCard);

      return new CampaignCardVerticalContainerBinding((FrameLayout) rootView, binding_campaignCard);
    }
    // Only the campaignCard lookup can break out, so id always names R.id.campaignCard when this
    // runs.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
