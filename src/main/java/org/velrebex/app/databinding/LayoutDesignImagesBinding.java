/*
 * Binds the images design screen, a scroll view holding four image views and four text views; two
 * of the images are plain ImageViews and two are ShapeableImageViews. inflate creates the tree and
 * bind checks all eight children in a fixed order. It builds the binding only when every one is
 * found, and otherwise throws with the first missing ID's name.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.app.R;

public final class LayoutDesignImagesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView imageFourText;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final TextView imageOneText;

  @NonNull
  public final ShapeableImageView imageThree;

  @NonNull
  public final TextView imageThreeText;

  @NonNull
  public final TextView imageTwoText;

  /**
   * Unlike the other fields, imagefour and imagetwo are all lowercase, and bind looks them up
   * under R.id.imagefour and R.id.imagetwo exactly as spelled.
   */
  @NonNull
  public final ShapeableImageView imagefour;

  @NonNull
  public final ImageView imagetwo;

  /**
   * Parameter order follows the field order and must match the call in bind; both image types and
   * TextView appear more than once, so a swap would compile unnoticed.
   */
  private LayoutDesignImagesBinding(@NonNull ScrollView rootView,
      @NonNull TextView imageFourText, @NonNull ImageView imageOne,
      @NonNull TextView imageOneText, @NonNull ShapeableImageView imageThree,
      @NonNull TextView imageThreeText, @NonNull TextView imageTwoText,
      @NonNull ShapeableImageView imagefour, @NonNull ImageView imagetwo) {
    this.rootView = rootView;
    this.imageFourText = imageFourText;
    this.imageOne = imageOne;
    this.imageOneText = imageOneText;
    this.imageThree = imageThree;
    this.imageThreeText = imageThreeText;
    this.imageTwoText = imageTwoText;
    this.imagefour = imagefour;
    this.imagetwo = imagetwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but attached separately, so bind always receives
    // the scroll view root.
    View root = inflater.inflate(R.layout.layout_design_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignImagesBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow case-sensitive alphabetical order, which puts imagefour and imagetwo after
      // all the capitalized names. If imageOne and imagetwo are both absent, imageOne is reported
      // because it is checked earlier.
      id = R.id.imageFourText;
      TextView imageFourText = rootView.findViewById(id);
      if (imageFourText == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageOneText;
      TextView imageOneText = rootView.findViewById(id);
      if (imageOneText == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ShapeableImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageThreeText;
      TextView imageThreeText = rootView.findViewById(id);
      if (imageThreeText == null) {
        break missingId;
      }

      id = R.id.imageTwoText;
      TextView imageTwoText = rootView.findViewById(id);
      if (imageTwoText == null) {
        break missingId;
      }

      id = R.id.imagefour;
      ShapeableImageView imagefour = rootView.findViewById(id);
      if (imagefour == null) {
        break missingId;
      }

      id = R.id.imagetwo;
      ImageView imagetwo = rootView.findViewById(id);
      if (imagetwo == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all eight views are found; any other root type
      // throws ClassCastException.
      return new LayoutDesignImagesBinding((ScrollView) rootView, imageFourText, imageOne,
          imageOneText, imageThree, imageThreeText, imageTwoText, imagefour, imagetwo);
    }
    // The message carries the full resource name from getResourceName, not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
