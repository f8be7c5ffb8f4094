/*
 * Binds the amount panel: a ConstraintLayout root holding a second ConstraintLayout container, a
 * divider, the monthly amount text, its header and a past-due label. The inflate overloads build
 * the panel and call bind. LayoutTableManagementBinding also calls bind directly, passing the view
 * it found under tableAmountContainer. In both paths the five views are looked up in order, and
 * the first one missing causes a throw naming its id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutTableManagementAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout inside the root, not the root itself; the root is reached only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final MaterialTextView monthlyAmount;

  @NonNull
  public final TranslationTextView monthlyHeader;

  @NonNull
  public final TranslationTextView pastDueAlertLabel;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private LayoutTableManagementAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountContainer, @NonNull View dividerOne,
      @NonNull MaterialTextView monthlyAmount, @NonNull TranslationTextView monthlyHeader,
      @NonNull TranslationTextView pastDueAlertLabel) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.dividerOne = dividerOne;
    this.monthlyAmount = monthlyAmount;
    this.monthlyHeader = monthlyHeader;
    this.pastDueAlertLabel = pastDueAlertLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableManagementAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the panel is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableManagementAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching happens below, so bind
    // still gets the panel's root. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_table_management_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableManagementAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks go from amountContainer to pastDueAlertLabel. If amountContainer and
    // monthlyHeader are both absent, the message names amountContainer.
    missingId: {
      id = R.id.amountContainer;
      ConstraintLayout amountContainer = rootView.findViewById(id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = rootView.findViewById(id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.monthlyAmount;
      MaterialTextView monthlyAmount = rootView.findViewById(id);
      if (monthlyAmount == null) {
        break missingId;
      }

      id = R.id.monthlyHeader;
      TranslationTextView monthlyHeader = rootView.findViewById(id);
      if (monthlyHeader == null) {
        break missingId;
      }

      id = R.id.pastDueAlertLabel;
      TranslationTextView pastDueAlertLabel = rootView.findViewById(id);
      if (pastDueAlertLabel == null) {
        break missingId;
      }

      // When reached from LayoutTableManagementBinding, this cast requires the view found under
      // tableAmountContainer to be a ConstraintLayout.
      return new LayoutTableManagementAmountBinding((ConstraintLayout) rootView, amountContainer,
          dividerOne, monthlyAmount, monthlyHeader, pastDueAlertLabel);
    }
    // This exception also leaves the outer bind in LayoutTableManagementBinding unchanged. There
    // the message names the missing inner view, not tableAmountContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
