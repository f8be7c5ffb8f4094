/*
 * Inflates or binds the layout_donation_selection layout, exposing its ConstraintLayout root, a
 * LottieAnimationView and an ArcSeekBar. Both inflate overloads funnel into bind, which finds the
 * two views by id beneath the root and fails with the name of the first one it cannot find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.velrebex.app.R;
import org.velrebex.app.ui.ArcSeekBar;

public final class LayoutDonationSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView donationPickerAnimView;

  @NonNull
  public final ArcSeekBar donationPickerSeekbar;

  private LayoutDonationSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView donationPickerAnimView,
      @NonNull ArcSeekBar donationPickerSeekbar) {
    this.rootView = rootView;
    this.donationPickerAnimView = donationPickerAnimView;
    this.donationPickerSeekbar = donationPickerSeekbar;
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
    // attachToRoot stays false so the root only gets layout params from parent; the addView below
    // does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_donation_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDonationSelectionBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw with id still set to that view's id; when both views are
    // present the return is reached instead.
    missingId: {
      id = R.id.donationPickerAnimView;
      LottieAnimationView donationPickerAnimView = rootView.findViewById(id);
      if (donationPickerAnimView == null) {
        break missingId;
      }

      id = R.id.donationPickerSeekbar;
      // The result is assigned to an ArcSeekBar, so a view with this id of another class throws
      // ClassCastException rather than being reported as missing.
      ArcSeekBar donationPickerSeekbar = rootView.findViewById(id);
      if (donationPickerSeekbar == null) {
        break missingId;
      }

      return new LayoutDonationSelectionBinding((ConstraintLayout) rootView, donationPickerAnimView,
          donationPickerSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
