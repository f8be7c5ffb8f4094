/*
 * Gives typed access to the shipping info widget in the shipping info page layout, whose root must
 * be a ScrollView. Each inflate overload inflates the layout unattached, optionally adds the root
 * to parent, and binds that root. bind has a single required id, so it either wraps the widget or
 * throws naming shipping_info_widget.
 */
package com.stripe.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.R;
import com.stripe.android.view.ShippingInfoWidget;

public final class ShippingInfoPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShippingInfoWidget shippingInfoWidget;

  private ShippingInfoPageBinding(@NonNull ScrollView rootView,
      @NonNull ShippingInfoWidget shippingInfoWidget) {
    this.rootView = rootView;
    this.shippingInfoWidget = shippingInfoWidget;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only shapes the root's layout params; attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.shipping_info_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingInfoPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.shipping_info_widget;
      ShippingInfoWidget shippingInfoWidget = (ShippingInfoWidget) rootView.findViewById(id);
      if (shippingInfoWidget == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException.
      return new ShippingInfoPageBinding((ScrollView) rootView, shippingInfoWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
