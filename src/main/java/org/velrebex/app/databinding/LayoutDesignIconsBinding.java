/*
 * Holds the inflated icons design layout, a linear layout with no child references. Callers
 * inflate it or bind an existing view, then use getRoot; with no lookups, binding cannot fail on a
 * missing ID.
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

public final class LayoutDesignIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDesignIconsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_design_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignIconsBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView; otherwise the root is
    // only cast, which throws ClassCastException if it is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDesignIconsBinding((LinearLayout) rootView);
  }
}
