/*
 * Wraps layout_debug_payment_errors and exposes its root LinearLayout along with two buttons, a
 * text view and three switches. inflate creates the tree unattached, adds it to the parent when
 * asked, and passes it to bind. bind looks up the six children by id one after another. If any of
 * them is absent, it throws a NullPointerException naming that id, so a binding that is returned
 * never holds a null view.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class LayoutDebugPaymentErrorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorCodeButton;

  @NonNull
  public final Button errorCodeClearButton;

  @NonNull
  public final TextView errorCodeTextView;

  @NonNull
  public final Switch paymentMethodErrorCodeSwitch;

  @NonNull
  public final Switch subscriptionErrorCodeSwitch;

  @NonNull
  public final Switch transactionErrorCodeSwitch;

  /**
   * Private, so instances come only from bind, which has already checked each view; the arguments
   * are stored with no further checks.
   */
  private LayoutDebugPaymentErrorsBinding(@NonNull LinearLayout rootView,
      @NonNull Button errorCodeButton, @NonNull Button errorCodeClearButton,
      @NonNull TextView errorCodeTextView, @NonNull Switch paymentMethodErrorCodeSwitch,
      @NonNull Switch subscriptionErrorCodeSwitch, @NonNull Switch transactionErrorCodeSwitch) {
    this.rootView = rootView;
    this.errorCodeButton = errorCodeButton;
    this.errorCodeClearButton = errorCodeClearButton;
    this.errorCodeTextView = errorCodeTextView;
    this.paymentMethodErrorCodeSwitch = paymentMethodErrorCodeSwitch;
    this.subscriptionErrorCodeSwitch = subscriptionErrorCodeSwitch;
    this.transactionErrorCodeSwitch = transactionErrorCodeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugPaymentErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached tree with no parent layout params, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugPaymentErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is handled below, so the returned root is the
    // layout's own view. With attachToParent true and a null parent, addView would throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_debug_payment_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugPaymentErrorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss. If errorCodeTextView is absent, the
    // two buttons were already found, id holds R.id.errorCodeTextView, and the three switches are
    // never searched.
    missingId: {
      id = R.id.errorCodeButton;
      Button errorCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (errorCodeButton == null) {
        break missingId;
      }

      id = R.id.errorCodeClearButton;
      Button errorCodeClearButton = ViewBindings.findChildViewById(rootView, id);
      if (errorCodeClearButton == null) {
        break missingId;
      }

      id = R.id.errorCodeTextView;
      TextView errorCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorCodeTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodErrorCodeSwitch;
      Switch paymentMethodErrorCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodErrorCodeSwitch == null) {
        break missingId;
      }

      id = R.id.subscriptionErrorCodeSwitch;
      Switch subscriptionErrorCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionErrorCodeSwitch == null) {
        break missingId;
      }

      id = R.id.transactionErrorCodeSwitch;
      Switch transactionErrorCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (transactionErrorCodeSwitch == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException, and only after all six children were found.
      return new LayoutDebugPaymentErrorsBinding((LinearLayout) rootView, errorCodeButton,
          errorCodeClearButton, errorCodeTextView, paymentMethodErrorCodeSwitch,
          subscriptionErrorCodeSwitch, transactionErrorCodeSwitch);
    }
    // Turns the saved int id back into its resource name, so the error names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
