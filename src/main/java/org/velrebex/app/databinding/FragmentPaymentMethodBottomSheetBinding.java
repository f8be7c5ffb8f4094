/*
 * Inflates or wraps the fragment_payment_method_bottom_sheet layout, whose root is a
 * NestedScrollView, and exposes five child views: a clickable LinearLayout, a progress bar, a
 * header, a RecyclerView and a separator. The inflate overloads build the tree and defer to bind,
 * the single lookup point. bind checks the views in declaration order and either returns a
 * complete instance or throws for the first one that is missing.
 */
package org.velrebex.app.databinding;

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

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

/**
 * Its fields are final and set once, so each instance stays tied to the tree it was bound to.
 */
public final class FragmentPaymentMethodBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as LinearLayout, so any click handling is attached to the layout itself, not to a
   * Button.
   */
  @NonNull
  public final LinearLayout addPaymentTypeButton;

  @NonNull
  public final ProgressBar paymentMethodProgressBar;

  @NonNull
  public final TranslationTextView storedPaymentMethodHeader;

  @NonNull
  public final RecyclerView storedPaymentMethodRecyclerView;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the binding.
   */
  @NonNull
  public final View storedPaymentsSeparator;

  private FragmentPaymentMethodBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addPaymentTypeButton, @NonNull ProgressBar paymentMethodProgressBar,
      @NonNull TranslationTextView storedPaymentMethodHeader,
      @NonNull RecyclerView storedPaymentMethodRecyclerView, @NonNull View storedPaymentsSeparator) {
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
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView instead of the inflater, so parent is used here only for
    // layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_method_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup assigns id first, so when a break exits this block, id identifies exactly the
    // view that failed.
    missingId: {
      // If addPaymentTypeButton is present but paymentMethodProgressBar is missing, the break
      // happens with id set to R.id.paymentMethodProgressBar, and the header, list and separator
      // are not searched.
      id = R.id.addPaymentTypeButton;
      LinearLayout addPaymentTypeButton = rootView.findViewById(id);
      if (addPaymentTypeButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodProgressBar;
      ProgressBar paymentMethodProgressBar = rootView.findViewById(id);
      if (paymentMethodProgressBar == null) {
        break missingId;
      }

      id = R.id.storedPaymentMethodHeader;
      TranslationTextView storedPaymentMethodHeader = rootView.findViewById(id);
      if (storedPaymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.storedPaymentMethodRecyclerView;
      RecyclerView storedPaymentMethodRecyclerView = rootView.findViewById(id);
      if (storedPaymentMethodRecyclerView == null) {
        break missingId;
      }

      id = R.id.storedPaymentsSeparator;
      View storedPaymentsSeparator = rootView.findViewById(id);
      if (storedPaymentsSeparator == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentPaymentMethodBottomSheetBinding((NestedScrollView) rootView,
          addPaymentTypeButton, paymentMethodProgressBar, storedPaymentMethodHeader,
          storedPaymentMethodRecyclerView, storedPaymentsSeparator);
    }
    // Reached only through a break. The resource name makes the NullPointerException message
    // identify the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
