/*
 * Gives typed access to the views of the campaign home card, including a nested binding for its
 * progress section. inflate adds the layout's contents directly into the supplied parent and then
 * binds against that parent. The binding's root is therefore the caller's container rather than a
 * new top view. bind finds nine views by id in a fixed order, hands the progress view to
 * LayoutCampaignProgressBinding.bind, and throws with the resource name of the first id it cannot
 * find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.Objects;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;
import org.velrebex.app.ui.video.STMVideoView;

public final class LayoutHomecardCampaignBinding implements ViewBinding {
  /**
   * A plain View, since bind accepts any view and performs no cast. After inflate it is the parent
   * that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TranslationButton campaignDonateButton;

  @NonNull
  public final TextView campaignTitle;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final ImageView homeCardCampaignShare;

  @NonNull
  public final LinearLayout homeCardContainer;

  @NonNull
  public final Chip homeCardRemainingTagsCount;

  @NonNull
  public final ChipGroup homeCardTagContainer;

  @NonNull
  public final STMVideoView homeCardVideo;

  /**
   * Held as a binding of its own rather than a View, so callers reach the progress views through
   * it.
   */
  @NonNull
  public final LayoutCampaignProgressBinding layoutProgress;

  private LayoutHomecardCampaignBinding(@NonNull View rootView,
      @NonNull TranslationButton campaignDonateButton, @NonNull TextView campaignTitle,
      @NonNull ImageView headerImageView, @NonNull ImageView homeCardCampaignShare,
      @NonNull LinearLayout homeCardContainer, @NonNull Chip homeCardRemainingTagsCount,
      @NonNull ChipGroup homeCardTagContainer, @NonNull STMVideoView homeCardVideo,
      @NonNull LayoutCampaignProgressBinding layoutProgress) {
    this.rootView = rootView;
    this.campaignDonateButton = campaignDonateButton;
    this.campaignTitle = campaignTitle;
    this.headerImageView = headerImageView;
    this.homeCardCampaignShare = homeCardCampaignShare;
    this.homeCardContainer = homeCardContainer;
    this.homeCardRemainingTagsCount = homeCardRemainingTagsCount;
    this.homeCardTagContainer = homeCardTagContainer;
    this.homeCardVideo = homeCardVideo;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the layout's views are inflated into it and attached at once, and bind
   * then searches from it.
   */
  @NonNull
  public static LayoutHomecardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent, with a message naming it, before inflate is called.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate attaches the inflated views to parent. Its
    // return value is dropped because the binding is built from parent itself.
    inflater.inflate(R.layout.layout_homecard_campaign, parent);
    // Searching from parent makes the caller's container the binding's root, and that container is
    // what getRoot returns.
    return bind(parent);
  }

  /**
   * Works on any view whose subtree contains these ids. No cast is made, so the root's type is not
   * checked.
   */
  @NonNull
  public static LayoutHomecardCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.campaignDonateButton;
      TranslationButton campaignDonateButton = rootView.findViewById(id);
      if (campaignDonateButton == null) {
        break missingId;
      }

      id = R.id.campaignTitle;
      TextView campaignTitle = rootView.findViewById(id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = rootView.findViewById(id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.homeCardCampaignShare;
      ImageView homeCardCampaignShare = rootView.findViewById(id);
      if (homeCardCampaignShare == null) {
        break missingId;
      }

      id = R.id.homeCardContainer;
      LinearLayout homeCardContainer = rootView.findViewById(id);
      if (homeCardContainer == null) {
        break missingId;
      }

      id = R.id.homeCardRemainingTagsCount;
      Chip homeCardRemainingTagsCount = rootView.findViewById(id);
      if (homeCardRemainingTagsCount == null) {
        break missingId;
      }

      id = R.id.homeCardTagContainer;
      ChipGroup homeCardTagContainer = rootView.findViewById(id);
      if (homeCardTagContainer == null) {
        break missingId;
      }

      id = R.id.homeCardVideo;
      STMVideoView homeCardVideo = rootView.findViewById(id);
      if (homeCardVideo == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      // Fetched as a plain View because it is only passed on to the nested binding's bind.
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged and skips
      // the error path below.
      LayoutCampaignProgressBinding binding_layoutProgress = LayoutCampaignProgressBinding.bind(layoutProgress);

      return new LayoutHomecardCampaignBinding(rootView, campaignDonateButton, campaignTitle,
          headerImageView, homeCardCampaignShare, homeCardContainer, homeCardRemainingTagsCount,
          homeCardTagContainer, homeCardVideo, binding_layoutProgress);
    }
    // Turns the id held at the failed break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
