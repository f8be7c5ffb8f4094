/*
 * Binds the donation footer layout: a LinearLayout root plus two TranslationTextView children,
 * reached through public fields. inflate builds the tree from R.layout.layout_donation_footer and
 * passes it to bind. bind checks each child ID in turn and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class LayoutDonationFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as the root, not to a separate child.
   */
  @NonNull
  public final LinearLayout donationFooterContainer;

  @NonNull
  public final TranslationTextView donationPickerProvideText;

  @NonNull
  public final TranslationTextView donationPickerWFPText;

  private LayoutDonationFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout donationFooterContainer,
      @NonNull TranslationTextView donationPickerProvideText,
      @NonNull TranslationTextView donationPickerWFPText) {
    this.rootView = rootView;
    this.donationFooterContainer = donationFooterContainer;
    this.donationPickerProvideText = donationPickerProvideText;
    this.donationPickerWFPText = donationPickerWFPText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDonationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets the parent set the root's layout params without attaching
   * it. addView then attaches it when asked, so parent must be non-null in that case.
   */
  @NonNull
  public static LayoutDonationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_donation_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDonationFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported.
    int id;
    missingId: {
      // The container needs no lookup because it is the root itself. The cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout donationFooterContainer = (LinearLayout) rootView;

      id = R.id.donationPickerProvideText;
      TranslationTextView donationPickerProvideText = ViewBindings.findChildViewById(rootView, id);
      if (donationPickerProvideText == null) {
        break missingId;
      }

      id = R.id.donationPickerWFPText;
      TranslationTextView donationPickerWFPText = ViewBindings.findChildViewById(rootView, id);
      if (donationPickerWFPText == null) {
        break missingId;
      }

      return new LayoutDonationFooterBinding((LinearLayout) rootView, donationFooterContainer,
          donationPickerProvideText, donationPickerWFPText);
    }
    // Reached only through a break. For example, if donationPickerWFPText is absent, id still
    // holds R.id.donationPickerWFPText and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
