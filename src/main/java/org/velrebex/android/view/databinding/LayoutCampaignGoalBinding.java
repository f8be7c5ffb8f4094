/*
 * Wraps one inflated campaign goal layout and holds typed references to its ConstraintLayout root
 * and six child views, so callers can reach them without looking them up again. Callers either use
 * an inflate overload, which builds the view tree and passes it to bind, or call bind directly on
 * a tree they already have. bind finds each required child by id and constructs the binding only
 * after all six are found; otherwise it throws. Every field is final, so a binding never changes
 * after construction.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutCampaignGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campaignContributors;

  @NonNull
  public final TextView campaignGoalPercentage;

  @NonNull
  public final TextView campaignGoalText;

  @NonNull
  public final ProgressBar campaignProgressBar;

  @NonNull
  public final TranslationTextView campaignProgressLabel;

  @NonNull
  public final LinearLayout linear;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against the view tree.
   */
  private LayoutCampaignGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignContributors, @NonNull TextView campaignGoalPercentage,
      @NonNull TextView campaignGoalText, @NonNull ProgressBar campaignProgressBar,
      @NonNull TranslationTextView campaignProgressLabel, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.campaignContributors = campaignContributors;
    this.campaignGoalPercentage = campaignGoalPercentage;
    this.campaignGoalText = campaignGoalText;
    this.campaignProgressBar = campaignProgressBar;
    this.campaignProgressLabel = campaignProgressLabel;
    this.linear = linear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and the view is never attached, so the returned root has no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while attaching is
    // forced off. Attaching happens below only when requested. With a null parent and
    // attachToParent true, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_campaign_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignGoalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. For example, if campaignGoalText and linear are both absent, campaignGoalText
    // is reported and linear is never searched.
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

      id = R.id.campaignGoalText;
      TextView campaignGoalText = ViewBindings.findChildViewById(rootView, id);
      if (campaignGoalText == null) {
        break missingId;
      }

      id = R.id.campaignProgressBar;
      ProgressBar campaignProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (campaignProgressBar == null) {
        break missingId;
      }

      id = R.id.campaignProgressLabel;
      TranslationTextView campaignProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (campaignProgressLabel == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutCampaignGoalBinding((ConstraintLayout) rootView, campaignContributors,
          campaignGoalPercentage, campaignGoalText, campaignProgressBar, campaignProgressLabel,
          linear);
    }
    // This is reached only through a break. getResourceName expands the int id to its
    // package:type/entry name, for example one ending in id/campaignGoalText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
