/*
 * Binds a layout of two TextViews under a LinearLayout root: a meals-raised value and its label.
 * inflate builds the tree and calls bind. bind finds the value first, then the label, and stops at
 * the first one missing with a NullPointerException naming it.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class LayoutUserProfileImpactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mealsRaised;

  @NonNull
  public final TextView mealsRaisedLabel;

  private LayoutUserProfileImpactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mealsRaised, @NonNull TextView mealsRaisedLabel) {
    this.rootView = rootView;
    this.mealsRaised = mealsRaised;
    this.mealsRaisedLabel = mealsRaisedLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileImpactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that leaves the result detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here; attaching is done separately by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_profile_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileImpactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error: if both views are missing, the message names
      // mealsRaised because the block is left at the first failure.
      id = R.id.mealsRaised;
      TextView mealsRaised = ViewBindings.findChildViewById(rootView, id);
      if (mealsRaised == null) {
        break missingId;
      }

      id = R.id.mealsRaisedLabel;
      TextView mealsRaisedLabel = ViewBindings.findChildViewById(rootView, id);
      if (mealsRaisedLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; any other root raises
      // ClassCastException here.
      return new LayoutUserProfileImpactBinding((LinearLayout) rootView, mealsRaised,
          mealsRaisedLabel);
    }
    // getResourceName resolves id through the root's Resources, so the message shows the resource
    // name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
