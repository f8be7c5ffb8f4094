/*
 * Gives typed access to the shipping methods list, a RecyclerView, in the shipping method widget
 * layout. inflate adds the layout's views into the caller's parent, which must be non-null, and
 * binds against that parent, so getRoot returns the parent. bind has one required id and throws
 * naming it when the list is absent.
 */
package com.stripe.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.R;

import java.util.Objects;

public final class ShippingMethodWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView shippingMethods;

  private ShippingMethodWidgetBinding(@NonNull View rootView,
      @NonNull RecyclerView shippingMethods) {
    this.rootView = rootView;
    this.shippingMethods = shippingMethods;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching puts the RecyclerView under parent, so the lookup in bind starts from parent.
    inflater.inflate(R.layout.shipping_method_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static ShippingMethodWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.shipping_methods;
      RecyclerView shippingMethods = (RecyclerView) rootView.findViewById(id);
      if (shippingMethods == null) {
        break missingId;
      }

      return new ShippingMethodWidgetBinding(rootView, shippingMethods);
    }
    // Only reachable when shipping_methods was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
