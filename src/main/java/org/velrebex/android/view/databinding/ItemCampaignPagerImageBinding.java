/*
 * Binds the item_campaign_pager_image layout, a FrameLayout root holding one required ImageView.
 * The inflate overloads create the view tree and pass it on to bind. bind looks up the image once
 * and stores it with the root, so later code reads fields instead of searching the hierarchy
 * again.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class ItemCampaignPagerImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
    // Inflating against parent with attach set to false gives the root layout params sized for
    // that parent. Attaching is left to addView, which throws on a null parent if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_campaign_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignPagerImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.campaignGalleryPagerImage;
      ImageView campaignGalleryPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignGalleryPagerImage == null) {
        break missingId;
      }

      return new ItemCampaignPagerImageBinding((FrameLayout) rootView, campaignGalleryPagerImage);
    }
    // Reached only through the break above, with id still holding R.id.campaignGalleryPagerImage;
    // the resource name turns that ID into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
