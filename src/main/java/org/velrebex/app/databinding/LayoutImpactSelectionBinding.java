/*
 * Binds layout_impact_selection, a ConstraintLayout root with seven child views that are found by
 * id and exposed as typed fields. timelineContainer is not looked up: it is the root cast to
 * ConstraintLayout, so it and getRoot() are the same object. inflate creates the view unattached,
 * adds it to parent when asked, and hands it to bind. bind throws at the first id it cannot find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;
import org.velrebex.app.ui.StageView;

public final class LayoutImpactSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout countryMatchDropDown;

  @NonNull
  public final TextView currentMatchLabel;

  @NonNull
  public final ImageView handlebar;

  @NonNull
  public final MaterialAutoCompleteTextView matchDropDown;

  @NonNull
  public final TranslationTextView noMatchLabel;

  @NonNull
  public final StageView stageView;

  @NonNull
  public final LottieAnimationView tableStage;

  /**
   * Same object as rootView, so any change made through this field is also seen through getRoot().
   */
  @NonNull
  public final ConstraintLayout timelineContainer;

  private LayoutImpactSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout countryMatchDropDown, @NonNull TextView currentMatchLabel,
      @NonNull ImageView handlebar, @NonNull MaterialAutoCompleteTextView matchDropDown,
      @NonNull TranslationTextView noMatchLabel, @NonNull StageView stageView,
      @NonNull LottieAnimationView tableStage, @NonNull ConstraintLayout timelineContainer) {
    this.rootView = rootView;
    this.countryMatchDropDown = countryMatchDropDown;
    this.currentMatchLabel = currentMatchLabel;
    this.handlebar = handlebar;
    this.matchDropDown = matchDropDown;
    this.noMatchLabel = noMatchLabel;
    this.stageView = stageView;
    this.tableStage = tableStage;
    this.timelineContainer = timelineContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImpactSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and no attachment. The caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImpactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams for the root. Attaching happens in the
    // next step, and it throws a NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.layout_impact_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImpactSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so a break reports that id. For example, a layout
    // without stageView leaves id as R.id.stageView, and the exception names it.
    missingId: {
      id = R.id.countryMatchDropDown;
      TextInputLayout countryMatchDropDown = rootView.findViewById(id);
      if (countryMatchDropDown == null) {
        break missingId;
      }

      id = R.id.currentMatchLabel;
      TextView currentMatchLabel = rootView.findViewById(id);
      if (currentMatchLabel == null) {
        break missingId;
      }

      id = R.id.handlebar;
      ImageView handlebar = rootView.findViewById(id);
      if (handlebar == null) {
        break missingId;
      }

      id = R.id.matchDropDown;
      // findViewById casts to the declared type, so a view with this id of another class throws
      // ClassCastException instead of reaching the missing-id path.
      MaterialAutoCompleteTextView matchDropDown = rootView.findViewById(id);
      if (matchDropDown == null) {
        break missingId;
      }

      id = R.id.noMatchLabel;
      TranslationTextView noMatchLabel = rootView.findViewById(id);
      if (noMatchLabel == null) {
        break missingId;
      }

      id = R.id.stageView;
      StageView stageView = rootView.findViewById(id);
      if (stageView == null) {
        break missingId;
      }

      id = R.id.tableStage;
      LottieAnimationView tableStage = rootView.findViewById(id);
      if (tableStage == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it can never be the missing view. A root
      // that is not a ConstraintLayout fails here with ClassCastException before the constructor
      // call.
      ConstraintLayout timelineContainer = (ConstraintLayout) rootView;

      return new LayoutImpactSelectionBinding((ConstraintLayout) rootView, countryMatchDropDown,
          currentMatchLabel, handlebar, matchDropDown, noMatchLabel, stageView, tableStage,
          timelineContainer);
    }
    // Turns the failing id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
