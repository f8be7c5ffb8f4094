/*
 * Binds item_campaign_pager_image, a FrameLayout holding one ImageView exposed as
 * campaignGalleryPagerImage. inflate builds the tree and bind resolves that child by id, either
 * returning the binding or throwing with the missing view's resource name.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class ItemCampaignPagerImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id anywhere under the root, not assumed to be its direct child.
   */
  @NonNull
  public final ImageView campaignGalleryPagerImage;

  private ItemCampaignPagerImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView campaignGalleryPagerImage) {
    this.rootView = rootView;
    this.campaignGalleryPagerImage = campaignGalleryPagerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done separately so that bind receives
    // the FrameLayout root.
    View root = inflater.inflate(R.layout.item_campaign_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignPagerImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.campaignGalleryPagerImage;
      ImageView campaignGalleryPagerImage = rootView.findViewById(id);
      if (campaignGalleryPagerImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the image lookup has succeeded.
      return new ItemCampaignPagerImageBinding((FrameLayout) rootView, campaignGalleryPagerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
