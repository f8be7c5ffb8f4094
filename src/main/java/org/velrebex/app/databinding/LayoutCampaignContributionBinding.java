/*
 * Caches the five views of the campaign contribution panel, which has a ConstraintLayout root: two
 * TranslationTextView labels, an ImageView and two TextView values. It can be used on its own
 * through inflate or bind. LayoutCampaignProgressBinding also binds it from the view found under
 * layoutLatestContribution. bind resolves each id once, in declaration order, and throws a
 * NullPointerException naming the first one absent, so a returned binding has every field set.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutCampaignContributionBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to ConstraintLayout, so binding a view of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns straight to this type. A view of a different class under this id
   * therefore fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final TranslationTextView campaignLatestContribution;

  @NonNull
  public final ImageView campaignLatestContributionFlag;

  @NonNull
  public final TextView campaignLatestContributionValue;

  @NonNull
  public final TextView campaignRaisedValue;

  @NonNull
  public final TranslationTextView campaignRaisedValueLabel;

  private LayoutCampaignContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView campaignLatestContribution,
      @NonNull ImageView campaignLatestContributionFlag,
      @NonNull TextView campaignLatestContributionValue, @NonNull TextView campaignRaisedValue,
      @NonNull TranslationTextView campaignRaisedValueLabel) {
    this.rootView = rootView;
    this.campaignLatestContribution = campaignLatestContribution;
    this.campaignLatestContributionFlag = campaignLatestContributionFlag;
    this.campaignLatestContributionValue = campaignLatestContributionValue;
    this.campaignRaisedValue = campaignRaisedValue;
    this.campaignRaisedValueLabel = campaignRaisedValueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the panel root, not the parent. A non-null parent
    // is still needed when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_campaign_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignContributionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.campaignLatestContribution;
      TranslationTextView campaignLatestContribution = rootView.findViewById(id);
      if (campaignLatestContribution == null) {
        break missingId;
      }

      id = R.id.campaignLatestContributionFlag;
      ImageView campaignLatestContributionFlag = rootView.findViewById(id);
      if (campaignLatestContributionFlag == null) {
        break missingId;
      }

      id = R.id.campaignLatestContributionValue;
      TextView campaignLatestContributionValue = rootView.findViewById(id);
      if (campaignLatestContributionValue == null) {
        break missingId;
      }

      id = R.id.campaignRaisedValue;
      TextView campaignRaisedValue = rootView.findViewById(id);
      if (campaignRaisedValue == null) {
        break missingId;
      }

      id = R.id.campaignRaisedValueLabel;
      TranslationTextView campaignRaisedValueLabel = rootView.findViewById(id);
      if (campaignRaisedValueLabel == null) {
        break missingId;
      }

      // Only reached after all five lookups returned non-null.
      return new LayoutCampaignContributionBinding((ConstraintLayout) rootView,
          campaignLatestContribution, campaignLatestContributionFlag,
          campaignLatestContributionValue, campaignRaisedValue, campaignRaisedValueLabel);
    }
    // Example: if the layout lacks campaignRaisedValue, the first three lookups pass and id holds
    // R.id.campaignRaisedValue at the break. The message then ends with its
    // package:id/campaignRaisedValue name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
