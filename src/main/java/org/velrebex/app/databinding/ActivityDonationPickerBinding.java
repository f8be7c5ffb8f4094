/*
 * Binds the activity_donation_picker layout, whose root is a ContentStateView wrapping an included
 * donation picker layout. inflate builds the tree unattached, optionally attaches it, and calls
 * bind. bind reuses the root as donationContentView and wraps the included child in its own
 * LayoutDonationPickerBinding.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.android.view.databinding.LayoutDonationPickerBinding;
import org.velrebex.app.R;

public final class ActivityDonationPickerBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  /**
   * This is the same object as the root view, exposed under its own name.
   */
  @NonNull
  public final ContentStateView donationContentView;

  @NonNull
  public final LayoutDonationPickerBinding donationPickerContent;

  private ActivityDonationPickerBinding(@NonNull ContentStateView rootView,
      @NonNull ContentStateView donationContentView,
      @NonNull LayoutDonationPickerBinding donationPickerContent) {
    this.rootView = rootView;
    this.donationContentView = donationContentView;
    this.donationPickerContent = donationPickerContent;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView so that bind receives the root; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_donation_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the content state view, so no lookup is needed. A root of another type
      // fails here with ClassCastException before any ID is checked.
      ContentStateView donationContentView = (ContentStateView) rootView;

      id = R.id.donationPickerContent;
      // This is found as a plain View because it is the top of an included layout. A null result
      // breaks out with id holding R.id.donationPickerContent.
      View donationPickerContent = ViewBindings.findChildViewById(rootView, id);
      if (donationPickerContent == null) {
        break missingId;
      }
      // Children of the included layout are resolved by LayoutDonationPickerBinding.bind, and
      // anything it throws propagates unchanged.
      LayoutDonationPickerBinding binding_donationPickerContent = LayoutDonationPickerBinding.bind(donationPickerContent);

      return new ActivityDonationPickerBinding((ContentStateView) rootView, donationContentView,
          binding_donationPickerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
