/*
 * Holds the transparent share layout, a LinearLayout whose binding exposes only the root view and
 * no children. The inflate overloads inflate it, attach it on request, and delegate to bind.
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

public final class LayoutReelsShareTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutReelsShareTransparentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReelsShareTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReelsShareTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout parameters; a null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_reels_share_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReelsShareTransparentBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since no child lookup exists that would otherwise fail on
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayout raises ClassCastException here.
    return new LayoutReelsShareTransparentBinding((LinearLayout) rootView);
  }
}
