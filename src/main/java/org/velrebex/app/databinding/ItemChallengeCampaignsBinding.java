/*
 * Binds the item_challenge_campaigns layout: a ConstraintLayout root holding a caption, a
 * ShapeableImageView and a highlight view. The inflate overloads create the tree and hand its root
 * to bind. bind resolves the three children in order and returns a binding holding them, or throws
 * an exception naming the first missing ID.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.app.R;

public final class ItemChallengeCampaignsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campaignCaption;

  @NonNull
  public final ShapeableImageView challengeCampaignImage;

  /**
   * This is typed as plain View, so any view with this ID satisfies the lookup regardless of its
   * class.
   */
  @NonNull
  public final View challengeCampaignImageHighlight;

  private ItemChallengeCampaignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignCaption, @NonNull ShapeableImageView challengeCampaignImage,
      @NonNull View challengeCampaignImageHighlight) {
    this.rootView = rootView;
    this.campaignCaption = campaignCaption;
    this.challengeCampaignImage = challengeCampaignImage;
    this.challengeCampaignImageHighlight = challengeCampaignImageHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new view itself, and parent is
    // used only for layout params. Attachment, if requested, happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_challenge_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeCampaignsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order caption, image, highlight, and each one overwrites id first. A
    // break therefore exits with id set to the earliest view not found.
    missingId: {
      id = R.id.campaignCaption;
      TextView campaignCaption = rootView.findViewById(id);
      if (campaignCaption == null) {
        break missingId;
      }

      id = R.id.challengeCampaignImage;
      ShapeableImageView challengeCampaignImage = rootView.findViewById(id);
      if (challengeCampaignImage == null) {
        break missingId;
      }

      id = R.id.challengeCampaignImageHighlight;
      View challengeCampaignImageHighlight = rootView.findViewById(id);
      if (challengeCampaignImageHighlight == null) {
        break missingId;
      }

      return new ItemChallengeCampaignsBinding((ConstraintLayout) rootView, campaignCaption,
          challengeCampaignImage, challengeCampaignImageHighlight);
    }
    // If only challengeCampaignImageHighlight is missing, for example, the first two lookups pass
    // and the message names R.id.challengeCampaignImageHighlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
