/*
 * Binds a campaign reel item, a ConstraintLayout root with an image and a Material Chip carrying
 * the name. The binding is built either from a fresh tree via inflate or through bind on an
 * existing view, as OneCampaignReelContainerLayoutBinding does. bind requires both children and
 * throws naming the first missing one.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import org.velrebex.android.view.R;

public final class OneCampaignReelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView campaignImage;

  /**
   * A Chip, not a TextView. A plain text view under this id throws ClassCastException at the
   * lookup's assignment.
   */
  @NonNull
  public final Chip campaignName;

  private OneCampaignReelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView campaignImage, @NonNull Chip campaignName) {
    this.rootView = rootView;
    this.campaignImage = campaignImage;
    this.campaignName = campaignName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneCampaignReelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneCampaignReelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_campaign_reel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneCampaignReelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the name, so when both are absent the message reports
      // campaignImage.
      id = R.id.campaignImage;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.campaignName;
      Chip campaignName = ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      return new OneCampaignReelItemBinding((ConstraintLayout) rootView, campaignImage,
          campaignName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
