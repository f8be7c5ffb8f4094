/*
 * Gives typed access to image_challenge_thankyou, a FrameLayout holding one ShapeableImageView.
 * inflate builds the tree, and bind finds challengeImage by id, returning a binding or throwing
 * when that id is not present in the tree.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.app.R;

public final class ImageChallengeThankyouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView challengeImage;

  private ImageChallengeThankyouBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView challengeImage) {
    this.rootView = rootView;
    this.challengeImage = challengeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageChallengeThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no parent-specific LayoutParams until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageChallengeThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens separately so bind gets the
    // FrameLayout root.
    View root = inflater.inflate(R.layout.image_challenge_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChallengeThankyouBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.challengeImage;
      ShapeableImageView challengeImage = rootView.findViewById(id);
      if (challengeImage == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the layout's top element
      // is of another type.
      return new ImageChallengeThankyouBinding((FrameLayout) rootView, challengeImage);
    }
    // Reached only when challengeImage was not found; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
