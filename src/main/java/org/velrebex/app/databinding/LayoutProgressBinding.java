/*
 * Binds the layout_progress layout, a ConstraintLayout with two text views and a shaped profile
 * image, to public final fields. Both inflate overloads create the root and pass it to bind. bind
 * verifies the three views in order and builds the binding only when all are present, so instances
 * never hold null views. The first missing view is named in the exception.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.app.R;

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
   * Private, so instances come only from bind, after each view has been found.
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

  /**
   * Inflates detached and without a parent.
   */
  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // The search order is mealsProgressText, supportsText, userProfileImage. For example, if only
    // userProfileImage is absent, the first two lookups succeed and the message names
    // userProfileImage.
    missingId: {
      id = R.id.mealsProgressText;
      TextView mealsProgressText = rootView.findViewById(id);
      if (mealsProgressText == null) {
        break missingId;
      }

      id = R.id.supportsText;
      TextView supportsText = rootView.findViewById(id);
      if (supportsText == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      ShapeableImageView userProfileImage = rootView.findViewById(id);
      if (userProfileImage == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout and throws ClassCastException
      // for other types.
      return new LayoutProgressBinding((ConstraintLayout) rootView, mealsProgressText, supportsText,
          userProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
