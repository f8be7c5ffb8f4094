/*
 * Holds typed references to the two children of layout_debug_impact, a Button and a days EditText,
 * under a LinearLayout root. Both inflate paths lead into bind, which resolves each child by ID in
 * field order and builds the instance only when every lookup succeeds.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class LayoutDebugImpactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button advancedButton;

  @NonNull
  public final EditText daysEditText;

  private LayoutDebugImpactBinding(@NonNull LinearLayout rootView, @NonNull Button advancedButton,
      @NonNull EditText daysEditText) {
    this.rootView = rootView;
    this.advancedButton = advancedButton;
    this.daysEditText = daysEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugImpactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination that works
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_debug_impact, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a lookup in bind throws, the inflated view has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugImpactBinding bind(@NonNull View rootView) {
    // Breaks out of the block on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.advancedButton;
      Button advancedButton = ViewBindings.findChildViewById(rootView, id);
      if (advancedButton == null) {
        break missingId;
      }

      id = R.id.daysEditText;
      EditText daysEditText = ViewBindings.findChildViewById(rootView, id);
      if (daysEditText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDebugImpactBinding((LinearLayout) rootView, advancedButton, daysEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
