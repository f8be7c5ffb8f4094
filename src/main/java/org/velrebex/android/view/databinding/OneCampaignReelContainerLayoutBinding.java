/*
 * Binds a FrameLayout root that contains one included campaign item. bind finds the included root
 * by id and hands it to OneCampaignReelItemBinding.bind. That nested binding's own children are
 * therefore also required and checked.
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

public final class OneCampaignReelContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included item; its getRoot is the view found under R.id.campaign.
   */
  @NonNull
  public final OneCampaignReelItemBinding campaign;

  private OneCampaignReelContainerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull OneCampaignReelItemBinding campaign) {
    this.rootView = rootView;
    this.campaign = campaign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneCampaignReelContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneCampaignReelContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.one_campaign_reel_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneCampaignReelContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaign;
      View campaign = ViewBindings.findChildViewById(rootView, id);
      if (campaign == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there with that layout's missing id, not
      // through this method's missingId path. The included root must also be a ConstraintLayout
      // for that bind's cast to succeed.
      OneCampaignReelItemBinding binding_campaign = OneCampaignReelItemBinding.bind(campaign);

      return new OneCampaignReelContainerLayoutBinding((FrameLayout) rootView, binding_campaign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
