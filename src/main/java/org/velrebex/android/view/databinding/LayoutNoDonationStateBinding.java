/*
 * Binds an empty-donation layout: a LinearLayout root with an image and a translated button. The
 * inflate overloads produce the root, add it to a parent only on request, and pass it to bind.
 * bind finds the image and then the button by id, and fails with the resource name of whichever is
 * missing first.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutNoDonationStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationButton openDonationsCta;

  private LayoutNoDonationStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TranslationButton openDonationsCta) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.openDonationsCta = openDonationsCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDonationStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument overload with no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDonationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_no_donation_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDonationStateBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, breaking out of the block leaves id pointing at
    // the view that failed. For example, if imageView is found but openDonationsCta is not, the
    // message names openDonationsCta.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.openDonationsCta;
      TranslationButton openDonationsCta = ViewBindings.findChildViewById(rootView, id);
      if (openDonationsCta == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutNoDonationStateBinding((LinearLayout) rootView, imageView, openDonationsCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
