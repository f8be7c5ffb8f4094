/*
 * Holds the blue share layout, a LinearLayout with no child views bound by ID, so the binding
 * exposes only its root. inflate creates the view, optionally attaches it, and hands it to bind.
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

public final class LayoutReelsShareBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutReelsShareBlueBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReelsShareBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReelsShareBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; with attachToParent true it
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_reels_share_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReelsShareBlueBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the LinearLayout
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutReelsShareBlueBinding((LinearLayout) rootView);
  }
}
