/*
 * Binds the campaign_card layout to typed fields so callers can reach its views without doing
 * their own lookups. Callers either use one of the inflate methods, which end in bind, or pass an
 * already inflated view straight to bind. bind looks up eleven children by id in a fixed order and
 * hands two of them to the nested LayoutCtaCardBinding and LayoutCampaignProgressBinding. It
 * builds an instance only when every lookup succeeds, and the first miss throws. All fields are
 * final and point at views inside the inflated hierarchy.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import org.velrebex.android.view.R;
import org.velrebex.android.view.video.STMVideoView;

public final class CampaignCardBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so bind casts the root it is given to this class, and a root of any
   * other class fails with ClassCastException before construction.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout campaignCardContainer;

  @NonNull
  public final TextView campaignTitle;

  @NonNull
  public final ConstraintLayout campaignView;

  /**
   * A nested binding rather than a raw view: its fields are children of the view found under
   * R.id.ctaCard, which its own bind treated as its root.
   */
  @NonNull
  public final LayoutCtaCardBinding ctaCard;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final ImageView homeCardCampaignShare;

  @NonNull
  public final ChipGroup homeCardTagContainer;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final LayoutCampaignProgressBinding layoutProgress;

  @NonNull
  public final Space spacer;

  @NonNull
  public final STMVideoView video;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private CampaignCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout campaignCardContainer, @NonNull TextView campaignTitle,
      @NonNull ConstraintLayout campaignView, @NonNull LayoutCtaCardBinding ctaCard,
      @NonNull ImageView headerImageView, @NonNull ImageView homeCardCampaignShare,
      @NonNull ChipGroup homeCardTagContainer, @NonNull FrameLayout imageContainer,
      @NonNull LayoutCampaignProgressBinding layoutProgress, @NonNull Space spacer,
      @NonNull STMVideoView video) {
    this.rootView = rootView;
    this.campaignCardContainer = campaignCardContainer;
    this.campaignTitle = campaignTitle;
    this.campaignView = campaignView;
    this.ctaCard = ctaCard;
    this.headerImageView = headerImageView;
    this.homeCardCampaignShare = homeCardCampaignShare;
    this.homeCardTagContainer = homeCardTagContainer;
    this.imageContainer = imageContainer;
    this.layoutProgress = layoutProgress;
    this.spacer = spacer;
    this.video = video;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied to the root and nothing is attached,
    // so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // layout root when attaching, and bind needs the root. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.campaign_card, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignCardBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so at a break it holds the first id not found. For example, if
    // campaignTitle is absent, id is R.id.campaignTitle, and ids after it are never searched.
    missingId: {
      id = R.id.campaignCardContainer;
      LinearLayout campaignCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardContainer == null) {
        break missingId;
      }

      id = R.id.campaignTitle;
      TextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.campaignView;
      ConstraintLayout campaignView = ViewBindings.findChildViewById(rootView, id);
      if (campaignView == null) {
        break missingId;
      }

      id = R.id.ctaCard;
      View ctaCard = ViewBindings.findChildViewById(rootView, id);
      if (ctaCard == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup and can throw its own missing-view error for
      // ids inside the included layout, before the remaining ids here are checked.
      LayoutCtaCardBinding binding_ctaCard = LayoutCtaCardBinding.bind(ctaCard);

      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.homeCardCampaignShare;
      ImageView homeCardCampaignShare = ViewBindings.findChildViewById(rootView, id);
      if (homeCardCampaignShare == null) {
        break missingId;
      }

      id = R.id.homeCardTagContainer;
      ChipGroup homeCardTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCardTagContainer == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutCampaignProgressBinding binding_layoutProgress = LayoutCampaignProgressBinding.bind(layoutProgress);

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.video;
      STMVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new CampaignCardBinding((MaterialCardView) rootView, campaignCardContainer,
          campaignTitle, campaignView, binding_ctaCard, headerImageView, homeCardCampaignShare,
          homeCardTagContainer, imageContainer, binding_layoutProgress, spacer, video);
    }
    // getResourceName gives the package:type/entry name, so the message names the missing id
    // instead of printing its integer value.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
