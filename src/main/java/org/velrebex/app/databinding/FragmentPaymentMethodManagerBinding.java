/*
 * Wraps the fragment_payment_method_manager layout, whose root is a ComposeView with no bound
 * children, so the binding holds only that root.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class FragmentPaymentMethodManagerBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentPaymentMethodManagerBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the ComposeView itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_method_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodManagerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root that is not a ComposeView fails on
    // the cast below with ClassCastException, because there are no child lookups that would check
    // the layout first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPaymentMethodManagerBinding((ComposeView) rootView);
  }
}
