/*
 * Binds the inflated layout_campaign_progress tree to typed fields: a FrameLayout root holding
 * four included sub-layouts, each wrapped in its own binding class. Callers either use one of the
 * two inflate overloads, which both end in bind, or call bind directly on a view they already
 * hold. bind looks each include up by id in a fixed order and passes the found view to that
 * include's own bind. It builds the object only once all four are present; the first absent id
 * ends in a NullPointerException naming that resource. Every field is final, so a binding's
 * references stay fixed for its lifetime.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null on any instance a caller can hold.
 */
public final class LayoutCampaignProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCampaignGoalBinding layoutCampaignGoal;

  @NonNull
  public final LayoutCampaignPercentageBinding layoutCampaignPercentage;

  @NonNull
  public final LayoutCampaignContributionBinding layoutLatestContribution;

  @NonNull
  public final LayoutCampaignMealsOnlyBinding layoutMealsOnly;

  private LayoutCampaignProgressBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCampaignGoalBinding layoutCampaignGoal,
      @NonNull LayoutCampaignPercentageBinding layoutCampaignPercentage,
      @NonNull LayoutCampaignContributionBinding layoutLatestContribution,
      @NonNull LayoutCampaignMealsOnlyBinding layoutMealsOnly) {
    this.rootView = rootView;
    this.layoutCampaignGoal = layoutCampaignGoal;
    this.layoutCampaignPercentage = layoutCampaignPercentage;
    this.layoutLatestContribution = layoutLatestContribution;
    this.layoutMealsOnly = layoutMealsOnly;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies layout params, but attachToRoot stays false so the
    // returned view is the layout's own root, which bind needs for its cast; attaching is done by
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_campaign_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignProgressBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      View layoutCampaignGoal;
      id = R.id.layoutCampaignGoal;
      // Each include is found as a plain View and then wrapped by its binding's bind, which runs
      // before the next lookup starts.
      layoutCampaignGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaignGoal == null) {
        break missingId;
      }
      LayoutCampaignGoalBinding binding_layoutCampaignGoal = LayoutCampaignGoalBinding.bind(layoutCampaignGoal);

      View layoutCampaignPercentage;
      id = R.id.layoutCampaignPercentage;
      layoutCampaignPercentage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaignPercentage == null) {
        break missingId;
      }
      LayoutCampaignPercentageBinding binding_layoutCampaignPercentage = LayoutCampaignPercentageBinding.bind(layoutCampaignPercentage);

      View layoutLatestContribution;
      id = R.id.layoutLatestContribution;
      layoutLatestContribution = ViewBindings.findChildViewById(rootView, id);
      if (layoutLatestContribution == null) {
        break missingId;
      }
      LayoutCampaignContributionBinding binding_layoutLatestContribution = LayoutCampaignContributionBinding.bind(layoutLatestContribution);

      View layoutMealsOnly;
      id = R.id.layoutMealsOnly;
      layoutMealsOnly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMealsOnly == null) {
        break missingId;
      }
      LayoutCampaignMealsOnlyBinding binding_layoutMealsOnly = LayoutCampaignMealsOnlyBinding.bind(layoutMealsOnly);

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown, and by then all four nested bindings have already been built.
      return new LayoutCampaignProgressBinding((FrameLayout) rootView, binding_layoutCampaignGoal,
          binding_layoutCampaignPercentage, binding_layoutLatestContribution,
          binding_layoutMealsOnly);
    }
    // Example: if layoutCampaignGoal is found but layoutCampaignPercentage is not, id still holds
    // R.id.layoutCampaignPercentage, and getResourceName turns it into a
    // package:id/layoutCampaignPercentage string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
