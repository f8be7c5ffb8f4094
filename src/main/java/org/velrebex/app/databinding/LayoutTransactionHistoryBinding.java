/*
 * Wraps the transaction-history layout, whose root is a ConstraintLayout. It holds nine typed
 * views plus two included sub-layouts, each kept as its own binding object. inflate builds
 * R.layout.layout_transaction_history, can attach it to a parent, and then delegates to bind. bind
 * checks ids in a fixed order. When it finds an included layout, it calls that layout's bind at
 * once, before going on to the next id. So a failure can come either from this class's missing-id
 * exception or from a child binding.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutTransactionHistoryBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as ConstraintLayout, which the cast in bind enforces.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that LayoutNoYearTransactionBinding.bind builds from the view with id
   * noCurrentTransactionLayout, not the view itself.
   */
  @NonNull
  public final LayoutNoYearTransactionBinding noCurrentTransactionLayout;

  /**
   * Also a child binding rather than a view, built from the view with id noTransactionsLayout
   * during bind.
   */
  @NonNull
  public final LayoutNoTransactionsBinding noTransactionsLayout;

  @NonNull
  public final ImageView transactionHistoryClose;

  @NonNull
  public final MaterialCardView transactionHistoryHeaderContainer;

  @NonNull
  public final NestedScrollView transactionHistoryItemContainer;

  @NonNull
  public final MaterialCardView transactionHistoryNotificationContainer;

  @NonNull
  public final RecyclerView transactionHistoryRecyclerView;

  @NonNull
  public final TranslationButton transactionHistoryTaxExport;

  @NonNull
  public final TranslationTextView transactionHistoryTaxText;

  /**
   * The dropdown and its enclosing TextInputLayout are found by separate ids and stored
   * separately; bind does not check that one contains the other.
   */
  @NonNull
  public final AutoCompleteTextView transactionYearDropDown;

  @NonNull
  public final TextInputLayout transactionYearDropDownLayout;

  private LayoutTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoYearTransactionBinding noCurrentTransactionLayout,
      @NonNull LayoutNoTransactionsBinding noTransactionsLayout,
      @NonNull ImageView transactionHistoryClose,
      @NonNull MaterialCardView transactionHistoryHeaderContainer,
      @NonNull NestedScrollView transactionHistoryItemContainer,
      @NonNull MaterialCardView transactionHistoryNotificationContainer,
      @NonNull RecyclerView transactionHistoryRecyclerView,
      @NonNull TranslationButton transactionHistoryTaxExport,
      @NonNull TranslationTextView transactionHistoryTaxText,
      @NonNull AutoCompleteTextView transactionYearDropDown,
      @NonNull TextInputLayout transactionYearDropDownLayout) {
    this.rootView = rootView;
    this.noCurrentTransactionLayout = noCurrentTransactionLayout;
    this.noTransactionsLayout = noTransactionsLayout;
    this.transactionHistoryClose = transactionHistoryClose;
    this.transactionHistoryHeaderContainer = transactionHistoryHeaderContainer;
    this.transactionHistoryItemContainer = transactionHistoryItemContainer;
    this.transactionHistoryNotificationContainer = transactionHistoryNotificationContainer;
    this.transactionHistoryRecyclerView = transactionHistoryRecyclerView;
    this.transactionHistoryTaxExport = transactionHistoryTaxExport;
    this.transactionHistoryTaxText = transactionHistoryTaxText;
    this.transactionYearDropDown = transactionYearDropDown;
    this.transactionYearDropDownLayout = transactionYearDropDownLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params; attachment is done by
    // addView below. Passing attachToParent true with a null parent throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.layout_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.noCurrentTransactionLayout;
      // Looked up as a plain View, because this step only checks that the id exists; typed access
      // comes from the child binding made next.
      View noCurrentTransactionLayout = rootView.findViewById(id);
      if (noCurrentTransactionLayout == null) {
        break missingId;
      }
      // The child binding is built before any later id is checked, so any exception thrown by
      // LayoutNoYearTransactionBinding.bind propagates from here even if later ids are also
      // missing.
      LayoutNoYearTransactionBinding binding_noCurrentTransactionLayout = LayoutNoYearTransactionBinding.bind(noCurrentTransactionLayout);

      id = R.id.noTransactionsLayout;
      View noTransactionsLayout = rootView.findViewById(id);
      if (noTransactionsLayout == null) {
        break missingId;
      }
      // Same pattern as above: an exception from LayoutNoTransactionsBinding.bind stops the method
      // before transactionHistoryClose is looked up.
      LayoutNoTransactionsBinding binding_noTransactionsLayout = LayoutNoTransactionsBinding.bind(noTransactionsLayout);

      id = R.id.transactionHistoryClose;
      // The generic findViewById result is cast to ImageView on assignment; a non-ImageView with
      // this id throws ClassCastException rather than taking the missing-id branch.
      ImageView transactionHistoryClose = rootView.findViewById(id);
      if (transactionHistoryClose == null) {
        break missingId;
      }

      id = R.id.transactionHistoryHeaderContainer;
      MaterialCardView transactionHistoryHeaderContainer = rootView.findViewById(id);
      if (transactionHistoryHeaderContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryItemContainer;
      NestedScrollView transactionHistoryItemContainer = rootView.findViewById(id);
      if (transactionHistoryItemContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryNotificationContainer;
      MaterialCardView transactionHistoryNotificationContainer = rootView.findViewById(id);
      if (transactionHistoryNotificationContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryRecyclerView;
      RecyclerView transactionHistoryRecyclerView = rootView.findViewById(id);
      if (transactionHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactionHistoryTaxExport;
      TranslationButton transactionHistoryTaxExport = rootView.findViewById(id);
      if (transactionHistoryTaxExport == null) {
        break missingId;
      }

      id = R.id.transactionHistoryTaxText;
      TranslationTextView transactionHistoryTaxText = rootView.findViewById(id);
      if (transactionHistoryTaxText == null) {
        break missingId;
      }

      id = R.id.transactionYearDropDown;
      AutoCompleteTextView transactionYearDropDown = rootView.findViewById(id);
      if (transactionYearDropDown == null) {
        break missingId;
      }

      id = R.id.transactionYearDropDownLayout;
      TextInputLayout transactionYearDropDownLayout = rootView.findViewById(id);
      if (transactionYearDropDownLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; the two child bindings are passed where
      // the constructor expects them, in place of their raw views.
      return new LayoutTransactionHistoryBinding((ConstraintLayout) rootView,
          binding_noCurrentTransactionLayout, binding_noTransactionsLayout, transactionHistoryClose,
          transactionHistoryHeaderContainer, transactionHistoryItemContainer,
          transactionHistoryNotificationContainer, transactionHistoryRecyclerView,
          transactionHistoryTaxExport, transactionHistoryTaxText, transactionYearDropDown,
          transactionYearDropDownLayout);
    }
    // Reached only by a break, with id set to the failed lookup. If the first nine checks pass but
    // transactionYearDropDown is absent, the message names R.id.transactionYearDropDown. Failures
    // inside child bindings never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
