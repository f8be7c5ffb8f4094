/*
 * Binds the layout_campaign_contribution layout, whose root is a FrameLayout, to six typed
 * children. Two of them, the latest-contribution label and the raised-value label, are
 * TranslationTextView. The others are a flag image, two value texts and a ConstraintLayout
 * progress container. inflate builds the tree and passes its root to bind. bind looks up each
 * child by id and builds the binding only when all of them exist. The first missing id ends bind
 * with a NullPointerException naming it.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutCampaignContributionBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts it to FrameLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * A container view exposed as a ConstraintLayout, so callers can reach the views laid out inside
   * it.
   */
  @NonNull
  public final ConstraintLayout progressContainer;

  private LayoutCampaignContributionBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationTextView campaignLatestContribution,
      @NonNull ImageView campaignLatestContributionFlag,
      @NonNull TextView campaignLatestContributionValue, @NonNull TextView campaignRaisedValue,
      @NonNull TranslationTextView campaignRaisedValueLabel,
      @NonNull ConstraintLayout progressContainer) {
    this.rootView = rootView;
    this.campaignLatestContribution = campaignLatestContribution;
    this.campaignLatestContributionFlag = campaignLatestContributionFlag;
    this.campaignLatestContributionValue = campaignLatestContributionValue;
    this.campaignRaisedValue = campaignRaisedValue;
    this.campaignRaisedValueLabel = campaignRaisedValueLabel;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so this call returns the layout's own root; a non-null parent still
    // supplies that root's layout params.
    View root = inflater.inflate(R.layout.layout_campaign_contribution, parent, false);
    // The root is added to the parent here, after inflation, so the value passed to bind is never
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignContributionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each null lookup breaks to the throw, so the return inside runs only once all
    // six children are found, and id then names the one that failed.
    missingId: {
      id = R.id.campaignLatestContribution;
      // findChildViewById searches below rootView and casts to the assigned type. Lookups run in
      // the written order, so if several views are missing only the first is reported.
      TranslationTextView campaignLatestContribution = ViewBindings.findChildViewById(rootView, id);
      if (campaignLatestContribution == null) {
        break missingId;
      }

      id = R.id.campaignLatestContributionFlag;
      ImageView campaignLatestContributionFlag = ViewBindings.findChildViewById(rootView, id);
      if (campaignLatestContributionFlag == null) {
        break missingId;
      }

      id = R.id.campaignLatestContributionValue;
      TextView campaignLatestContributionValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignLatestContributionValue == null) {
        break missingId;
      }

      id = R.id.campaignRaisedValue;
      TextView campaignRaisedValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignRaisedValue == null) {
        break missingId;
      }

      id = R.id.campaignRaisedValueLabel;
      // campaignRaisedValueLabel must be a TranslationTextView in the layout, or this assignment
      // fails with a ClassCastException.
      TranslationTextView campaignRaisedValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (campaignRaisedValueLabel == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // The progress container must itself be a ConstraintLayout, not just any ViewGroup, for this
      // assignment to succeed.
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // All six children are non-null by the checks above; the cast requires a FrameLayout as the
      // layout's top element.
      return new LayoutCampaignContributionBinding((FrameLayout) rootView,
          campaignLatestContribution, campaignLatestContributionFlag,
          campaignLatestContributionValue, campaignRaisedValue, campaignRaisedValueLabel,
          progressContainer);
    }
    // Reached only through a break; getResourceName turns the recorded numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the non-null result that both inflate overloads
    // and bind promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
