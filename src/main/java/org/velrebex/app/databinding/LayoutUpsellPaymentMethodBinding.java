/*
 * Binds a layout whose LinearLayout root holds one FragmentContainerView into which a fragment can
 * be placed. inflate builds it from the layout resource and calls bind, which checks for that
 * single child and returns the binding or throws naming it.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class LayoutUpsellPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView upsellPaymentMethodLayout;

  private LayoutUpsellPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView upsellPaymentMethodLayout) {
    this.rootView = rootView;
    this.upsellPaymentMethodLayout = upsellPaymentMethodLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpsellPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpsellPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; addView attaches
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_upsell_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpsellPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the error path below can only ever report this id.
      id = R.id.upsellPaymentMethodLayout;
      FragmentContainerView upsellPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (upsellPaymentMethodLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; a different root raises
      // ClassCastException here.
      return new LayoutUpsellPaymentMethodBinding((LinearLayout) rootView,
          upsellPaymentMethodLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
