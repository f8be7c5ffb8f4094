/*
 * Wraps the design-button layout, whose LinearLayout root holds one TranslationButton. inflate
 * inflates the layout and calls bind, and bind can also be called on its own with an existing
 * view. With a single child, bind checks it inline and needs no labelled break.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutDesignButtonBinding implements ViewBinding {
  /**
   * The root after bind's cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton pressedState;

  private LayoutDesignButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationButton pressedState) {
    this.rootView = rootView;
    this.pressedState = pressedState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is this layout's own root. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_design_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignButtonBinding bind(@NonNull View rootView) {
    int id = R.id.pressedState;
    TranslationButton pressedState = ViewBindings.findChildViewById(rootView, id);
    // The only required child is missing, so bind throws immediately with its resource name and no
    // object is built.
    if (pressedState == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after the child was found.
    return new LayoutDesignButtonBinding((LinearLayout) rootView, pressedState);
  }
}
