/*
 * Binds the impact header: a LinearLayout root with meal count texts, a monthly amount and label,
 * and two ConstraintLayout containers. It is used both alone and nested, since LayoutImpactBinding
 * passes its included header view here. bind checks six ids in a fixed order and returns a binding
 * only when all are present; the first absent one is reported by resource name in a
 * NullPointerException.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutImpactHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mealCount;

  @NonNull
  public final TextView mealCountLabel;

  @NonNull
  public final ConstraintLayout mealsSharedContainer;

  @NonNull
  public final TextView monthlyAmount;

  @NonNull
  public final TranslationTextView monthlyLabel;

  @NonNull
  public final ConstraintLayout nextChargeContainer;

  private LayoutImpactHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView mealCount,
      @NonNull TextView mealCountLabel, @NonNull ConstraintLayout mealsSharedContainer,
      @NonNull TextView monthlyAmount, @NonNull TranslationTextView monthlyLabel,
      @NonNull ConstraintLayout nextChargeContainer) {
    this.rootView = rootView;
    this.mealCount = mealCount;
    this.mealCountLabel = mealCountLabel;
    this.mealsSharedContainer = mealsSharedContainer;
    this.monthlyAmount = monthlyAmount;
    this.monthlyLabel = monthlyLabel;
    this.nextChargeContainer = nextChargeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImpactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImpactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own LinearLayout, which bind casts;
    // attaching during inflation would return the parent instead.
    View root = inflater.inflate(R.layout.layout_impact_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImpactHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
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

      id = R.id.mealsSharedContainer;
      // Containers are found by id like any other child; a descendant at any depth below the root
      // matches, not only a direct child.
      ConstraintLayout mealsSharedContainer = ViewBindings.findChildViewById(rootView, id);
      if (mealsSharedContainer == null) {
        break missingId;
      }

      id = R.id.monthlyAmount;
      TextView monthlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAmount == null) {
        break missingId;
      }

      id = R.id.monthlyLabel;
      // The expected type is inferred from the assignment, so a view with this id that is not a
      // TranslationTextView throws ClassCastException rather than breaking out.
      TranslationTextView monthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLabel == null) {
        break missingId;
      }

      id = R.id.nextChargeContainer;
      ConstraintLayout nextChargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextChargeContainer == null) {
        break missingId;
      }

      // Reached only with all six views found; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutImpactHeaderBinding((LinearLayout) rootView, mealCount, mealCountLabel,
          mealsSharedContainer, monthlyAmount, monthlyLabel, nextChargeContainer);
    }
    // Resolves the failed id to its resource name, so the message names the view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
