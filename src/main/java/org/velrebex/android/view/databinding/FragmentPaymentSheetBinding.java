/*
 * Wraps the payment sheet layout, whose only exposed view is its FrameLayout root. inflate builds
 * the tree, and bind wraps that root without looking up any children.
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

public final class FragmentPaymentSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPaymentSheetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSheetBinding bind(@NonNull View rootView) {
    // Explicit check, so a null argument fails with the message rootView. No child lookups follow,
    // so the only other way bind can fail is the FrameLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPaymentSheetBinding((FrameLayout) rootView);
  }
}
