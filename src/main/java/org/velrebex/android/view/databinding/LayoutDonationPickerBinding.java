/*
 * Wraps the donation picker's inflated content: inflate builds R.layout.layout_donation_picker and
 * hands its root to bind, which only checks it for null and casts it.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.view.R;

/**
 * Binds R.layout.layout_donation_picker, the donation picker's content
 * (ActivityDonationPickerBinding.donationPickerContent); no code looks up a view in it, so only the
 * LinearLayout root is kept.
 */
public final class LayoutDonationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDonationPickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDonationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDonationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_donation_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDonationPickerBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers from passing null, so this gives a named
    // NullPointerException at the call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given is not a LinearLayout.
    return new LayoutDonationPickerBinding((LinearLayout) rootView);
  }
}
