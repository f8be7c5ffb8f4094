/*
 * Wraps the Ramadan screen's inflated content: both inflate methods end in bind, which rejects a
 * null root and keeps it as a LinearLayout.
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

/**
 * Binds R.layout.layout_ramadan, the Ramadan screen's content (ActivityRamadanBinding.ramadanContent); no
 * code looks up a view in it, so only the LinearLayout root is kept.
 */
public final class LayoutRamadanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRamadanBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRamadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRamadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout's root; a given
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_ramadan, parent, false);
    // A true attachToParent calls addView on the parent, so it then requires one that is not null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRamadanBinding bind(@NonNull View rootView) {
    // Null checked by hand, as @NonNull is only an annotation and does not stop a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutRamadanBinding((LinearLayout) rootView);
  }
}
