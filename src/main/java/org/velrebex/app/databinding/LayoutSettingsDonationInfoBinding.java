/*
 * Gives typed access to the three text views of the donation-info settings layout, whose root must
 * be a LinearLayout. Both inflate methods build the view tree and pass it to bind, which looks the
 * children up by ID in a fixed order and builds the object only when all three are found.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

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
    // The inflater is told not to attach, so parent only supplies layout params and the view is
    // added by hand below. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_settings_donation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsDonationInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found and the
    // message below names that view.
    missingId: {
      id = R.id.paymentCta;
      // findViewById casts to the declared type, so a view with this ID but of another class
      // throws ClassCastException instead of the missing-ID error.
      TranslationTextView paymentCta = rootView.findViewById(id);
      if (paymentCta == null) {
        break missingId;
      }

      id = R.id.subManagementCta;
      TranslationTextView subManagementCta = rootView.findViewById(id);
      if (subManagementCta == null) {
        break missingId;
      }

      id = R.id.transactionHistoryCta;
      TranslationTextView transactionHistoryCta = rootView.findViewById(id);
      if (transactionHistoryCta == null) {
        break missingId;
      }

      return new LayoutSettingsDonationInfoBinding((LinearLayout) rootView, paymentCta,
          subManagementCta, transactionHistoryCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
