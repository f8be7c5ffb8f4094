/*
 * Binds the layout_design_images layout. inflate builds the tree and hands its root to bind, which
 * looks up eight child views by ID in a fixed order: TextView, ImageView and ShapeableImageView
 * instances. The first absent view ends the lookup and is reported by its resource name. Otherwise
 * bind builds an instance holding the ScrollView root and all eight views.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class LayoutDesignImagesBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; bind casts it to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is set once from a view that bind found, so it is non-null for the life
   * of the instance.
   */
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

  @NonNull
  public final ShapeableImageView imagefour;

  @NonNull
  public final ImageView imagetwo;

  private LayoutDesignImagesBinding(@NonNull ScrollView rootView,
      @NonNull TextView imageFourText, @NonNull ImageView imageOne, @NonNull TextView imageOneText,
      @NonNull ShapeableImageView imageThree, @NonNull TextView imageThreeText,
      @NonNull TextView imageTwoText, @NonNull ShapeableImageView imagefour,
      @NonNull ImageView imagetwo) {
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
    // Inflates without attaching so the layout's own root is returned, then adds it to parent only
    // when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_design_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignImagesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks lead to the error path; id is assigned before each lookup so that
    // path reports whichever view was missing first.
    missingId: {
      id = R.id.imageFourText;
      TextView imageFourText = ViewBindings.findChildViewById(rootView, id);
      if (imageFourText == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageOneText;
      TextView imageOneText = ViewBindings.findChildViewById(rootView, id);
      if (imageOneText == null) {
        break missingId;
      }

      id = R.id.imageThree;
      // The generic lookup result is cast to ShapeableImageView on assignment, so a view with this
      // ID but of an unrelated class throws ClassCastException instead of taking the break.
      ShapeableImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageThreeText;
      TextView imageThreeText = ViewBindings.findChildViewById(rootView, id);
      if (imageThreeText == null) {
        break missingId;
      }

      id = R.id.imageTwoText;
      TextView imageTwoText = ViewBindings.findChildViewById(rootView, id);
      if (imageTwoText == null) {
        break missingId;
      }

      id = R.id.imagefour;
      ShapeableImageView imagefour = ViewBindings.findChildViewById(rootView, id);
      if (imagefour == null) {
        break missingId;
      }

      // Example: if only imagetwo is absent, the seven earlier views are found, the break fires
      // here with id set to R.id.imagetwo, and the exception message names imagetwo.
      id = R.id.imagetwo;
      ImageView imagetwo = ViewBindings.findChildViewById(rootView, id);
      if (imagetwo == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all eight children are found.
      return new LayoutDesignImagesBinding((ScrollView) rootView, imageFourText, imageOne, imageOneText, imageThree, imageThreeText, imageTwoText, imagefour, imagetwo);
    }
    // getResourceName gives the package:type/entry form of id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
