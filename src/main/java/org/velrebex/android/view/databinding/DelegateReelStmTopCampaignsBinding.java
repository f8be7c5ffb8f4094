/*
 * Binds the delegate_reel_stm_top_campaigns layout: a ConstraintLayout root holding a campaign
 * container, a title TranslationTextView and three included campaign layouts, each wrapped in its
 * own LayoutStmTopCampaignBinding. inflate builds the view tree and defers to bind, which resolves
 * every child once and keeps it in a final field; a missing child aborts with an exception instead
 * of leaving a null field.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class DelegateReelStmTopCampaignsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout campaignContainer;

  @NonNull
  public final LayoutStmTopCampaignBinding firstCampaign;

  @NonNull
  public final LayoutStmTopCampaignBinding secondCampaign;

  @NonNull
  public final LayoutStmTopCampaignBinding thirdCampaign;

  @NonNull
  public final TranslationTextView titleText;

  private DelegateReelStmTopCampaignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout campaignContainer,
      @NonNull LayoutStmTopCampaignBinding firstCampaign,
      @NonNull LayoutStmTopCampaignBinding secondCampaign,
      @NonNull LayoutStmTopCampaignBinding thirdCampaign,
      @NonNull TranslationTextView titleText) {
    this.rootView = rootView;
    this.campaignContainer = campaignContainer;
    this.firstCampaign = firstCampaign;
    this.secondCampaign = secondCampaign;
    this.thirdCampaign = thirdCampaign;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateReelStmTopCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateReelStmTopCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params and returns the
    // root itself; the addView below attaches only on request and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.delegate_reel_stm_top_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateReelStmTopCampaignsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the labeled block leaves the failing ID for
    // the error message; for example, a missing secondCampaign stops the search before
    // thirdCampaign and titleText are examined.
    missingId: {
      id = R.id.campaignContainer;
      ConstraintLayout campaignContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignContainer == null) {
        break missingId;
      }

      id = R.id.firstCampaign;
      // The three campaign slots share one nested binding type, so each View found under its own
      // ID is wrapped into a separate instance.
      View firstCampaign = ViewBindings.findChildViewById(rootView, id);
      if (firstCampaign == null) {
        break missingId;
      }
      LayoutStmTopCampaignBinding binding_firstCampaign = LayoutStmTopCampaignBinding.bind(firstCampaign);

      id = R.id.secondCampaign;
      View secondCampaign = ViewBindings.findChildViewById(rootView, id);
      if (secondCampaign == null) {
        break missingId;
      }
      LayoutStmTopCampaignBinding binding_secondCampaign = LayoutStmTopCampaignBinding.bind(secondCampaign);

      id = R.id.thirdCampaign;
      View thirdCampaign = ViewBindings.findChildViewById(rootView, id);
      if (thirdCampaign == null) {
        break missingId;
      }
      LayoutStmTopCampaignBinding binding_thirdCampaign = LayoutStmTopCampaignBinding.bind(thirdCampaign);

      id = R.id.titleText;
      TranslationTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DelegateReelStmTopCampaignsBinding((ConstraintLayout) rootView, campaignContainer,
          binding_firstCampaign, binding_secondCampaign, binding_thirdCampaign, titleText);
    }
    // The numeric ID is turned into its resource name, so the NullPointerException message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
