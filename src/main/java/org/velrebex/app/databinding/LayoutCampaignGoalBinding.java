/*
 * Caches the five views of the campaign goal panel under a ConstraintLayout root: three TextView
 * fields, a ProgressBar and a TranslationTextView label. Callers get it from inflate, from bind,
 * or through LayoutCampaignProgressBinding, which binds it from the view found under
 * layoutCampaignGoal. bind looks each view up once, in a fixed order. It throws a
 * NullPointerException naming the first missing id, so a returned binding never holds a null
 * field.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutCampaignGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campaignContributors;

  @NonNull
  public final TextView campaignGoalPercentage;

  @NonNull
  public final TextView campaignGoalText;

  /**
   * Held as a plain android.widget.ProgressBar. bind requires the view under this id to be that
   * class or a subclass.
   */
  @NonNull
  public final ProgressBar campaignProgressBar;

  @NonNull
  public final TranslationTextView campaignProgressLabel;

  private LayoutCampaignGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignContributors, @NonNull TextView campaignGoalPercentage,
      @NonNull TextView campaignGoalText, @NonNull ProgressBar campaignProgressBar,
      @NonNull TranslationTextView campaignProgressLabel) {
    this.rootView = rootView;
    this.campaignContributors = campaignContributors;
    this.campaignGoalPercentage = campaignGoalPercentage;
    this.campaignGoalText = campaignGoalText;
    this.campaignProgressBar = campaignProgressBar;
    this.campaignProgressLabel = campaignProgressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the goal panel root because attach is false. A parent, if given, only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_campaign_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignGoalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.campaignContributors;
      TextView campaignContributors = rootView.findViewById(id);
      if (campaignContributors == null) {
        break missingId;
      }

      id = R.id.campaignGoalPercentage;
      TextView campaignGoalPercentage = rootView.findViewById(id);
      if (campaignGoalPercentage == null) {
        break missingId;
      }

      id = R.id.campaignGoalText;
      TextView campaignGoalText = rootView.findViewById(id);
      if (campaignGoalText == null) {
        break missingId;
      }

      id = R.id.campaignProgressBar;
      // The generic findViewById casts on assignment, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      ProgressBar campaignProgressBar = rootView.findViewById(id);
      if (campaignProgressBar == null) {
        break missingId;
      }

      id = R.id.campaignProgressLabel;
      TranslationTextView campaignProgressLabel = rootView.findViewById(id);
      if (campaignProgressLabel == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout.
      return new LayoutCampaignGoalBinding((ConstraintLayout) rootView, campaignContributors,
          campaignGoalPercentage, campaignGoalText, campaignProgressBar, campaignProgressLabel);
    }
    // Example: if only campaignProgressLabel is missing, four lookups pass and the message names
    // package:id/campaignProgressLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
