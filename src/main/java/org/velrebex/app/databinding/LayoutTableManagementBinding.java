/*
 * Binds the subscription management screen under a ScrollView root. It holds seven views directly
 * and four included sections, each wrapped in its own binding. Both inflate overloads create the
 * tree and hand its root to bind. bind looks up each id in a fixed order. For an included section
 * it checks the found view for null and then passes it to that section's bind before moving on. A
 * missing id throws here, while a failure inside a section's bind passes out of this method as the
 * section's own exception.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

public final class LayoutTableManagementBinding implements ViewBinding {
  /**
   * The root is a ScrollView, matching the cast at the end of bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TranslationButton cancelButton;

  @NonNull
  public final LinearLayout cancelContainer;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView nextSubscriptionBody;

  @NonNull
  public final MaterialTextView nextSubscriptionDate;

  /**
   * Holds the section's binding, not its view. Its root view is reached through getRoot() on this
   * field.
   */
  @NonNull
  public final LayoutNoSubscriptionBinding noSubscriptionContainer;

  @NonNull
  public final ConstraintLayout subscriptionContainer;

  @NonNull
  public final LayoutTableManagementAmountBinding tableAmountContainer;

  @NonNull
  public final LayoutTableManagementHeaderBinding tableHeader;

  @NonNull
  public final FrameLayout tableManagementLoadingLayout;

  @NonNull
  public final LayoutTableManagementPaymentBinding tablePaymentContainer;

  /**
   * Private, so instances come only from bind once every lookup and nested bind has succeeded.
   */
  private LayoutTableManagementBinding(@NonNull ScrollView rootView,
      @NonNull TranslationButton cancelButton, @NonNull LinearLayout cancelContainer,
      @NonNull LinearLayout dateContainer, @NonNull TextView nextSubscriptionBody,
      @NonNull MaterialTextView nextSubscriptionDate,
      @NonNull LayoutNoSubscriptionBinding noSubscriptionContainer,
      @NonNull ConstraintLayout subscriptionContainer,
      @NonNull LayoutTableManagementAmountBinding tableAmountContainer,
      @NonNull LayoutTableManagementHeaderBinding tableHeader,
      @NonNull FrameLayout tableManagementLoadingLayout,
      @NonNull LayoutTableManagementPaymentBinding tablePaymentContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelContainer = cancelContainer;
    this.dateContainer = dateContainer;
    this.nextSubscriptionBody = nextSubscriptionBody;
    this.nextSubscriptionDate = nextSubscriptionDate;
    this.noSubscriptionContainer = noSubscriptionContainer;
    this.subscriptionContainer = subscriptionContainer;
    this.tableAmountContainer = tableAmountContainer;
    this.tableHeader = tableHeader;
    this.tableManagementLoadingLayout = tableManagementLoadingLayout;
    this.tablePaymentContainer = tablePaymentContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the screen is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so bind always receives the ScrollView root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_table_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported first. Nested bind calls happen in the
    // middle of the sequence, so a missing view inside tableAmountContainer is reported before a
    // missing tableHeader is ever checked.
    missingId: {
      id = R.id.cancelButton;
      TranslationButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelContainer;
      LinearLayout cancelContainer = rootView.findViewById(id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      LinearLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.nextSubscriptionBody;
      TextView nextSubscriptionBody = rootView.findViewById(id);
      if (nextSubscriptionBody == null) {
        break missingId;
      }

      id = R.id.nextSubscriptionDate;
      MaterialTextView nextSubscriptionDate = rootView.findViewById(id);
      if (nextSubscriptionDate == null) {
        break missingId;
      }

      id = R.id.noSubscriptionContainer;
      // Kept as a plain View because its concrete class is checked by the section's bind, not
      // here.
      View noSubscriptionContainer = rootView.findViewById(id);
      if (noSubscriptionContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from this section's bind stops bind at
      // this point.
      LayoutNoSubscriptionBinding binding_noSubscriptionContainer = LayoutNoSubscriptionBinding.bind(noSubscriptionContainer);

      id = R.id.subscriptionContainer;
      ConstraintLayout subscriptionContainer = rootView.findViewById(id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.tableAmountContainer;
      // Only the presence of the id is checked here; the view's class and its children are checked
      // by LayoutTableManagementAmountBinding.bind on the next call.
      View tableAmountContainer = rootView.findViewById(id);
      if (tableAmountContainer == null) {
        break missingId;
      }
      // If the amount panel lacks one of its five views, its bind throws with that inner id, and
      // the exception leaves this method without reaching the lookups that follow.
      LayoutTableManagementAmountBinding binding_tableAmountContainer = LayoutTableManagementAmountBinding.bind(tableAmountContainer);

      id = R.id.tableHeader;
      View tableHeader = rootView.findViewById(id);
      if (tableHeader == null) {
        break missingId;
      }
      LayoutTableManagementHeaderBinding binding_tableHeader = LayoutTableManagementHeaderBinding.bind(tableHeader);

      id = R.id.tableManagementLoadingLayout;
      FrameLayout tableManagementLoadingLayout = rootView.findViewById(id);
      if (tableManagementLoadingLayout == null) {
        break missingId;
      }

      id = R.id.tablePaymentContainer;
      View tablePaymentContainer = rootView.findViewById(id);
      if (tablePaymentContainer == null) {
        break missingId;
      }
      LayoutTableManagementPaymentBinding binding_tablePaymentContainer = LayoutTableManagementPaymentBinding.bind(tablePaymentContainer);

      // Sections are stored as their bindings. The cast requires the root passed to bind to be a
      // ScrollView, or it throws ClassCastException.
      return new LayoutTableManagementBinding((ScrollView) rootView, cancelButton, cancelContainer,
          dateContainer, nextSubscriptionBody, nextSubscriptionDate, binding_noSubscriptionContainer,
          subscriptionContainer, binding_tableAmountContainer, binding_tableHeader,
          tableManagementLoadingLayout, binding_tablePaymentContainer);
    }
    // This handles only the ids checked directly in this method. A missing view inside the amount
    // panel is reported by that panel's bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
