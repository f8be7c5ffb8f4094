/*
 * Binds item_campaign_image, a FrameLayout holding a ShapeableImageView and a separate highlight
 * View. bind resolves the highlight before the image and builds the binding only when both are
 * found. The root is kept for getRoot.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.app.R;

public final class ItemCampaignImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so only View-level operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View campaignGalleryHighlight;

  @NonNull
  public final ShapeableImageView campaignGalleryImage;

  private ItemCampaignImageBinding(@NonNull FrameLayout rootView,
      @NonNull View campaignGalleryHighlight, @NonNull ShapeableImageView campaignGalleryImage) {
    this.rootView = rootView;
    this.campaignGalleryHighlight = campaignGalleryHighlight;
    this.campaignGalleryImage = campaignGalleryImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so that bind searches the item's own tree; adding to the
    // parent happens only if requested.
    View root = inflater.inflate(R.layout.item_campaign_image, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With both children missing, the error names campaignGalleryHighlight, since it is checked
    // first.
    missingId: {
      id = R.id.campaignGalleryHighlight;
      View campaignGalleryHighlight = rootView.findViewById(id);
      if (campaignGalleryHighlight == null) {
        break missingId;
      }

      id = R.id.campaignGalleryImage;
      ShapeableImageView campaignGalleryImage = rootView.findViewById(id);
      if (campaignGalleryImage == null) {
        break missingId;
      }

      // Returns only after both lookups succeed; the root must be a FrameLayout for this cast to
      // pass.
      return new ItemCampaignImageBinding((FrameLayout) rootView, campaignGalleryHighlight,
          campaignGalleryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
