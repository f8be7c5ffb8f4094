/*
 * Binds the table-management amount layout, a LinearLayout root with a monthly amount, a monthly
 * header and a past-due label. bind checks the three children in that order and throws on the
 * first missing one. amountContainer and the root are the same object, so changes made through
 * either field act on one view.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutTableManagementAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView; it is never looked up separately.
   */
  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView monthlyAmount;

  @NonNull
  public final TranslationTextView monthlyHeader;

  @NonNull
  public final TranslationTextView pastDueAlertLabel;

  private LayoutTableManagementAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountContainer, @NonNull TextView monthlyAmount,
      @NonNull TranslationTextView monthlyHeader,
      @NonNull TranslationTextView pastDueAlertLabel) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.monthlyAmount = monthlyAmount;
    this.monthlyHeader = monthlyHeader;
    this.pastDueAlertLabel = pastDueAlertLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableManagementAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableManagementAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is a separate step below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_table_management_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableManagementAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, since the lookups below search only rootView's children. A
      // root that is not a LinearLayout fails here with ClassCastException before any child is
      // checked.
      LinearLayout amountContainer = (LinearLayout) rootView;

      id = R.id.monthlyAmount;
      TextView monthlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAmount == null) {
        break missingId;
      }

      id = R.id.monthlyHeader;
      TranslationTextView monthlyHeader = ViewBindings.findChildViewById(rootView, id);
      if (monthlyHeader == null) {
        break missingId;
      }

      // Checked last, so if both monthlyHeader and pastDueAlertLabel are absent, the message names
      // monthlyHeader, the first failure.
      id = R.id.pastDueAlertLabel;
      TranslationTextView pastDueAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (pastDueAlertLabel == null) {
        break missingId;
      }

      return new LayoutTableManagementAmountBinding((LinearLayout) rootView, amountContainer,
          monthlyAmount, monthlyHeader, pastDueAlertLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
