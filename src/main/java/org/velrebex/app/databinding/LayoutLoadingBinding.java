/*
 * Binds layout_loading, whose root FrameLayout is also its only exposed view. bind therefore does
 * no lookups and has no missing-id path. inflate creates the view unattached, adds it to parent
 * when asked, and then binds it.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentStateLoading;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentStateLoading) {
    this.rootView = rootView;
    this.contentStateLoading = contentStateLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Nothing below calls findViewById, so this explicit check is what rejects a null view passed
    // straight to bind. Without it, the casts would pass null through and create a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentStateLoading and getRoot() refer to the same FrameLayout. A root of any other class
    // throws ClassCastException here.
    FrameLayout contentStateLoading = (FrameLayout) rootView;

    return new LayoutLoadingBinding((FrameLayout) rootView, contentStateLoading);
  }
}
