/*
 * Binds layout_campaign_latest_contribution, a ConstraintLayout holding a translated label, a flag
 * image and a value text. inflate turns the layout into a view tree and hands it to bind. bind
 * checks the three children in declaration order. The single mutable local id carries the id being
 * looked up, so a failed lookup becomes a NullPointerException with the readable resource name. A
 * successful bind returns a holder whose fields are all final and set once in the private
 * constructor.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

/**
 * A view binding class for the layout: <code>layout_campaign_latest_contribution.xml</code>.
 */
public final class LayoutCampaignLatestContributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast in bind requires the child laid out under this id to be a TranslationTextView or a
   * subclass of it.
   */
  @NonNull
  public final TranslationTextView campaignLatestContribution;

  @NonNull
  public final ImageView campaignLatestContributionFlag;

  @NonNull
  public final TextView campaignLatestContributionValue;

  private LayoutCampaignLatestContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView campaignLatestContribution,
      @NonNull ImageView campaignLatestContributionFlag,
      @NonNull TextView campaignLatestContributionValue) {
    this.rootView = rootView;
    this.campaignLatestContribution = campaignLatestContribution;
    this.campaignLatestContributionFlag = campaignLatestContributionFlag;
    this.campaignLatestContributionValue = campaignLatestContributionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignLatestContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignLatestContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached. Only the attachToParent branch adds it to parent, and that
    // branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_campaign_latest_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignLatestContributionBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // path, so the return inside it is the only normal exit.
    missingId: {
      id = R.id.campaignLatestContribution;
      TranslationTextView campaignLatestContribution = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignLatestContribution == null) {
        break missingId;
      }

      id = R.id.campaignLatestContributionFlag;
      ImageView campaignLatestContributionFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (campaignLatestContributionFlag == null) {
        break missingId;
      }

      id = R.id.campaignLatestContributionValue;
      TextView campaignLatestContributionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignLatestContributionValue == null) {
        break missingId;
      }

      return new LayoutCampaignLatestContributionBinding((ConstraintLayout) rootView,
          campaignLatestContribution, campaignLatestContributionFlag,
          campaignLatestContributionValue);
    }
    // getResourceName turns the numeric id into its package:type/name form. A missing flag view,
    // for instance, is reported by that full name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
