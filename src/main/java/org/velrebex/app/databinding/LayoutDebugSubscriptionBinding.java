/*
 * Binds layout_debug_subscription, a LinearLayout that holds eight Buttons and four TextViews.
 * bind resolves the twelve children one after another in alphabetical ID order and stops at the
 * first absent one, so the error names only that first missing ID even if several are absent. The
 * instance keeps final references, letting callers attach listeners and set text without repeated
 * lookups.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class LayoutDebugSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button createPastDueSubButton;

  /**
   * currentFailedReason and overriddenFailedReason are plain TextViews, not inputs, so whatever
   * they show is set by code that uses this binding.
   */
  @NonNull
  public final TextView currentFailedReason;

  @NonNull
  public final Button declinedCardButton;

  @NonNull
  public final Button expiredCardButton;

  @NonNull
  public final Button insufficientFundsCardButton;

  @NonNull
  public final Button invalidCardButton;

  @NonNull
  public final TextView overriddenFailedReason;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subscriptionId;

  @NonNull
  public final Button upsellButton;

  /**
   * The constructor is private, so instances come only from bind, which passes in only non-null
   * views found under rootView.
   */
  private LayoutDebugSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button clearButton,
      @NonNull Button createPastDueSubButton, @NonNull TextView currentFailedReason,
      @NonNull Button declinedCardButton, @NonNull Button expiredCardButton,
      @NonNull Button insufficientFundsCardButton, @NonNull Button invalidCardButton,
      @NonNull TextView overriddenFailedReason, @NonNull TextView status,
      @NonNull TextView subscriptionId, @NonNull Button upsellButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.createPastDueSubButton = createPastDueSubButton;
    this.currentFailedReason = currentFailedReason;
    this.declinedCardButton = declinedCardButton;
    this.expiredCardButton = expiredCardButton;
    this.insufficientFundsCardButton = insufficientFundsCardButton;
    this.invalidCardButton = invalidCardButton;
    this.overriddenFailedReason = overriddenFailedReason;
    this.status = status;
    this.subscriptionId = subscriptionId;
    this.upsellButton = upsellButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout parameters; the caller can add it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted here only for layout parameters; attachment, if requested, happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_debug_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out of the block on the first missing view and reports its ID.
    int id;
    // Each step writes the ID into id before the lookup, so at a break id still holds the ID that
    // failed. For example, if status is absent, the first nine lookups succeed, id is R.id.status
    // at the break, and the message ends with that resource's name.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.createPastDueSubButton;
      Button createPastDueSubButton = ViewBindings.findChildViewById(rootView, id);
      if (createPastDueSubButton == null) {
        break missingId;
      }

      id = R.id.currentFailedReason;
      TextView currentFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (currentFailedReason == null) {
        break missingId;
      }

      id = R.id.declinedCardButton;
      Button declinedCardButton = ViewBindings.findChildViewById(rootView, id);
      if (declinedCardButton == null) {
        break missingId;
      }

      id = R.id.expiredCardButton;
      Button expiredCardButton = ViewBindings.findChildViewById(rootView, id);
      if (expiredCardButton == null) {
        break missingId;
      }

      id = R.id.insufficientFundsCardButton;
      Button insufficientFundsCardButton = ViewBindings.findChildViewById(rootView, id);
      if (insufficientFundsCardButton == null) {
        break missingId;
      }

      id = R.id.invalidCardButton;
      Button invalidCardButton = ViewBindings.findChildViewById(rootView, id);
      if (invalidCardButton == null) {
        break missingId;
      }

      id = R.id.overriddenFailedReason;
      TextView overriddenFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (overriddenFailedReason == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subscriptionId;
      TextView subscriptionId = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionId == null) {
        break missingId;
      }

      id = R.id.upsellButton;
      Button upsellButton = ViewBindings.findChildViewById(rootView, id);
      if (upsellButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several parameters share the type
      // Button, so swapping two of them still compiles but binds the wrong view to a field.
      return new LayoutDebugSubscriptionBinding((LinearLayout) rootView, cancelButton, clearButton,
          createPastDueSubButton, currentFailedReason, declinedCardButton, expiredCardButton,
          insufficientFundsCardButton, invalidCardButton, overriddenFailedReason, status,
          subscriptionId, upsellButton);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
