/*
 * Gives typed access to the shipping flow view pager in the payment flow activity layout, whose
 * root must be a FrameLayout. Each inflate overload creates the layout without attaching it,
 * optionally adds the root to parent, then passes that root to bind. bind looks up the single
 * required id and builds the binding or throws naming that id.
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
import com.stripe.android.view.PaymentFlowViewPager;

public final class PaymentFlowActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PaymentFlowViewPager shippingFlowViewpager;

  private PaymentFlowActivityBinding(@NonNull FrameLayout rootView,
      @NonNull PaymentFlowViewPager shippingFlowViewpager) {
    this.rootView = rootView;
    this.shippingFlowViewpager = shippingFlowViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFlowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only then added, so bind always receives the layout's
    // own root, never parent.
    View root = inflater.inflate(R.layout.payment_flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFlowActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.shipping_flow_viewpager;
      PaymentFlowViewPager shippingFlowViewpager = (PaymentFlowViewPager) rootView.findViewById(id);
      if (shippingFlowViewpager == null) {
        break missingId;
      }

      // If the root is not a FrameLayout this cast throws ClassCastException.
      return new PaymentFlowActivityBinding((FrameLayout) rootView, shippingFlowViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
