/*
 * Binds the donation picker's text header layout, a LinearLayout root with two plain TextView
 * headers. inflate builds it from R.layout.layout_donation_textual and passes the tree to bind.
 * bind resolves the headers by ID and either returns a binding or throws a NullPointerException
 * naming the first header it could not find.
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

import org.velrebex.android.view.R;

public final class LayoutDonationTextualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView donationPickerAmountHeader;

  /**
   * Holds the root view itself, which bind takes from rootView rather than looking it up.
   */
  @NonNull
  public final LinearLayout donationPickerHeaderSection;

  @NonNull
  public final TextView donationPickerMealsHeader;

  private LayoutDonationTextualBinding(@NonNull LinearLayout rootView,
      @NonNull TextView donationPickerAmountHeader,
      @NonNull LinearLayout donationPickerHeaderSection,
      @NonNull TextView donationPickerMealsHeader) {
    this.rootView = rootView;
    this.donationPickerAmountHeader = donationPickerAmountHeader;
    this.donationPickerHeaderSection = donationPickerHeaderSection;
    this.donationPickerMealsHeader = donationPickerMealsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDonationTextualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null; with true it must not be, since addView is
   * called on it after inflation. The inflater itself never attaches, so the root is added only
   * once.
   */
  @NonNull
  public static LayoutDonationTextualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_donation_textual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDonationTextualBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported.
    int id;
    // The amount header is searched first, so if both headers are missing the exception names
    // donationPickerAmountHeader.
    missingId: {
      id = R.id.donationPickerAmountHeader;
      TextView donationPickerAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (donationPickerAmountHeader == null) {
        break missingId;
      }

      // A cast rather than a lookup. A layout whose root is not a LinearLayout fails here with
      // ClassCastException before the meals header is searched.
      LinearLayout donationPickerHeaderSection = (LinearLayout) rootView;

      id = R.id.donationPickerMealsHeader;
      TextView donationPickerMealsHeader = ViewBindings.findChildViewById(rootView, id);
      if (donationPickerMealsHeader == null) {
        break missingId;
      }

      return new LayoutDonationTextualBinding((LinearLayout) rootView, donationPickerAmountHeader,
          donationPickerHeaderSection, donationPickerMealsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
