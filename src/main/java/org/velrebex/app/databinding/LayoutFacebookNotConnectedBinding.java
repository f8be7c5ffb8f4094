/*
 * Binds layout_facebook_not_connected, a ConstraintLayout root holding a MaterialButton, an
 * ImageView and a TranslationTextView. Each inflate overload ends in bind. bind looks up the three
 * children by ID and throws on the first one missing; otherwise it wraps them in an immutable
 * holder whose getRoot returns the ConstraintLayout.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutFacebookNotConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton from the Material Components library, so callers can use its API
   * without casting. The view with this ID must be a MaterialButton or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton facebookConnectButton;

  @NonNull
  public final ImageView facebookConnectImage;

  @NonNull
  public final TranslationTextView friendsTitleTextView;

  private LayoutFacebookNotConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton facebookConnectButton, @NonNull ImageView facebookConnectImage,
      @NonNull TranslationTextView friendsTitleTextView) {
    this.rootView = rootView;
    this.facebookConnectButton = facebookConnectButton;
    this.facebookConnectImage = facebookConnectImage;
    this.friendsTitleTextView = friendsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFacebookNotConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without layout
    // parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFacebookNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_facebook_not_connected, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFacebookNotConnectedBinding bind(@NonNull View rootView) {
    // Breaks out of the block on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.facebookConnectButton;
      MaterialButton facebookConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookConnectButton == null) {
        break missingId;
      }

      id = R.id.facebookConnectImage;
      ImageView facebookConnectImage = ViewBindings.findChildViewById(rootView, id);
      if (facebookConnectImage == null) {
        break missingId;
      }

      id = R.id.friendsTitleTextView;
      TranslationTextView friendsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendsTitleTextView == null) {
        break missingId;
      }

      return new LayoutFacebookNotConnectedBinding((ConstraintLayout) rootView,
          facebookConnectButton, facebookConnectImage, friendsTitleTextView);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null. For
    // example, if only the image is absent, id is R.id.facebookConnectImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
