/*
 * Binds the customer-support layout's two buttons and feedback label to typed fields. The inflate
 * overloads build the tree and pass its root to bind, which looks up the three children in order,
 * throws naming the first missing id, and otherwise creates the binding through the private
 * constructor, so every field of an instance is a found view.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentCustomerSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton contactUsCta;

  @NonNull
  public final TranslationTextView customerSupportFeedbackLabel;

  @NonNull
  public final TranslationButton rateCta;

  private FragmentCustomerSupportBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationButton contactUsCta,
      @NonNull TranslationTextView customerSupportFeedbackLabel,
      @NonNull TranslationButton rateCta) {
    this.rootView = rootView;
    this.contactUsCta = contactUsCta;
    this.customerSupportFeedbackLabel = customerSupportFeedbackLabel;
    this.rateCta = rateCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only sets layout parameters; the explicit addView means
    // attachToParent true needs a non-null parent, and bind runs only after the view is attached.
    View root = inflater.inflate(R.layout.fragment_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups follow this order, so if both buttons were absent only contactUsCta would be named
    // in the message, since the first break wins.
    missingId: {
      id = R.id.contactUsCta;
      TranslationButton contactUsCta = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCta == null) {
        break missingId;
      }

      id = R.id.customerSupportFeedbackLabel;
      TranslationTextView customerSupportFeedbackLabel =
          ViewBindings.findChildViewById(rootView, id);
      if (customerSupportFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.rateCta;
      TranslationButton rateCta = ViewBindings.findChildViewById(rootView, id);
      if (rateCta == null) {
        break missingId;
      }

      // Casting the root to LinearLayout after the lookups means a root of another class fails
      // with ClassCastException, not the missing-view message.
      return new FragmentCustomerSupportBinding((LinearLayout) rootView, contactUsCta,
          customerSupportFeedbackLabel, rateCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
