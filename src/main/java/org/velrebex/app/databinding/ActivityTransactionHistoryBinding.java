/*
 * Binds the transaction history screen: a ConstraintLayout root, a nested binding for an included
 * content layout, a fragment container, a content-state view and a toolbar. inflate builds the
 * tree and passes it to bind. bind resolves the children in a fixed order and throws with the
 * resource name of the first missing id. transactionHistoryView is not looked up; it is the root
 * itself, so it and getRoot return the same object.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.android.view.databinding.LayoutTransactionHistoryBinding;
import org.velrebex.app.R;

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed access to the views inside the contentLayout child. bind creates it from that child
   * rather than looking up those views here.
   */
  @NonNull
  public final LayoutTransactionHistoryBinding contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ContentStateView transactionHistoryContentView;

  @NonNull
  public final MaterialToolbar transactionHistoryToolbar;

  /**
   * Same object as rootView, assigned by a direct cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout transactionHistoryView;

  private ActivityTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTransactionHistoryBinding contentLayout,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ContentStateView transactionHistoryContentView,
      @NonNull MaterialToolbar transactionHistoryToolbar,
      @NonNull ConstraintLayout transactionHistoryView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.transactionHistoryContentView = transactionHistoryContentView;
    this.transactionHistoryToolbar = transactionHistoryToolbar;
    this.transactionHistoryView = transactionHistoryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only shapes the root's layout parameters. The
    // flag below decides attachment and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // The child is found as a plain View because only the binding built from it is stored, not
      // the view itself.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is already built if a later
      // lookup fails and bind throws.
      LayoutTransactionHistoryBinding binding_contentLayout = LayoutTransactionHistoryBinding.bind(contentLayout);

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryContentView;
      ContentStateView transactionHistoryContentView = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryContentView == null) {
        break missingId;
      }

      id = R.id.transactionHistoryToolbar;
      MaterialToolbar transactionHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryToolbar == null) {
        break missingId;
      }

      // No lookup is done here: the root view fills this field, so it can never be the id reported
      // as missing.
      ConstraintLayout transactionHistoryView = (ConstraintLayout) rootView;

      // Both casts require a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityTransactionHistoryBinding((ConstraintLayout) rootView, binding_contentLayout,
          fragmentContainer, transactionHistoryContentView, transactionHistoryToolbar,
          transactionHistoryView);
    }
    // id holds the last lookup attempted. If only the toolbar is missing, every earlier check
    // passed and the message names transactionHistoryToolbar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
