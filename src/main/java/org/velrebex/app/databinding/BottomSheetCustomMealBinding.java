/*
 * Binds the custom meal bottom sheet layout: a LinearLayout root, a text input field and a
 * translation-aware input layout. Both inflate overloads end in bind. bind looks up the field
 * first and the layout second, and throws on the first missing id. On success the instance keeps
 * direct references to both views and the root.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.app.R;

public final class BottomSheetCustomMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound by its own id, independently of mealInputLayout. The two lookups do not depend on how
   * the views are nested.
   */
  @NonNull
  public final TextInputEditText mealInput;

  @NonNull
  public final TranslationTextInputLayout mealInputLayout;

  private BottomSheetCustomMealBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText mealInput,
      @NonNull TranslationTextInputLayout mealInputLayout) {
    this.rootView = rootView;
    this.mealInput = mealInput;
    this.mealInputLayout = mealInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCustomMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCustomMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attachment happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_custom_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCustomMealBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mealInput;
      TextInputEditText mealInput = ViewBindings.findChildViewById(rootView, id);
      if (mealInput == null) {
        break missingId;
      }

      // Looked up only after mealInput was found, so when both are missing the error names
      // mealInput.
      id = R.id.mealInputLayout;
      TranslationTextInputLayout mealInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealInputLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new BottomSheetCustomMealBinding((LinearLayout) rootView, mealInput, mealInputLayout);
    }
    // id is whichever lookup broke out, turned into its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
