/*
 * Wraps the subscription management layout in typed references, so callers reach each child
 * without repeated id lookups. Callers either use an inflate overload, which builds the view tree
 * and passes it to bind, or give an already inflated root straight to bind. bind looks up every
 * required child in a fixed order. It either builds the holder or throws naming the first id it
 * could not find, so a returned instance has every field set. Four children are stored as nested
 * item holders and one as a nested no-subscription holder, not as raw views.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutSubscriptionManagementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The campaign, donation, header and payment method fields each hold a
   * SubscriptionManagementItemBinding built from the child with that id, not the child view
   * itself.
   */
  @NonNull
  public final SubscriptionManagementItemBinding campaignContainer;

  @NonNull
  public final TranslationButton cancelButton;

  @NonNull
  public final SubscriptionManagementItemBinding donationContainer;

  @NonNull
  public final FragmentContainerView failureIndicatorContainer;

  @NonNull
  public final SubscriptionManagementItemBinding header;

  /**
   * Nested holder built by LayoutNoSubscriptionBinding.bind from the child with this id.
   */
  @NonNull
  public final LayoutNoSubscriptionBinding noSubscriptionContainer;

  @NonNull
  public final SubscriptionManagementItemBinding paymentMethodContainer;

  @NonNull
  public final LinearLayout subscriptionContainer;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed its null
   * check before it gets here.
   */
  private LayoutSubscriptionManagementBinding(@NonNull ScrollView rootView,
      @NonNull SubscriptionManagementItemBinding campaignContainer,
      @NonNull TranslationButton cancelButton,
      @NonNull SubscriptionManagementItemBinding donationContainer,
      @NonNull FragmentContainerView failureIndicatorContainer,
      @NonNull SubscriptionManagementItemBinding header,
      @NonNull LayoutNoSubscriptionBinding noSubscriptionContainer,
      @NonNull SubscriptionManagementItemBinding paymentMethodContainer,
      @NonNull LinearLayout subscriptionContainer) {
    this.rootView = rootView;
    this.campaignContainer = campaignContainer;
    this.cancelButton = cancelButton;
    this.donationContainer = donationContainer;
    this.failureIndicatorContainer = failureIndicatorContainer;
    this.header = header;
    this.noSubscriptionContainer = noSubscriptionContainer;
    this.paymentMethodContainer = paymentMethodContainer;
    this.subscriptionContainer = subscriptionContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionManagementBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Children are checked in this order, so when several are missing the error names the earliest
    // one. For example, with both cancelButton and header absent, the message names cancelButton.
    missingId: {
      id = R.id.campaignContainer;
      View campaignContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignContainer == null) {
        break missingId;
      }
      // Wrapped right after its null check, so a nested holder is only built for a child that
      // exists.
      SubscriptionManagementItemBinding binding_campaignContainer = SubscriptionManagementItemBinding.bind(campaignContainer);

      id = R.id.cancelButton;
      // The lookup's result type is inferred from the variable, so a child with this id that is
      // not a TranslationButton throws ClassCastException here instead of reaching the null check.
      TranslationButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.donationContainer;
      View donationContainer = ViewBindings.findChildViewById(rootView, id);
      if (donationContainer == null) {
        break missingId;
      }
      SubscriptionManagementItemBinding binding_donationContainer = SubscriptionManagementItemBinding.bind(donationContainer);

      id = R.id.failureIndicatorContainer;
      FragmentContainerView failureIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (failureIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SubscriptionManagementItemBinding binding_header = SubscriptionManagementItemBinding.bind(header);

      id = R.id.noSubscriptionContainer;
      View noSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionContainer == null) {
        break missingId;
      }
      LayoutNoSubscriptionBinding binding_noSubscriptionContainer = LayoutNoSubscriptionBinding.bind(noSubscriptionContainer);

      id = R.id.paymentMethodContainer;
      View paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }
      SubscriptionManagementItemBinding binding_paymentMethodContainer = SubscriptionManagementItemBinding.bind(paymentMethodContainer);

      id = R.id.subscriptionContainer;
      LinearLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type fails here with
      // ClassCastException.
      return new LayoutSubscriptionManagementBinding((ScrollView) rootView, binding_campaignContainer,
          cancelButton, binding_donationContainer, failureIndicatorContainer, binding_header,
          binding_noSubscriptionContainer, binding_paymentMethodContainer, subscriptionContainer);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns that number into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
