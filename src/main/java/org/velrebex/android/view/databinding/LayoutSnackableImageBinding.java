/*
 * Binds the snackable image layout, keeping its root, a container, and the title, text and image
 * child views as public fields. inflate inflates the layout resource, attaches it if asked, and
 * hands the root to bind; bind can also be called directly on an existing view. The three children
 * are looked up in order, and the first missing one ends the method with a NullPointerException
 * naming its resource id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class LayoutSnackableImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView snackableImageText;

  @NonNull
  public final TextView snackableImageTitle;

  @NonNull
  public final ShapeableImageView snackableImageView;

  private LayoutSnackableImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageContainer, @NonNull TextView snackableImageText,
      @NonNull TextView snackableImageTitle,
      @NonNull ShapeableImageView snackableImageView) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.snackableImageText = snackableImageText;
    this.snackableImageTitle = snackableImageTitle;
    this.snackableImageView = snackableImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_snackable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackableImageBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // imageContainer is the root itself cast to LinearLayout, not a separate child, so this
      // field and getRoot() refer to the same object.
      LinearLayout imageContainer = (LinearLayout) rootView;

      id = R.id.snackableImageText;
      // The view's type comes from the assignment target; a view with this id but of another class
      // fails here with ClassCastException.
      TextView snackableImageText = ViewBindings.findChildViewById(rootView, id);
      if (snackableImageText == null) {
        break missingId;
      }

      id = R.id.snackableImageTitle;
      TextView snackableImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackableImageTitle == null) {
        break missingId;
      }

      id = R.id.snackableImageView;
      ShapeableImageView snackableImageView = ViewBindings.findChildViewById(rootView, id);
      if (snackableImageView == null) {
        break missingId;
      }

      return new LayoutSnackableImageBinding((LinearLayout) rootView, imageContainer,
          snackableImageText, snackableImageTitle, snackableImageView);
    }
    // id is the last id tried: if snackableImageText is found but snackableImageTitle is not, the
    // message names snackableImageTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
