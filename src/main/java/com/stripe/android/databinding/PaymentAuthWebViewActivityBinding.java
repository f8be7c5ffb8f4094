/*
 * Gives typed access to the progress indicator, toolbar, payment auth web view and its container
 * frame in the payment auth web view activity layout, whose root must be a CoordinatorLayout. Both
 * inflate overloads create the layout unattached and then hand the new root to bind, which checks
 * the four children in order and casts the root. The one-argument form is for a content view with
 * no parent; the three-argument form can also add the root to a parent.
 */
package com.stripe.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.R;
import com.stripe.android.view.PaymentAuthWebView;

public final class PaymentAuthWebViewActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PaymentAuthWebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  private PaymentAuthWebViewActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressIndicator progressBar, @NonNull Toolbar toolbar,
      @NonNull PaymentAuthWebView webView, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAuthWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the root is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAuthWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // leaving attachment to the addView step below; attachToParent true therefore needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_auth_web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAuthWebViewActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      PaymentAuthWebView webView = (PaymentAuthWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = (FrameLayout) rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root of another type surfaces
      // as ClassCastException rather than as the missing-view error.
      return new PaymentAuthWebViewActivityBinding((CoordinatorLayout) rootView, progressBar,
          toolbar, webView, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
