/*
 * Wraps a ScrollView root whose eight children come in two kinds: three held as views, and five
 * included sub-layouts held as their own bindings, four as SubscriptionManagementItemBinding and
 * one as LayoutNoSubscriptionBinding. inflate creates the tree and passes it to bind. bind finds
 * each child by ID in field order and binds an included one right after finding it, so a nested
 * bind runs before later siblings are looked up. The outer binding is built only after all eight
 * lookups and five nested binds complete; a missing outer child throws a NullPointerException
 * naming its ID.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutProfileSubscriptionManagementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Stored as a binding, not a View, so the included layout's own children are reached through
   * this object.
   */
  @NonNull
  public final SubscriptionManagementItemBinding amountContainer;

  @NonNull
  public final TranslationButton cancelButton;

  @NonNull
  public final FrameLayout failureIndicatorContainer;

  /**
   * Same binding class as amountContainer, paymentMethodContainer and supportedCauseContainer;
   * only the constructor's argument order distinguishes the four.
   */
  @NonNull
  public final SubscriptionManagementItemBinding header;

  /**
   * The one included layout bound with a different class than the other four.
   */
  @NonNull
  public final LayoutNoSubscriptionBinding noSubscriptionContainer;

  @NonNull
  public final SubscriptionManagementItemBinding paymentMethodContainer;

  @NonNull
  public final LinearLayout subscriptionContainer;

  @NonNull
  public final SubscriptionManagementItemBinding supportedCauseContainer;

  /**
   * Private; bind passes the nested bindings it created, not the raw included views.
   */
  private LayoutProfileSubscriptionManagementBinding(@NonNull ScrollView rootView,
      @NonNull SubscriptionManagementItemBinding amountContainer,
      @NonNull TranslationButton cancelButton,
      @NonNull FrameLayout failureIndicatorContainer, @NonNull SubscriptionManagementItemBinding header,
      @NonNull LayoutNoSubscriptionBinding noSubscriptionContainer,
      @NonNull SubscriptionManagementItemBinding paymentMethodContainer,
      @NonNull LinearLayout subscriptionContainer,
      @NonNull SubscriptionManagementItemBinding supportedCauseContainer) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.cancelButton = cancelButton;
    this.failureIndicatorContainer = failureIndicatorContainer;
    this.header = header;
    this.noSubscriptionContainer = noSubscriptionContainer;
    this.paymentMethodContainer = paymentMethodContainer;
    this.subscriptionContainer = subscriptionContainer;
    this.supportedCauseContainer = supportedCauseContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileSubscriptionManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileSubscriptionManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attachToParent true requires parent
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_profile_subscription_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the final cast throws ClassCastException after every lookup
   * and nested bind has already run.
   */
  @NonNull
  public static LayoutProfileSubscriptionManagementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the outer child that was not found; id is never changed by the
    // nested bind calls, so the message below can only name outer children.
    missingId: {
      id = R.id.amountContainer;
      View amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }
      // The included view is bound immediately; anything this call does happens before
      // cancelButton and the later children are looked up.
      SubscriptionManagementItemBinding bindingAmountContainer = SubscriptionManagementItemBinding.bind(amountContainer);

      id = R.id.cancelButton;
      TranslationButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.failureIndicatorContainer;
      FrameLayout failureIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (failureIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SubscriptionManagementItemBinding bindingHeader = SubscriptionManagementItemBinding.bind(header);

      id = R.id.noSubscriptionContainer;
      View noSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionContainer == null) {
        break missingId;
      }
      // Uses LayoutNoSubscriptionBinding rather than SubscriptionManagementItemBinding, matching
      // the field's type.
      LayoutNoSubscriptionBinding bindingNoSubscriptionContainer = LayoutNoSubscriptionBinding.bind(noSubscriptionContainer);

      id = R.id.paymentMethodContainer;
      View paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }
      SubscriptionManagementItemBinding bindingPaymentMethodContainer = SubscriptionManagementItemBinding.bind(paymentMethodContainer);

      id = R.id.subscriptionContainer;
      LinearLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.supportedCauseContainer;
      View supportedCauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportedCauseContainer == null) {
        break missingId;
      }
      SubscriptionManagementItemBinding bindingSupportedCauseContainer = SubscriptionManagementItemBinding.bind(supportedCauseContainer);

      // Four arguments share the SubscriptionManagementItemBinding type, so swapping any two would
      // compile yet attach the wrong sub-layout to a field.
      return new LayoutProfileSubscriptionManagementBinding((ScrollView) rootView,
          bindingAmountContainer, cancelButton, failureIndicatorContainer, bindingHeader,
          bindingNoSubscriptionContainer, bindingPaymentMethodContainer, subscriptionContainer,
          bindingSupportedCauseContainer);
    }
    // Reached only through a break; the resource name of the failed outer id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
