/*
 * Wraps the fragment_payment_info layout, whose ConstraintLayout root must contain a
 * ContentStateView, a ProgressBar and a MaterialToolbar. inflate builds the tree and funnels into
 * bind, which looks up each child in turn and constructs the binding only once all three are
 * found; otherwise it throws a NullPointerException naming the missing id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.app.R;

public final class FragmentPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentStateView paymentContentView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentStateView paymentContentView, @NonNull ProgressBar progress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.paymentContentView = paymentContentView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent supply layout
    // params; attachToParent alone decides whether the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so if both progress and toolbar are
    // missing only the progress id appears in the error.
    missingId: {
      id = R.id.paymentContentView;
      ContentStateView paymentContentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentContentView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's ConstraintLayout root; any other
      // view type throws ClassCastException here.
      return new FragmentPaymentInfoBinding((ConstraintLayout) rootView, paymentContentView,
          progress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
