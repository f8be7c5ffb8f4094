/*
 * Wraps the rating bar layout, a LinearLayout root with no children bound by id, so the binding
 * exposes only the root.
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

public final class LayoutRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRatingBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingBarBinding bind(@NonNull View rootView) {
    // Needed because nothing else here dereferences rootView: a null would pass the cast and
    // produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRatingBarBinding((LinearLayout) rootView);
  }
}
