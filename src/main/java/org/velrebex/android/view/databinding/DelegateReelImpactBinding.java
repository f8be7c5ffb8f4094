/*
 * Binds the delegate_reel_impact layout, which has a LinearLayout root. Besides plain views it
 * holds three LayoutReelImpactNumbersBinding instances and one LayoutShareBinding, each built by
 * handing an included child view to that class's own bind, so callers reach nested views through
 * fields such as goalCount. bind checks children in a fixed order and throws on the first one that
 * is missing, so a binding is never built with a null field.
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

import com.airbnb.lottie.LottieAnimationView;

import org.velrebex.android.view.R;

public final class DelegateReelImpactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LayoutReelImpactNumbersBinding goalCount;

  @NonNull
  public final ConstraintLayout impactContainer;

  @NonNull
  public final LayoutReelImpactNumbersBinding mealCount;

  @NonNull
  public final LayoutReelImpactNumbersBinding newSupportersCount;

  @NonNull
  public final LinearLayout numbersContainer;

  @NonNull
  public final LayoutShareBinding shareCta;

  @NonNull
  public final TextView title;

  private DelegateReelImpactBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull LayoutReelImpactNumbersBinding goalCount,
      @NonNull ConstraintLayout impactContainer, @NonNull LayoutReelImpactNumbersBinding mealCount,
      @NonNull LayoutReelImpactNumbersBinding newSupportersCount,
      @NonNull LinearLayout numbersContainer, @NonNull LayoutShareBinding shareCta,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.goalCount = goalCount;
    this.impactContainer = impactContainer;
    this.mealCount = mealCount;
    this.newSupportersCount = newSupportersCount;
    this.numbersContainer = numbersContainer;
    this.shareCta = shareCta;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateReelImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateReelImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, so the returned
    // root is always the inflated LinearLayout, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_reel_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateReelImpactBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break out of this block it names the view that
    // was not found; lookups run from animation through title, and only the first absent view is
    // reported.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.goalCount;
      // Included layouts are found as plain Views and wrapped afterwards, because the field type
      // is the nested binding rather than a widget.
      View goalCount = ViewBindings.findChildViewById(rootView, id);
      if (goalCount == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the later lookups, so a nested
      // binding is only made for a child that exists.
      LayoutReelImpactNumbersBinding binding_goalCount = LayoutReelImpactNumbersBinding.bind(goalCount);

      id = R.id.impactContainer;
      ConstraintLayout impactContainer = ViewBindings.findChildViewById(rootView, id);
      if (impactContainer == null) {
        break missingId;
      }

      id = R.id.mealCount;
      View mealCount = ViewBindings.findChildViewById(rootView, id);
      if (mealCount == null) {
        break missingId;
      }
      LayoutReelImpactNumbersBinding binding_mealCount = LayoutReelImpactNumbersBinding.bind(mealCount);

      id = R.id.newSupportersCount;
      View newSupportersCount = ViewBindings.findChildViewById(rootView, id);
      if (newSupportersCount == null) {
        break missingId;
      }
      LayoutReelImpactNumbersBinding binding_newSupportersCount = LayoutReelImpactNumbersBinding.bind(newSupportersCount);

      id = R.id.numbersContainer;
      LinearLayout numbersContainer = ViewBindings.findChildViewById(rootView, id);
      if (numbersContainer == null) {
        break missingId;
      }

      id = R.id.shareCta;
      View shareCta = ViewBindings.findChildViewById(rootView, id);
      if (shareCta == null) {
        break missingId;
      }
      LayoutShareBinding binding_shareCta = LayoutShareBinding.bind(shareCta);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; a layout with another
      // root type fails here with ClassCastException.
      return new DelegateReelImpactBinding((LinearLayout) rootView, animation, binding_goalCount,
          impactContainer, binding_mealCount, binding_newSupportersCount, numbersContainer,
          binding_shareCta, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message shows the resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
