/*
 * Gives typed access to the progress layout: a ConstraintLayout root with two text views and a
 * profile image. inflate builds the tree without letting the inflater attach it, adds it to the
 * parent itself only when asked, and hands the root to bind. bind looks up the three children by
 * id and throws for the first one that is missing.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mealsProgressText;

  @NonNull
  public final TextView supportsText;

  @NonNull
  public final ShapeableImageView userProfileImage;

  /**
   * Only bind calls this, after every child lookup has returned a non-null view.
   */
  private LayoutProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mealsProgressText, @NonNull TextView supportsText,
      @NonNull ShapeableImageView userProfileImage) {
    this.rootView = rootView;
    this.mealsProgressText = mealsProgressText;
    this.supportsText = supportsText;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the parent only contributes layout params; with
    // attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Leaving this block by break skips construction and goes to the error, with id set to the
    // lookup that failed; for example, a missing supportsText reports that id even though
    // mealsProgressText was found.
    missingId: {
      id = R.id.mealsProgressText;
      TextView mealsProgressText = ViewBindings.findChildViewById(rootView, id);
      if (mealsProgressText == null) {
        break missingId;
      }

      id = R.id.supportsText;
      TextView supportsText = ViewBindings.findChildViewById(rootView, id);
      if (supportsText == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      ShapeableImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LayoutProgressBinding((ConstraintLayout) rootView, mealsProgressText, supportsText,
          userProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
