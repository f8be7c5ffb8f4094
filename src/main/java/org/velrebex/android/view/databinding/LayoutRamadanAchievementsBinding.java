/*
 * Wraps the Ramadan achievements layout, whose root is a LinearLayout with no child views
 * referenced by id, so the binding holds only the root.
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

public final class LayoutRamadanAchievementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRamadanAchievementsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRamadanAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRamadanAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ramadan_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRamadanAchievementsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new LayoutRamadanAchievementsBinding((LinearLayout) rootView);
  }
}
