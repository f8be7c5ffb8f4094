/*
 * Binds the fragment_payment_method_bottom_sheet layout, whose root is a NestedScrollView. It
 * holds a LinearLayout used as an add button, a progress bar, a translated header, a RecyclerView
 * for stored payment methods and a separator view. The inflate methods inflate the layout and pass
 * its root to bind, which can also be called on an existing root. bind resolves the five ids in
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * view.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentPaymentMethodBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addPaymentTypeButton;

  @NonNull
  public final ProgressBar paymentMethodProgressBar;

  @NonNull
  public final TranslationTextView storedPaymentMethodHeader;

  @NonNull
  public final RecyclerView storedPaymentMethodRecyclerView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View storedPaymentsSeparator;

  /**
   * Private; bind is the only caller, and it calls this only after all five lookups have
   * succeeded.
   */
  private FragmentPaymentMethodBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addPaymentTypeButton,
      @NonNull ProgressBar paymentMethodProgressBar,
      @NonNull TranslationTextView storedPaymentMethodHeader,
      @NonNull RecyclerView storedPaymentMethodRecyclerView,
      @NonNull View storedPaymentsSeparator) {
    this.rootView = rootView;
    this.addPaymentTypeButton = addPaymentTypeButton;
    this.paymentMethodProgressBar = paymentMethodProgressBar;
    this.storedPaymentMethodHeader = storedPaymentMethodHeader;
    this.storedPaymentMethodRecyclerView = storedPaymentMethodRecyclerView;
    this.storedPaymentsSeparator = storedPaymentsSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is a separate addView call that requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_method_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup records its id before searching, so a break names the first missing view. For
    // example, if addPaymentTypeButton and paymentMethodProgressBar resolve but
    // storedPaymentMethodHeader does not, id is R.id.storedPaymentMethodHeader, and the
    // RecyclerView and the separator are never checked.
    missingId: {
      id = R.id.addPaymentTypeButton;
      LinearLayout addPaymentTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentTypeButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodProgressBar;
      ProgressBar paymentMethodProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodProgressBar == null) {
        break missingId;
      }

      id = R.id.storedPaymentMethodHeader;
      TranslationTextView storedPaymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (storedPaymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.storedPaymentMethodRecyclerView;
      RecyclerView storedPaymentMethodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storedPaymentMethodRecyclerView == null) {
        break missingId;
      }

      id = R.id.storedPaymentsSeparator;
      View storedPaymentsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (storedPaymentsSeparator == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentPaymentMethodBottomSheetBinding((NestedScrollView) rootView,
          addPaymentTypeButton, paymentMethodProgressBar, storedPaymentMethodHeader,
          storedPaymentMethodRecyclerView, storedPaymentsSeparator);
    }
    // Converts the id left by the break into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
