/*
 * Binds the campaign progress layout, a FrameLayout root holding two included sub-layouts, and
 * wraps each one in its own binding. bind finds the goal root, then the latest-contribution root,
 * and passes each to that class's bind, which checks that sub-layout's views in turn. Any missing
 * view at either level stops binding with a NullPointerException naming that id.
 * LayoutCampaignBinding reaches this class through its layoutProgress field.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutCampaignProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Sub-layout bindings, not views; for example, the raised amount is reached as
   * layoutLatestContribution.campaignRaisedValue.
   */
  @NonNull
  public final LayoutCampaignGoalBinding layoutCampaignGoal;

  @NonNull
  public final LayoutCampaignContributionBinding layoutLatestContribution;

  private LayoutCampaignProgressBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCampaignGoalBinding layoutCampaignGoal,
      @NonNull LayoutCampaignContributionBinding layoutLatestContribution) {
    this.rootView = rootView;
    this.layoutCampaignGoal = layoutCampaignGoal;
    this.layoutLatestContribution = layoutLatestContribution;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the FrameLayout root itself is returned. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_campaign_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.layoutCampaignGoal;
      View layoutCampaignGoal = rootView.findViewById(id);
      if (layoutCampaignGoal == null) {
        break missingId;
      }
      // A missing view inside the goal layout throws from LayoutCampaignGoalBinding.bind with that
      // inner id, so layoutLatestContribution is not checked at all.
      LayoutCampaignGoalBinding binblayoutCampaignGoal = LayoutCampaignGoalBinding.bind(layoutCampaignGoal);

      id = R.id.layoutLatestContribution;
      View layoutLatestContribution = rootView.findViewById(id);
      if (layoutLatestContribution == null) {
        break missingId;
      }
      // Reached only after the whole goal sub-layout has bound successfully.
      LayoutCampaignContributionBinding binblayoutLatestContribution = LayoutCampaignContributionBinding.bind(layoutLatestContribution);

      return new LayoutCampaignProgressBinding((FrameLayout) rootView, binblayoutCampaignGoal,
          binblayoutLatestContribution);
    }
    // Names only one of this class's two include ids; gaps deeper down are reported by the child
    // bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
