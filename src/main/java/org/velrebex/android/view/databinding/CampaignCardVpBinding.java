/*
 * Binds the campaign_card_vp layout, whose root FrameLayout holds one included card. bind finds
 * that child view and wraps it in a CampaignCardBinding, so callers reach the card's own views
 * through campaignHomeCard. inflate creates the tree and defers to bind. A missing child makes
 * bind throw a NullPointerException carrying the child's resource name.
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

/**
 * A view binding class for the layout: <code>campaign_card_vp.xml</code>.
 */
public final class CampaignCardVpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a nested binding rather than a plain View, so the card's children are reachable as
   * typed fields.
   */
  @NonNull
  public final CampaignCardBinding campaignHomeCard;

  private CampaignCardVpBinding(@NonNull FrameLayout rootView,
      @NonNull CampaignCardBinding campaignHomeCard) {
    this.rootView = rootView;
    this.campaignHomeCard = campaignHomeCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignCardVpBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout attributes get no parent
    // to resolve against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignCardVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campaign_card_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignCardVpBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.campaignHomeCard;
      View campaignHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (campaignHomeCard == null) {
        break missingId;
      }
      // Any exception thrown inside CampaignCardBinding.bind leaves this method as is, since
      // nothing here catches it.
      CampaignCardBinding binding_campaignHomeCard = CampaignCardBinding.bind(campaignHomeCard);

      return new CampaignCardVpBinding((FrameLayout) rootView, binding_campaignHomeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
