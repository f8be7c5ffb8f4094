/*
 * Exposes the children of the snackable-image layout as public fields: a ConstraintLayout root
 * holding text views, two ShapeableImageViews, a plain ImageView and a guiding view. Inflating
 * goes through R.layout.layout_snackable_image and ends in bind, which does the work: seven
 * lookups by ID in declaration order, plus the root reused as imageContainer. The first lookup
 * that returns null ends the sequence with a NullPointerException naming that ID, so no
 * half-filled object is ever built.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.app.R;

public final class LayoutSnackableImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View guidingView;

  @NonNull
  public final ShapeableImageView imageBackground;

  /**
   * Holds the same instance that getRoot returns; a change made through one reference shows
   * through the other.
   */
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView snackableImageBackground;

  @NonNull
  public final TextView snackableImageDateTime;

  @NonNull
  public final TextView snackableImageText;

  @NonNull
  public final TextView snackableImageTitle;

  @NonNull
  public final ShapeableImageView snackableImageView;

  private LayoutSnackableImageBinding(@NonNull ConstraintLayout rootView, @NonNull View guidingView,
      @NonNull ShapeableImageView imageBackground, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageView snackableImageBackground, @NonNull TextView snackableImageDateTime,
      @NonNull TextView snackableImageText, @NonNull TextView snackableImageTitle,
      @NonNull ShapeableImageView snackableImageView) {
    this.rootView = rootView;
    this.guidingView = guidingView;
    this.imageBackground = imageBackground;
    this.imageContainer = imageContainer;
    this.snackableImageBackground = snackableImageBackground;
    this.snackableImageDateTime = snackableImageDateTime;
    this.snackableImageText = snackableImageText;
    this.snackableImageTitle = snackableImageTitle;
    this.snackableImageView = snackableImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true the root is added
    // manually below, and parent must not be null.
    View root = inflater.inflate(R.layout.layout_snackable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackableImageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the current id to the throw below; falling through ends in
    // the return instead.
    missingId: {
      id = R.id.guidingView;
      View guidingView = rootView.findViewById(id);
      if (guidingView == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ShapeableImageView imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      // The root layout itself is the image container.
      ConstraintLayout imageContainer = (ConstraintLayout) rootView;

      // The root cast just above happens before this lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even though two children were already found.
      id = R.id.snackableImageBackground;
      ImageView snackableImageBackground = rootView.findViewById(id);
      if (snackableImageBackground == null) {
        break missingId;
      }

      id = R.id.snackableImageDateTime;
      TextView snackableImageDateTime = rootView.findViewById(id);
      if (snackableImageDateTime == null) {
        break missingId;
      }

      id = R.id.snackableImageText;
      TextView snackableImageText = rootView.findViewById(id);
      if (snackableImageText == null) {
        break missingId;
      }

      id = R.id.snackableImageTitle;
      TextView snackableImageTitle = rootView.findViewById(id);
      if (snackableImageTitle == null) {
        break missingId;
      }

      id = R.id.snackableImageView;
      ShapeableImageView snackableImageView = rootView.findViewById(id);
      if (snackableImageView == null) {
        break missingId;
      }

      // rootView is cast again here; the same object already sits in imageContainer.
      return new LayoutSnackableImageBinding((ConstraintLayout) rootView, guidingView,
          imageBackground, imageContainer, snackableImageBackground, snackableImageDateTime,
          snackableImageText, snackableImageTitle, snackableImageView);
    }
    // Example: if snackableImageText is absent, the lookups from guidingView through
    // snackableImageDateTime pass, id is left at R.id.snackableImageText, and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
