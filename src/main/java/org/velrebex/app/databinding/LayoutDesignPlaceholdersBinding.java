/*
 * Wraps the placeholders design layout, a linear layout root with no child fields. inflate creates
 * it and bind just checks and casts the root, so the binding's only job is to hand that root to
 * callers through getRoot.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutDesignPlaceholdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDesignPlaceholdersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignPlaceholdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignPlaceholdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_design_placeholders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignPlaceholdersBinding bind(@NonNull View rootView) {
    // With no child IDs, this is the only check bind makes: a null root throws
    // NullPointerException with the message rootView, and a root that is not a LinearLayout throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDesignPlaceholdersBinding((LinearLayout) rootView);
  }
}
