/*
 * Wraps the donation history content and exposes nine named parts: seven views and two included
 * layouts, each held as its own binding. inflate inflates the layout and passes its root to bind,
 * which looks the parts up by id in field order. An included layout's view is handed to that
 * layout's binding as soon as it is found. If an id is not found, bind stops at that one and
 * throws a NullPointerException naming it, so a binding only exists with every part found.
 */
package org.velrebex.android.view.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

/**
 * Binds R.layout.layout_transaction_history, the donation history's content
 * (ActivityTransactionHistoryBinding.contentLayout), with the views that its setData fills: the
 * two empty states, the tax notice, the year picker, the list of donations and the tax export
 * button.
 */
public final class LayoutTransactionHistoryBinding implements ViewBinding {
  /**
   * The root that bind casts to ConstraintLayout; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layouts are held as their bindings, so their children are reached through these
   * fields rather than looked up by this class.
   */
  @NonNull
  public final LayoutNoYearTransactionBinding noCurrentTransactionLayout;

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
  public final AutoCompleteTextView transactionYearDropDown;

  private LayoutTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoYearTransactionBinding noCurrentTransactionLayout,
      @NonNull LayoutNoTransactionsBinding noTransactionsLayout,
      @NonNull ImageView transactionHistoryClose,
      @NonNull MaterialCardView transactionHistoryHeaderContainer,
      @NonNull NestedScrollView transactionHistoryItemContainer,
      @NonNull MaterialCardView transactionHistoryNotificationContainer,
      @NonNull RecyclerView transactionHistoryRecyclerView,
      @NonNull TranslationButton transactionHistoryTaxExport,
      @NonNull AutoCompleteTextView transactionYearDropDown) {
    this.rootView = rootView;
    this.noCurrentTransactionLayout = noCurrentTransactionLayout;
    this.noTransactionsLayout = noTransactionsLayout;
    this.transactionHistoryClose = transactionHistoryClose;
    this.transactionHistoryHeaderContainer = transactionHistoryHeaderContainer;
    this.transactionHistoryItemContainer = transactionHistoryItemContainer;
    this.transactionHistoryNotificationContainer = transactionHistoryNotificationContainer;
    this.transactionHistoryRecyclerView = transactionHistoryRecyclerView;
    this.transactionHistoryTaxExport = transactionHistoryTaxExport;
    this.transactionYearDropDown = transactionYearDropDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout's root; the parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_transaction_history, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when a break leaves the block it holds the first
    // missing part's id; the parts after it are not searched.
    missingId: {
      id = R.id.noCurrentTransactionLayout;
      // Looked up as a plain View, because the field keeps the include's binding rather than the
      // view itself.
      View noCurrentTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCurrentTransactionLayout == null) {
        break missingId;
      }
      // The view found under the include's id is the included layout's root, so that layout's own
      // bind does the lookups inside it.
      LayoutNoYearTransactionBinding binding_noCurrentTransactionLayout = LayoutNoYearTransactionBinding.bind(noCurrentTransactionLayout);

      id = R.id.noTransactionsLayout;
      View noTransactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionsLayout == null) {
        break missingId;
      }
      LayoutNoTransactionsBinding binding_noTransactionsLayout = LayoutNoTransactionsBinding.bind(noTransactionsLayout);

      id = R.id.transactionHistoryClose;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches.
      ImageView transactionHistoryClose = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryClose == null) {
        break missingId;
      }

      id = R.id.transactionHistoryHeaderContainer;
      MaterialCardView transactionHistoryHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryHeaderContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryItemContainer;
      NestedScrollView transactionHistoryItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryItemContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryNotificationContainer;
      MaterialCardView transactionHistoryNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryNotificationContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryRecyclerView;
      RecyclerView transactionHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactionHistoryTaxExport;
      TranslationButton transactionHistoryTaxExport = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryTaxExport == null) {
        break missingId;
      }

      id = R.id.transactionYearDropDown;
      AutoCompleteTextView transactionYearDropDown = ViewBindings.findChildViewById(rootView, id);
      if (transactionYearDropDown == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutTransactionHistoryBinding((ConstraintLayout) rootView,
          binding_noCurrentTransactionLayout, binding_noTransactionsLayout, transactionHistoryClose,
          transactionHistoryHeaderContainer, transactionHistoryItemContainer,
          transactionHistoryNotificationContainer, transactionHistoryRecyclerView,
          transactionHistoryTaxExport, transactionYearDropDown);
    }
    // getResourceName gives package, type and entry, in the form
    // <package>:id/transactionYearDropDown, so the message points at the exact part the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so no caller ever holds a binding with a part left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
