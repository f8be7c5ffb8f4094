/*
 * Wraps a loading row layout whose FrameLayout root is its only bound view. inflate creates it,
 * and bind only checks and casts the root, since no children are looked up.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.velrebex.app.R;

public final class LayoutItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutItemLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A null root throws a
    // NullPointerException with message rootView before the cast runs.
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other type fails here with ClassCastException.
    return new LayoutItemLoadingBinding((FrameLayout) rootView);
  }
}
