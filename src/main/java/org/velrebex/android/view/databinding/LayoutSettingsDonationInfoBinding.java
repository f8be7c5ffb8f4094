/*
 * Binds the donation-info settings layout, a LinearLayout with three translated text
 * calls-to-action for payment, subscription management and transaction history. The inflate
 * overloads inflate the view, optionally add it to a parent, and pass it to bind. bind finds each
 * child by ID in turn and builds the holder only if all three exist.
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

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutSettingsDonationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView paymentCta;

  @NonNull
  public final TranslationTextView subManagementCta;

  @NonNull
  public final TranslationTextView transactionHistoryCta;

  private LayoutSettingsDonationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView paymentCta, @NonNull TranslationTextView subManagementCta,
      @NonNull TranslationTextView transactionHistoryCta) {
    this.rootView = rootView;
    this.paymentCta = paymentCta;
    this.subManagementCta = subManagementCta;
    this.transactionHistoryCta = transactionHistoryCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsDonationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsDonationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is manual, so a null parent with
    // attachToParent true breaks at addView.
    View root = inflater.inflate(R.layout.layout_settings_donation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsDonationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the error after the block names the first absent
    // view; with paymentCta present and the other two missing, subManagementCta is reported.
    missingId: {
      id = R.id.paymentCta;
      TranslationTextView paymentCta = ViewBindings.findChildViewById(rootView, id);
      if (paymentCta == null) {
        break missingId;
      }

      id = R.id.subManagementCta;
      TranslationTextView subManagementCta = ViewBindings.findChildViewById(rootView, id);
      if (subManagementCta == null) {
        break missingId;
      }

      id = R.id.transactionHistoryCta;
      TranslationTextView transactionHistoryCta = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryCta == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new LayoutSettingsDonationInfoBinding((LinearLayout) rootView, paymentCta,
          subManagementCta, transactionHistoryCta);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
