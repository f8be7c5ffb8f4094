/*
 * Binds the two_campaigns_reel_item layout, exposing two nested OneCampaignReelItemBinding slots
 * over a ConstraintLayout root. The inflate overloads build the tree and defer to bind, which
 * looks up firstCampaign and then secondCampaign and throws, naming whichever is missing first.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class TwoCampaignsReelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneCampaignReelItemBinding firstCampaign;

  @NonNull
  public final OneCampaignReelItemBinding secondCampaign;

  private TwoCampaignsReelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneCampaignReelItemBinding firstCampaign,
      @NonNull OneCampaignReelItemBinding secondCampaign) {
    this.rootView = rootView;
    this.firstCampaign = firstCampaign;
    this.secondCampaign = secondCampaign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCampaignsReelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCampaignsReelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the root and not parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.two_campaigns_reel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCampaignsReelItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id set.
    int id;
    missingId: {
      id = R.id.firstCampaign;
      View firstCampaign = ViewBindings.findChildViewById(rootView, id);
      if (firstCampaign == null) {
        break missingId;
      }
      // Wrapping comes only after the null check, so the nested bind never receives a null view.
      OneCampaignReelItemBinding binding_firstCampaign = OneCampaignReelItemBinding.bind(firstCampaign);

      id = R.id.secondCampaign;
      View secondCampaign = ViewBindings.findChildViewById(rootView, id);
      if (secondCampaign == null) {
        break missingId;
      }
      OneCampaignReelItemBinding binding_secondCampaign = OneCampaignReelItemBinding.bind(secondCampaign);

      // Only the two campaign children are required here; no container views are looked up, unlike
      // the three-slot item.
      return new TwoCampaignsReelItemBinding((ConstraintLayout) rootView, binding_firstCampaign,
          binding_secondCampaign);
    }
    // If both children are missing only firstCampaign is reported, since the block breaks at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
