/*
 * Holds the thank-you layout of an image challenge: a FrameLayout root and one ShapeableImageView.
 * Views come either from inflate, which hands its result to bind, or from bind on a view already
 * inflated. bind rejects a layout without the image view by throwing a NullPointerException with
 * the id's resource name.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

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
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageChallengeThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_challenge_thankyou, parent, false);
    if (attachToParent) {
      // Attached only after inflating, because inflating with attach false returns the layout's
      // own root, which bind needs; attaching during inflation would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChallengeThankyouBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.challengeImage;
      ShapeableImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage == null) {
        break missingId;
      }

      return new ImageChallengeThankyouBinding((FrameLayout) rootView, challengeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
