/*
 * Binds the donation picker's subscription-management layout, holding its LinearLayout root and
 * eleven public view fields, one of which is the root itself. inflate builds the tree from
 * R.layout.layout_donation_picker_sub_management and always ends in bind, which looks up the other
 * ten children by ID in a fixed order. Any missing child stops the lookups and produces a
 * NullPointerException naming that ID, so a returned binding has every field set.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutDonationPickerSubManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView checkBoxText;

  @NonNull
  public final TranslationTextView checkBoxTextExperiment;

  /**
   * Same object as the root view; bind takes it from rootView rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout donationPickerFooterSection;

  @NonNull
  public final FrameLayout layoutNoSubscription;

  @NonNull
  public final LinearLayout layoutSubscription;

  @NonNull
  public final LinearLayout noSubscription;

  /**
   * Typed as MaterialCardView, so the matching view in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView noSubscriptionExperiment;

  @NonNull
  public final TranslationTextView subManagementButton;

  @NonNull
  public final TranslationTextView subManagementText;

  /**
   * Bound from the resource ID subscription_check_box, whose name differs from the field name.
   * Renaming that ID in the layout means updating the lookup in bind.
   */
  @NonNull
  public final CheckBox subscriptionCheckBox;

  @NonNull
  public final CheckBox subscriptionCheckBoxExperiment;

  /**
   * Stores each view as given; only bind calls it, after confirming every looked-up view is
   * non-null.
   */
  private LayoutDonationPickerSubManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView checkBoxText,
      @NonNull TranslationTextView checkBoxTextExperiment,
      @NonNull LinearLayout donationPickerFooterSection,
      @NonNull FrameLayout layoutNoSubscription, @NonNull LinearLayout layoutSubscription,
      @NonNull LinearLayout noSubscription, @NonNull MaterialCardView noSubscriptionExperiment,
      @NonNull TranslationTextView subManagementButton,
      @NonNull TranslationTextView subManagementText, @NonNull CheckBox subscriptionCheckBox,
      @NonNull CheckBox subscriptionCheckBoxExperiment) {
    this.rootView = rootView;
    this.checkBoxText = checkBoxText;
    this.checkBoxTextExperiment = checkBoxTextExperiment;
    this.donationPickerFooterSection = donationPickerFooterSection;
    this.layoutNoSubscription = layoutNoSubscription;
    this.layoutSubscription = layoutSubscription;
    this.noSubscription = noSubscription;
    this.noSubscriptionExperiment = noSubscriptionExperiment;
    this.subManagementButton = subManagementButton;
    this.subManagementText = subManagementText;
    this.subscriptionCheckBox = subscriptionCheckBox;
    this.subscriptionCheckBoxExperiment = subscriptionCheckBoxExperiment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDonationPickerSubManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only shapes the root's layout params, because the inflater is told
   * not to attach. Attachment happens through addView when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutDonationPickerSubManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_donation_picker_sub_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDonationPickerSubManagementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first miss, so id names exactly one missing view
    // and later views are never searched for.
    missingId: {
      id = R.id.checkBoxText;
      TranslationTextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      id = R.id.checkBoxTextExperiment;
      TranslationTextView checkBoxTextExperiment = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTextExperiment == null) {
        break missingId;
      }

      // Not a lookup: the footer section is the root cast to LinearLayout, so it cannot be
      // missing, and id keeps its previous value here.
      LinearLayout donationPickerFooterSection = (LinearLayout) rootView;

      id = R.id.layoutNoSubscription;
      FrameLayout layoutNoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSubscription == null) {
        break missingId;
      }

      id = R.id.layoutSubscription;
      LinearLayout layoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.noSubscription;
      LinearLayout noSubscription = ViewBindings.findChildViewById(rootView, id);
      if (noSubscription == null) {
        break missingId;
      }

      id = R.id.noSubscriptionExperiment;
      MaterialCardView noSubscriptionExperiment = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionExperiment == null) {
        break missingId;
      }

      id = R.id.subManagementButton;
      TranslationTextView subManagementButton = ViewBindings.findChildViewById(rootView, id);
      if (subManagementButton == null) {
        break missingId;
      }

      id = R.id.subManagementText;
      TranslationTextView subManagementText = ViewBindings.findChildViewById(rootView, id);
      if (subManagementText == null) {
        break missingId;
      }

      // The generic findChildViewById result is cast by assignment to CheckBox. A view of another
      // type under this ID throws ClassCastException rather than breaking out.
      id = R.id.subscription_check_box;
      CheckBox subscriptionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCheckBox == null) {
        break missingId;
      }

      id = R.id.subscription_check_box_experiment;
      CheckBox subscriptionCheckBoxExperiment = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCheckBoxExperiment == null) {
        break missingId;
      }

      return new LayoutDonationPickerSubManagementBinding((LinearLayout) rootView, checkBoxText,
          checkBoxTextExperiment, donationPickerFooterSection, layoutNoSubscription,
          layoutSubscription, noSubscription, noSubscriptionExperiment, subManagementButton,
          subManagementText, subscriptionCheckBox, subscriptionCheckBoxExperiment);
    }
    // For example, if only noSubscriptionExperiment is absent, the first five lookups succeed and
    // the sixth breaks with id set to R.id.noSubscriptionExperiment. The message then carries that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
