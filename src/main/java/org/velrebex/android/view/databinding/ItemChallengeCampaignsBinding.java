/*
 * Binds the item_challenge_campaigns layout, a ConstraintLayout root with three required children:
 * a caption TextView, a ShapeableImageView and a plain highlight View. Inflation goes through the
 * inflate overloads into bind. bind resolves the children in the order caption, image, highlight,
 * and returns a binding only when every one is found. The references are held in final fields, so
 * one binding serves its view without further searches.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class ItemChallengeCampaignsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campaignCaption;

  @NonNull
  public final ShapeableImageView challengeCampaignImage;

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
    // Inflating with parent but with attach set to false yields layout params fit for that parent.
    // addView then attaches only on request, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_challenge_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeCampaignsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each search, it always names the view whose lookup just
    // failed. For instance, with caption and image found but the highlight missing, the exception
    // text carries the name of R.id.challengeCampaignImageHighlight.
    missingId: {
      id = R.id.campaignCaption;
      TextView campaignCaption = ViewBindings.findChildViewById(rootView, id);
      if (campaignCaption == null) {
        break missingId;
      }

      id = R.id.challengeCampaignImage;
      ShapeableImageView challengeCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCampaignImage == null) {
        break missingId;
      }

      id = R.id.challengeCampaignImageHighlight;
      View challengeCampaignImageHighlight = ViewBindings.findChildViewById(rootView, id);
      if (challengeCampaignImageHighlight == null) {
        break missingId;
      }

      return new ItemChallengeCampaignsBinding((ConstraintLayout) rootView, campaignCaption,
          challengeCampaignImage, challengeCampaignImageHighlight);
    }
    // getResourceName converts the integer ID to its full resource name for the message; this line
    // is reached only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
