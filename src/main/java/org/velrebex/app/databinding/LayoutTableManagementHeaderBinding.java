/*
 * Wraps the table-management header layout, whose root is a ConstraintLayout, with typed final
 * references to its five text views. Both inflate overloads build the layout from
 * R.layout.layout_table_management_header and then hand the new root to bind. Code that already
 * has the view can call bind directly. bind finds every required id under the root and builds the
 * holder only when all five are present, so a caller either gets a complete object or an
 * exception.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutTableManagementHeaderBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView beneficiaries;

  @NonNull
  public final MaterialTextView membershipStartDate;

  @NonNull
  public final TranslationTextView membershipStartedLabel;

  @NonNull
  public final MaterialTextView subscriptionPeriod;

  @NonNull
  public final MaterialTextView supportedFamilies;

  private LayoutTableManagementHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView beneficiaries, @NonNull MaterialTextView membershipStartDate,
      @NonNull TranslationTextView membershipStartedLabel,
      @NonNull MaterialTextView subscriptionPeriod, @NonNull MaterialTextView supportedFamilies) {
    this.rootView = rootView;
    this.beneficiaries = beneficiaries;
    this.membershipStartDate = membershipStartDate;
    this.membershipStartedLabel = membershipStartedLabel;
    this.subscriptionPeriod = subscriptionPeriod;
    this.supportedFamilies = supportedFamilies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableManagementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the XML root are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be made from it; false keeps the
    // inflater from attaching, so the addView below is the one place it happens. If attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_table_management_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableManagementHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.beneficiaries;
      // findViewById is generic, so this assignment casts: a view with this id but of an unrelated
      // class throws ClassCastException instead of taking the missing-id branch.
      MaterialTextView beneficiaries = rootView.findViewById(id);
      if (beneficiaries == null) {
        break missingId;
      }

      id = R.id.membershipStartDate;
      MaterialTextView membershipStartDate = rootView.findViewById(id);
      if (membershipStartDate == null) {
        break missingId;
      }

      id = R.id.membershipStartedLabel;
      TranslationTextView membershipStartedLabel = rootView.findViewById(id);
      if (membershipStartedLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionPeriod;
      MaterialTextView subscriptionPeriod = rootView.findViewById(id);
      if (subscriptionPeriod == null) {
        break missingId;
      }

      id = R.id.supportedFamilies;
      MaterialTextView supportedFamilies = rootView.findViewById(id);
      if (supportedFamilies == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all five ids were found.
      return new LayoutTableManagementHeaderBinding((ConstraintLayout) rootView, beneficiaries,
          membershipStartDate, membershipStartedLabel, subscriptionPeriod, supportedFamilies);
    }
    // id still holds the lookup that failed. For example, if beneficiaries is found but
    // membershipStartDate is not, id was last set to R.id.membershipStartDate, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
