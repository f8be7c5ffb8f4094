/*
 * Binds the impact header layout: a ConstraintLayout root with two dividers and three text pairs
 * named for meal count, month count and monthly amount. The last label is a TranslationTextView.
 * inflate creates the view tree, and bind resolves all eight children or throws.
 * LayoutImpactBinding.bind also calls bind on a header view found inside its own layout, so this
 * class serves both standalone and nested.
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
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutImpactHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView mealCount;

  @NonNull
  public final TextView mealCountLabel;

  @NonNull
  public final TextView monthCount;

  @NonNull
  public final TextView monthCountLabel;

  @NonNull
  public final TextView monthlyAmount;

  @NonNull
  public final TranslationTextView monthlyLabel;

  /**
   * Private; bind passes each view only after finding it.
   */
  private LayoutImpactHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView mealCount, @NonNull TextView mealCountLabel,
      @NonNull TextView monthCount, @NonNull TextView monthCountLabel,
      @NonNull TextView monthlyAmount, @NonNull TranslationTextView monthlyLabel) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.mealCount = mealCount;
    this.mealCountLabel = mealCountLabel;
    this.monthCount = monthCount;
    this.monthCountLabel = monthCountLabel;
    this.monthlyAmount = monthlyAmount;
    this.monthlyLabel = monthlyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImpactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImpactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; attaching happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_impact_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImpactHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups in a fixed order, from divider1 through monthlyLabel. If mealCount and
    // monthlyLabel are both missing, the search stops at mealCount. id is then R.id.mealCount, and
    // monthlyLabel is never searched.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.mealCount;
      TextView mealCount = ViewBindings.findChildViewById(rootView, id);
      if (mealCount == null) {
        break missingId;
      }

      id = R.id.mealCountLabel;
      TextView mealCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (mealCountLabel == null) {
        break missingId;
      }

      id = R.id.monthCount;
      TextView monthCount = ViewBindings.findChildViewById(rootView, id);
      if (monthCount == null) {
        break missingId;
      }

      id = R.id.monthCountLabel;
      TextView monthCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthCountLabel == null) {
        break missingId;
      }

      id = R.id.monthlyAmount;
      TextView monthlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAmount == null) {
        break missingId;
      }

      id = R.id.monthlyLabel;
      // The assignment casts the found view to TranslationTextView. A view of another type with
      // this id fails with ClassCastException, not with the missing-view error.
      TranslationTextView monthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutImpactHeaderBinding((ConstraintLayout) rootView, divider1, divider2,
          mealCount, mealCountLabel, monthCount, monthCountLabel, monthlyAmount, monthlyLabel);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
