/*
 * Wraps an inflated partner-profile header so callers reach its profile image, user name and
 * verified badge as typed fields. Either inflate builds the view tree from the layout resource and
 * hands it to bind, or bind is called directly on an existing tree. bind finds each required child
 * and either returns a filled binding or throws when one is missing.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.app.R;

public final class LayoutPartnerProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView profileUserName;

  @NonNull
  public final ImageView verifiedImage;

  private LayoutPartnerProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView profileImage, @NonNull TextView profileUserName,
      @NonNull ImageView verifiedImage) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.profileUserName = profileUserName;
    this.verifiedImage = verifiedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the header comes back detached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose so the inflater never attaches; a given parent only supplies
    // layout parameters. Attachment is done by addView below, so a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.layout_partner_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's
    // resource, so the error below names the first missing child.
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

      id = R.id.verifiedImage;
      ImageView verifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new LayoutPartnerProfileHeaderBinding((ConstraintLayout) rootView, profileImage,
          profileUserName, verifiedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
