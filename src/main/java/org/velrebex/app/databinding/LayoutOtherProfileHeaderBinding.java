/*
 * Binds a header layout with a ConstraintLayout root, a shapeable image and a name text. It can be
 * used on its own through inflate, and LayoutOtherProfileBinding.bind also calls bind on the view
 * found under its profileOtherHeader id. A change to this layout's ids therefore affects that
 * parent binding too.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.app.R;

public final class LayoutOtherProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView profileUserName;

  private LayoutOtherProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView profileImage, @NonNull TextView profileUserName) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.profileUserName = profileUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the add is done explicitly below; bind then runs
    // on the same root in either case.
    View root = inflater.inflate(R.layout.layout_other_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherProfileHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go image first, then name. On the first null the block is left with id still set to
    // that lookup's id.
    missingId: {
      id = R.id.profileImage;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileUserName;
      TextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      // This cast means the parent layout's profileOtherHeader view must be a ConstraintLayout;
      // any other root type throws ClassCastException here.
      return new LayoutOtherProfileHeaderBinding((ConstraintLayout) rootView, profileImage,
          profileUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
