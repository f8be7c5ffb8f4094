/*
 * Holds typed references to the views of the campaign_home_card layout, whose root is a
 * MaterialCardView containing one HomeCardCampaignView. Callers either inflate the layout through
 * one of the inflate overloads, which end in bind, or hand an already inflated root to bind
 * directly. bind looks the child up by id and fails with a NullPointerException naming the missing
 * id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.app.R;
import org.velrebex.app.main.home.homecards.HomeCardCampaignView;

public final class CampaignHomeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HomeCardCampaignView homeCardCampaignView;

  private CampaignHomeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull HomeCardCampaignView homeCardCampaignView) {
    this.rootView = rootView;
    this.homeCardCampaignView = homeCardCampaignView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent, so root is the card itself.
    // The parent, when given, still supplies the root's layout params, and the addView below does
    // the attaching. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.campaign_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignHomeCardBinding bind(@NonNull View rootView) {
    // On a missing view, the labeled block is left with the id of that view.
    int id;
    missingId: {
      id = R.id.homeCardCampaignView;
      HomeCardCampaignView homeCardCampaignView = rootView.findViewById(id);
      if (homeCardCampaignView == null) {
        break missingId;
      }

      return new CampaignHomeCardBinding((MaterialCardView) rootView, homeCardCampaignView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
