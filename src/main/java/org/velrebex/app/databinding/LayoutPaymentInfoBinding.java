/*
 * Gives typed access to a payment-info section: a text view, a RecyclerView of payment methods and
 * an add-payment call-to-action. inflate creates the tree from its layout resource and delegates
 * to bind, so both entry points end in the same checks. A successful bind guarantees all three
 * fields are non-null.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView paymentInfo;

  @NonNull
  public final RecyclerView paymentMethodRecyclerView;

  @NonNull
  public final TranslationTextView settingAddPaymentCta;

  private LayoutPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView paymentInfo, @NonNull RecyclerView paymentMethodRecyclerView,
      @NonNull TranslationTextView settingAddPaymentCta) {
    this.rootView = rootView;
    this.paymentInfo = paymentInfo;
    this.paymentMethodRecyclerView = paymentMethodRecyclerView;
    this.settingAddPaymentCta = settingAddPaymentCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a standalone section: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only shapes
    // layout parameters. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order paymentInfo, paymentMethodRecyclerView, settingAddPaymentCta;
    // the first absent one stops the search and is the one reported.
    missingId: {
      id = R.id.paymentInfo;
      TranslationTextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.paymentMethodRecyclerView;
      RecyclerView paymentMethodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecyclerView == null) {
        break missingId;
      }

      id = R.id.settingAddPaymentCta;
      TranslationTextView settingAddPaymentCta = ViewBindings.findChildViewById(rootView, id);
      if (settingAddPaymentCta == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded, so every field of the new binding is
      // non-null.
      return new LayoutPaymentInfoBinding((ConstraintLayout) rootView, paymentInfo,
          paymentMethodRecyclerView, settingAddPaymentCta);
    }
    // getResourceName converts the int id left by the failed step into a readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
