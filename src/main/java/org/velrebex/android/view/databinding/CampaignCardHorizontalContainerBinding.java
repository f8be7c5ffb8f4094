/*
 * Binds the campaign_card_horizontal_container layout, a FrameLayout root holding one campaign
 * card, and reuses CampaignCardBinding for that card. inflate inflates the layout unattached, adds
 * it to the parent when asked, and passes the root to bind. bind finds the child under
 * R.id.campaignCard and gives it to CampaignCardBinding.bind, which treats that child as its own
 * root.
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

public final class CampaignCardHorizontalContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CampaignCardBinding campaignCard;

  private CampaignCardHorizontalContainerBinding(@NonNull FrameLayout rootView,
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
  public static CampaignCardHorizontalContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignCardHorizontalContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.campaign_card_horizontal_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignCardHorizontalContainerBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.campaignCard;
      View campaignCard = ViewBindings.findChildViewById(rootView, id);
      if (campaignCard == null) {
        break missingId;
      }
      // The found view must itself be a MaterialCardView holding every id CampaignCardBinding.bind
      // looks up; otherwise that call throws and this binding is never built.
      CampaignCardBinding binding_campaignCard = CampaignCardBinding.bind(campaignCard);

      return new CampaignCardHorizontalContainerBinding((FrameLayout) rootView,
          binding_campaignCard);
    }
    // The only break follows the campaignCard lookup, so id here is always R.id.campaignCard.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
