/*
 * Wraps the campaign_card_rv layout: a FrameLayout root whose one required child, with id
 * campaignCard, is itself bound through CampaignCardBinding. Both inflate overloads build the view
 * tree and delegate to bind, which returns the holder or throws with the missing id's name.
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

public final class CampaignCardRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CampaignCardBinding campaignCard;

  private CampaignCardRvBinding(@NonNull FrameLayout rootView,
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
  public static CampaignCardRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignCardRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching yields the FrameLayout itself, sized by parent's layout
    // params; attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.campaign_card_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static CampaignCardRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.campaignCard;
      // Typed as a plain View because it is handed on to CampaignCardBinding.bind, whose returned
      // binding, not this raw view, is what the campaignCard field stores.
      View campaignCard = ViewBindings.findChildViewById(rootView, id);
      if (campaignCard == null) {
        break missingId;
      }
      CampaignCardBinding binding_campaignCard = CampaignCardBinding.bind(campaignCard);

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CampaignCardRvBinding((FrameLayout) rootView, binding_campaignCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
