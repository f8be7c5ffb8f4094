/*
 * Binds the confirm-checkout layout, a FrameLayout root holding a TranslationButton for checkout
 * and a ProgressBar. inflate creates the tree from fragment_confirm_checkout and hands it to bind.
 * bind resolves checkoutButton and then progress, and throws naming the first one missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

public final class FragmentConfirmCheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationButton checkoutButton;

  @NonNull
  public final ProgressBar progress;

  private FragmentConfirmCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationButton checkoutButton, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters for the root; attachment, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_confirm_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // If both ids are missing, only checkoutButton is reported, because the search breaks out at
    // the first null while id still holds that id.
    missingId: {
      id = R.id.checkoutButton;
      TranslationButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException when bind is given a root view of any
      // other type.
      return new FragmentConfirmCheckoutBinding((FrameLayout) rootView, checkoutButton,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
