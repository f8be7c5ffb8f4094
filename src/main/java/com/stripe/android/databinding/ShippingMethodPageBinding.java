/*
 * Gives typed access to the shipping method selection widget in the shipping method page layout,
 * whose root must be a FrameLayout. The inflate overloads create the layout unattached, add the
 * root to parent only when asked, and then bind that root. bind looks up its one required id and
 * wraps it, or throws an error naming the id.
 */
package com.stripe.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.R;
import com.stripe.android.view.SelectShippingMethodWidget;

public final class ShippingMethodPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectShippingMethodWidget selectShippingMethodWidget;

  private ShippingMethodPageBinding(@NonNull FrameLayout rootView,
      @NonNull SelectShippingMethodWidget selectShippingMethodWidget) {
    this.rootView = rootView;
    this.selectShippingMethodWidget = selectShippingMethodWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment, so the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingMethodPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipping_method_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingMethodPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.select_shipping_method_widget;
      SelectShippingMethodWidget selectShippingMethodWidget = (SelectShippingMethodWidget) rootView.findViewById(id);
      if (selectShippingMethodWidget == null) {
        break missingId;
      }

      // The root cast happens after the widget is found, so a root that is not a FrameLayout
      // throws ClassCastException instead.
      return new ShippingMethodPageBinding((FrameLayout) rootView, selectShippingMethodWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
