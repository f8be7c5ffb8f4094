/*
 * Binds the campaign row used in subscription management: a ConstraintLayout root, a translated
 * label and a campaign name. campaignContainer is the root itself, so bind searches for just two
 * ids. A missing label or name ends in a NullPointerException naming its id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutSubscriptionManagementCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout campaignContainer;

  @NonNull
  public final TranslationTextView campaignLabel;

  @NonNull
  public final MaterialTextView campaignName;

  private LayoutSubscriptionManagementCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout campaignContainer, @NonNull TranslationTextView campaignLabel,
      @NonNull MaterialTextView campaignName) {
    this.rootView = rootView;
    this.campaignContainer = campaignContainer;
    this.campaignLabel = campaignLabel;
    this.campaignName = campaignName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionManagementCampaignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionManagementCampaignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; attaching happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subscription_management_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionManagementCampaignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id is assigned. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout campaignContainer = (ConstraintLayout) rootView;

      // Lookups run label, then name. If only the name is missing, id is R.id.campaignName when
      // the block breaks.
      id = R.id.campaignLabel;
      TranslationTextView campaignLabel = ViewBindings.findChildViewById(rootView, id);
      if (campaignLabel == null) {
        break missingId;
      }

      id = R.id.campaignName;
      MaterialTextView campaignName = ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      return new LayoutSubscriptionManagementCampaignBinding((ConstraintLayout) rootView,
          campaignContainer, campaignLabel, campaignName);
    }
    // The message names the resource of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
