/*
 * Binds the layout_basic_design_page layout, which exposes only its FrameLayout root and no
 * id-bound children. inflate creates the tree and passes its root to bind. bind only rejects a
 * null view and casts it to FrameLayout, so no child lookup can fail.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.view.R;

public final class LayoutBasicDesignPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutBasicDesignPageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout passed to bind; this binding has no other views to expose.
    return rootView;
  }

  @NonNull
  public static LayoutBasicDesignPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicDesignPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.layout_basic_design_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasicDesignPageBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit null check is the only validation bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout root and fails with a ClassCastException otherwise.
    return new LayoutBasicDesignPageBinding((FrameLayout) rootView);
  }
}
