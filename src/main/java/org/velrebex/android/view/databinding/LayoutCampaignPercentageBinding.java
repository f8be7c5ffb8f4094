/*
 * Binds a ConstraintLayout layout with a contributors TextView, a goal percentage TextView and a
 * ProgressBar. The ids and view types match three of those in LayoutCampaignGoalBinding, but these
 * views are read from R.layout.layout_campaign_percentage. inflate builds that tree and passes it
 * to bind, which returns a binding only if all three views are found and throws otherwise.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutCampaignPercentageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campaignContributors;

  @NonNull
  public final TextView campaignGoalPercentage;

  @NonNull
  public final ProgressBar campaignProgressBar;

  private LayoutCampaignPercentageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignContributors, @NonNull TextView campaignGoalPercentage,
      @NonNull ProgressBar campaignProgressBar) {
    this.rootView = rootView;
    this.campaignContributors = campaignContributors;
    this.campaignGoalPercentage = campaignGoalPercentage;
    this.campaignProgressBar = campaignProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView below is the sole place
    // the root gets attached.
    View root = inflater.inflate(R.layout.layout_campaign_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignPercentageBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (contributors, percentage, progress bar) decides which id is reported when
    // more than one view is missing. For example, if both TextViews are absent,
    // campaignContributors is named.
    missingId: {
      id = R.id.campaignContributors;
      TextView campaignContributors = ViewBindings.findChildViewById(rootView, id);
      if (campaignContributors == null) {
        break missingId;
      }

      id = R.id.campaignGoalPercentage;
      TextView campaignGoalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (campaignGoalPercentage == null) {
        break missingId;
      }

      id = R.id.campaignProgressBar;
      ProgressBar campaignProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (campaignProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutCampaignPercentageBinding((ConstraintLayout) rootView, campaignContributors,
          campaignGoalPercentage, campaignProgressBar);
    }
    // id still holds the failed lookup, for example R.id.campaignProgressBar, which
    // getResourceName turns into a name ending in id/campaignProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
