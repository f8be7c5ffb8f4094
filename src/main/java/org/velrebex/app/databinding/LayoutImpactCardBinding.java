/*
 * Gives typed access to the eight views of layout_impact_card, which has a ConstraintLayout root:
 * two plain View dividers and six TextViews. An instance comes from inflate, which inflates
 * unattached and then optionally adds the root to parent, or from bind on a view that is already
 * inflated. bind resolves each id in a fixed order and throws on the first missing one. So a
 * binding either has every field set or is never created.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutImpactCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View countryDivider;

  @NonNull
  public final TextView countrySupported;

  @NonNull
  public final TextView countrySupportedLabel;

  @NonNull
  public final TextView familiesSupported;

  @NonNull
  public final TextView familiesSupportedLabel;

  @NonNull
  public final View foodDivider;

  @NonNull
  public final TextView foodItemQuantity;

  @NonNull
  public final TextView foodItemsLabel;

  private LayoutImpactCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View countryDivider, @NonNull TextView countrySupported,
      @NonNull TextView countrySupportedLabel, @NonNull TextView familiesSupported,
      @NonNull TextView familiesSupportedLabel, @NonNull View foodDivider,
      @NonNull TextView foodItemQuantity, @NonNull TextView foodItemsLabel) {
    this.rootView = rootView;
    this.countryDivider = countryDivider;
    this.countrySupported = countrySupported;
    this.countrySupportedLabel = countrySupportedLabel;
    this.familiesSupported = familiesSupported;
    this.familiesSupportedLabel = familiesSupportedLabel;
    this.foodDivider = foodDivider;
    this.foodItemQuantity = foodItemQuantity;
    this.foodItemsLabel = foodItemsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImpactCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImpactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build LayoutParams for the root from
    // parent's type without adding it. addView below then attaches the root with those params.
    View root = inflater.inflate(R.layout.layout_impact_card, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImpactCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so a break carries the id that failed. For example, if
    // foodDivider is absent, id equals R.id.foodDivider at the throw, and the five views already
    // found are discarded.
    missingId: {
      id = R.id.countryDivider;
      View countryDivider = rootView.findViewById(id);
      if (countryDivider == null) {
        break missingId;
      }

      id = R.id.countrySupported;
      // findViewById is generic, so this assignment casts to TextView. A view with this id that is
      // not a TextView fails with ClassCastException rather than with the missing-view message.
      TextView countrySupported = rootView.findViewById(id);
      if (countrySupported == null) {
        break missingId;
      }

      id = R.id.countrySupportedLabel;
      TextView countrySupportedLabel = rootView.findViewById(id);
      if (countrySupportedLabel == null) {
        break missingId;
      }

      id = R.id.familiesSupported;
      TextView familiesSupported = rootView.findViewById(id);
      if (familiesSupported == null) {
        break missingId;
      }

      id = R.id.familiesSupportedLabel;
      TextView familiesSupportedLabel = rootView.findViewById(id);
      if (familiesSupportedLabel == null) {
        break missingId;
      }

      id = R.id.foodDivider;
      View foodDivider = rootView.findViewById(id);
      if (foodDivider == null) {
        break missingId;
      }

      id = R.id.foodItemQuantity;
      TextView foodItemQuantity = rootView.findViewById(id);
      if (foodItemQuantity == null) {
        break missingId;
      }

      id = R.id.foodItemsLabel;
      TextView foodItemsLabel = rootView.findViewById(id);
      if (foodItemsLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new LayoutImpactCardBinding((ConstraintLayout) rootView, countryDivider,
          countrySupported, countrySupportedLabel, familiesSupported, familiesSupportedLabel,
          foodDivider, foodItemQuantity, foodItemsLabel);
    }
    // Resolves the failing id to its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
