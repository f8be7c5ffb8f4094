/*
 * Binds the subscription-management header, a ConstraintLayout root with a start-date TextView and
 * a translated label. inflate creates the tree, and bind resolves the date first and then the
 * label. When both are absent, the error therefore names the date view.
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

public final class LayoutSubscriptionManagementHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView membershipStartDate;

  @NonNull
  public final TranslationTextView membershipStartedLabel;

  private LayoutSubscriptionManagementHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView membershipStartDate,
      @NonNull TranslationTextView membershipStartedLabel) {
    this.rootView = rootView;
    this.membershipStartDate = membershipStartDate;
    this.membershipStartedLabel = membershipStartedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionManagementHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionManagementHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is a separate step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_management_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionManagementHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the view that was not found, and
    // the shared throw below then reports it.
    missingId: {
      id = R.id.membershipStartDate;
      TextView membershipStartDate = ViewBindings.findChildViewById(rootView, id);
      if (membershipStartDate == null) {
        break missingId;
      }

      id = R.id.membershipStartedLabel;
      // The generic result is cast at this assignment. A view of another class under this id
      // throws ClassCastException here rather than taking the missing-view path.
      TranslationTextView membershipStartedLabel = ViewBindings.findChildViewById(rootView, id);
      if (membershipStartedLabel == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new LayoutSubscriptionManagementHeaderBinding((ConstraintLayout) rootView,
          membershipStartDate, membershipStartedLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
