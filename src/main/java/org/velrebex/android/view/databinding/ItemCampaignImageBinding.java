/*
 * Wraps the inflated item_campaign_image layout and keeps direct references to its FrameLayout
 * root and its two required children: a plain highlight View and a ShapeableImageView. Callers
 * either inflate the layout through one of the inflate overloads or hand an existing view to bind.
 * Both routes end in bind, which resolves each child once and throws if one is absent, so every
 * field is non-null for the life of the binding.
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

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class ItemCampaignImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
    // Passing the parent while the attach flag is false lets the inflater build layout params from
    // it without attaching the view. The explicit addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_campaign_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in lookup order. For example, with the highlight found and the image absent,
    // the message names campaignGalleryImage.
    missingId: {
      id = R.id.campaignGalleryHighlight;
      View campaignGalleryHighlight = ViewBindings.findChildViewById(rootView, id);
      if (campaignGalleryHighlight == null) {
        break missingId;
      }

      id = R.id.campaignGalleryImage;
      ShapeableImageView campaignGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignGalleryImage == null) {
        break missingId;
      }

      return new ItemCampaignImageBinding((FrameLayout) rootView, campaignGalleryHighlight,
          campaignGalleryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
