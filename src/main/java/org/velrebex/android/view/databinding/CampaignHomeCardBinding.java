/*
 * Holds typed references to the views of the campaign_home_card layout, whose root is a
 * MaterialCardView. Callers either use an inflate overload, which inflates the layout and then
 * calls bind, or call bind directly on a root they already have. bind looks up each required child
 * by id in a fixed order and throws on the first one it cannot find. The included progress layout
 * is wrapped in its own LayoutCampaignProgressBinding, and getRoot hands back the card.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.SlidingOverlayLayout;

public final class CampaignHomeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TranslationButton campaignDonateButton;

  @NonNull
  public final TextView campaignTitle;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final ImageView homeCardCampaignShare;

  @NonNull
  public final SlidingOverlayLayout homeCardCampaignView;

  @NonNull
  public final LinearLayout homeCardContainer;

  @NonNull
  public final Chip homeCardRemainingTagsCount;

  @NonNull
  public final ChipGroup homeCardTagContainer;

  @NonNull
  public final LayoutCampaignProgressBinding layoutProgress;

  @NonNull
  public final ViewStub videoStub;

  private CampaignHomeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TranslationButton campaignDonateButton, @NonNull TextView campaignTitle,
      @NonNull ImageView headerImageView, @NonNull ImageView homeCardCampaignShare,
      @NonNull SlidingOverlayLayout homeCardCampaignView, @NonNull LinearLayout homeCardContainer,
      @NonNull Chip homeCardRemainingTagsCount, @NonNull ChipGroup homeCardTagContainer,
      @NonNull LayoutCampaignProgressBinding layoutProgress, @NonNull ViewStub videoStub) {
    this.rootView = rootView;
    this.campaignDonateButton = campaignDonateButton;
    this.campaignTitle = campaignTitle;
    this.headerImageView = headerImageView;
    this.homeCardCampaignShare = homeCardCampaignShare;
    this.homeCardCampaignView = homeCardCampaignView;
    this.homeCardContainer = homeCardContainer;
    this.homeCardRemainingTagsCount = homeCardRemainingTagsCount;
    this.homeCardTagContainer = homeCardTagContainer;
    this.layoutProgress = layoutProgress;
    this.videoStub = videoStub;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container while
    // leaving attachment to the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.campaign_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflating means a layout that lacks a required id fails here, not
    // later at first use.
    return bind(root);
  }

  @NonNull
  public static CampaignHomeCardBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so when control leaves the block early it names the
    // view that was not found.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the error path below. The checks run in a fixed order, so only the first absent
    // id is reported. For example, if campaignTitle is missing, id equals R.id.campaignTitle when
    // control leaves, and the button already found is dropped.
    missingId: {
      id = R.id.campaignDonateButton;
      TranslationButton campaignDonateButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignDonateButton == null) {
        break missingId;
      }

      id = R.id.campaignTitle;
      TextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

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

      id = R.id.homeCardCampaignView;
      SlidingOverlayLayout homeCardCampaignView = ViewBindings.findChildViewById(rootView, id);
      if (homeCardCampaignView == null) {
        break missingId;
      }

      id = R.id.homeCardContainer;
      LinearLayout homeCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCardContainer == null) {
        break missingId;
      }

      id = R.id.homeCardRemainingTagsCount;
      Chip homeCardRemainingTagsCount = ViewBindings.findChildViewById(rootView, id);
      if (homeCardRemainingTagsCount == null) {
        break missingId;
      }

      id = R.id.homeCardTagContainer;
      ChipGroup homeCardTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCardTagContainer == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Only the include's root is checked here. Lookups inside it are left to
      // LayoutCampaignProgressBinding.bind.
      LayoutCampaignProgressBinding binding_layoutProgress = LayoutCampaignProgressBinding.bind(layoutProgress);

      id = R.id.videoStub;
      ViewStub videoStub = ViewBindings.findChildViewById(rootView, id);
      if (videoStub == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView. Any other root type throws
      // ClassCastException here, even after every child lookup has passed.
      return new CampaignHomeCardBinding((MaterialCardView) rootView, campaignDonateButton,
          campaignTitle, headerImageView, homeCardCampaignShare, homeCardCampaignView,
          homeCardContainer, homeCardRemainingTagsCount, homeCardTagContainer,
          binding_layoutProgress, videoStub);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/campaignTitle, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
