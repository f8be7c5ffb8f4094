/*
 * Binds the card_campaign layout: a FrameLayout root with a caption, a ShapeableImageView and a
 * nested LayoutCampaignProgressBinding. inflate inflates the layout unattached, optionally adds it
 * to the parent, and hands the root to bind. bind checks the three ids in order and constructs the
 * binding only when all are present; the first missing id ends the search with a
 * NullPointerException naming it.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class CardCampaignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView campaignCaption;

  @NonNull
  public final ShapeableImageView campaignImage;

  /**
   * The same nested progress binding type that CampaignCardBinding uses, bound to the view found
   * under R.id.layoutProgress.
   */
  @NonNull
  public final LayoutCampaignProgressBinding layoutProgress;

  private CardCampaignBinding(@NonNull FrameLayout rootView, @NonNull TextView campaignCaption,
      @NonNull ShapeableImageView campaignImage,
      @NonNull LayoutCampaignProgressBinding layoutProgress) {
    this.rootView = rootView;
    this.campaignCaption = campaignCaption;
    this.campaignImage = campaignImage;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root is returned for bind. Attaching happens by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCampaignBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out with its id for the error below.
    int id;
    // Lookups run caption, image, then progress. If both campaignImage and layoutProgress are
    // absent, the error names only campaignImage, the first one checked.
    missingId: {
      id = R.id.campaignCaption;
      TextView campaignCaption = ViewBindings.findChildViewById(rootView, id);
      if (campaignCaption == null) {
        break missingId;
      }

      id = R.id.campaignImage;
      ShapeableImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The nested bind may throw for ids inside the progress layout, in which case this binding
      // is never built.
      LayoutCampaignProgressBinding binding_layoutProgress = LayoutCampaignProgressBinding.bind(layoutProgress);

      // The cast requires the root to be a FrameLayout.
      return new CardCampaignBinding((FrameLayout) rootView, campaignCaption, campaignImage,
          binding_layoutProgress);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
