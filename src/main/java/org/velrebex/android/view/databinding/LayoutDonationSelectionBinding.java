/*
 * Binds layout_donation_selection, a ConstraintLayout holding a Lottie animation view, an
 * ArcSeekBar and an included textual amount layout. inflate inflates and then defers to bind. bind
 * checks the three children in order, wraps the included one in LayoutDonationTextualBinding, and
 * throws naming the first missing id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ArcSeekBar;

public final class LayoutDonationSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView donationPickerAnimView;

  @NonNull
  public final ArcSeekBar donationPickerSeekbar;

  @NonNull
  public final LayoutDonationTextualBinding textualAmountContainer;

  private LayoutDonationSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView donationPickerAnimView,
      @NonNull ArcSeekBar donationPickerSeekbar,
      @NonNull LayoutDonationTextualBinding textualAmountContainer) {
    this.rootView = rootView;
    this.donationPickerAnimView = donationPickerAnimView;
    this.donationPickerSeekbar = donationPickerSeekbar;
    this.textualAmountContainer = textualAmountContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDonationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDonationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params can still come from parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_donation_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDonationSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the constructor call. With the fixed order, if
    // donationPickerSeekbar is absent the animation view found first is discarded, and id names
    // the seek bar in the thrown message.
    missingId: {
      id = R.id.donationPickerAnimView;
      LottieAnimationView donationPickerAnimView = ViewBindings.findChildViewById(rootView, id);
      if (donationPickerAnimView == null) {
        break missingId;
      }

      id = R.id.donationPickerSeekbar;
      ArcSeekBar donationPickerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (donationPickerSeekbar == null) {
        break missingId;
      }

      id = R.id.textualAmountContainer;
      View textualAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (textualAmountContainer == null) {
        break missingId;
      }
      // Only the include's root is verified here. LayoutDonationTextualBinding.bind handles the
      // views inside it.
      LayoutDonationTextualBinding binding_textualAmountContainer = LayoutDonationTextualBinding.bind(textualAmountContainer);

      // Requires the root to be a ConstraintLayout, otherwise the cast throws after all three
      // lookups have passed.
      return new LayoutDonationSelectionBinding((ConstraintLayout) rootView,
          donationPickerAnimView, donationPickerSeekbar, binding_textualAmountContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
