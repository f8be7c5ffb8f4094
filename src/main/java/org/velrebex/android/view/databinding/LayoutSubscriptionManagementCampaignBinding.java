/*
 * Binds the subscription-management campaign layout, a ConstraintLayout root with a label and a
 * name view. bind looks up the two children in order and stops at the first missing one. It
 * returns a binding whose campaignContainer and root are the same view object.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutSubscriptionManagementCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the container is the layout's root itself, so it is taken by cast
   * rather than looked up.
   */
  @NonNull
  public final ConstraintLayout campaignContainer;

  @NonNull
  public final TranslationTextView campaignLabel;

  @NonNull
  public final TextView campaignName;

  private LayoutSubscriptionManagementCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout campaignContainer, @NonNull TranslationTextView campaignLabel,
      @NonNull TextView campaignName) {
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
    // The parent only supplies layout params. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subscription_management_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionManagementCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly because the lookups below search rootView's children. A root of
      // another type fails here with ClassCastException, before any child is checked.
      ConstraintLayout campaignContainer = (ConstraintLayout) rootView;

      id = R.id.campaignLabel;
      TranslationTextView campaignLabel = ViewBindings.findChildViewById(rootView, id);
      if (campaignLabel == null) {
        break missingId;
      }

      id = R.id.campaignName;
      TextView campaignName = ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      return new LayoutSubscriptionManagementCampaignBinding((ConstraintLayout) rootView,
          campaignContainer, campaignLabel, campaignName);
    }
    // Turns the last tried id into its resource name for the message. For example, if the label is
    // found but the name view is not, id still holds R.id.campaignName and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
