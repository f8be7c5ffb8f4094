/*
 * Wraps a ConstraintLayout root holding two ImageViews and a TranslationButton, exposed as
 * closeView, imageView and logoutButton. inflate creates the view tree and passes its root to
 * bind, which looks up each child by ID in that order. The binding is built only if all three
 * exist; otherwise a NullPointerException names the first missing ID.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutProfileBackgroundImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * closeView and imageView share the ImageView type; only the constructor's argument order tells
   * them apart.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationButton logoutButton;

  private LayoutProfileBackgroundImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull ImageView imageView,
      @NonNull TranslationButton logoutButton) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.imageView = imageView;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater just for layout params; attaching is done by addView, which
   * needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutProfileBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_background_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the three children, rootView itself must be a ConstraintLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static LayoutProfileBackgroundImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: with imageView missing, closeView is found, id holds R.id.imageView at the break,
    // and logoutButton is never looked up.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      TranslationButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      return new LayoutProfileBackgroundImageBinding((ConstraintLayout) rootView, closeView,
          imageView, logoutButton);
    }
    // The failed id's resource name is looked up only here, so the message identifies which child
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
