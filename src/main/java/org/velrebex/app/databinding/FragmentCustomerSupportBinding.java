/*
 * Binds the customer support screen into non-null fields: a LinearLayout root with a feedback
 * label and two buttons, contact and rate. inflate builds the tree and calls bind, which finds the
 * three children in order and throws naming the first one absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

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
    // Same as inflate(inflater, null, false): an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. The add below is the single attach, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSupportBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id equal to the view that failed. If only rateCta is absent, the other two
    // lookups pass and the message names rateCta.
    missingId: {
      id = R.id.contactUsCta;
      TranslationButton contactUsCta = rootView.findViewById(id);
      if (contactUsCta == null) {
        break missingId;
      }

      id = R.id.customerSupportFeedbackLabel;
      TranslationTextView customerSupportFeedbackLabel = rootView.findViewById(id);
      if (customerSupportFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.rateCta;
      TranslationButton rateCta = rootView.findViewById(id);
      if (rateCta == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCustomerSupportBinding((LinearLayout) rootView, contactUsCta,
          customerSupportFeedbackLabel, rateCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
