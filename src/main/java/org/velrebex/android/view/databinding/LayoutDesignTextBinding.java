/*
 * Gives typed access to the LinearLayout root of the layout_design_text layout, which exposes no
 * child views by ID. inflate creates the tree and passes its root to bind, which rejects null and
 * wraps the root.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.view.R;

public final class LayoutDesignTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDesignTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back, then adds it to parent only
    // on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_design_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignTextBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so a null root is rejected explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new LayoutDesignTextBinding((LinearLayout) rootView);
  }
}
