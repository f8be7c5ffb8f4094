/*
 * Binds the layout_artifact layout, a LinearLayout holding a TextView and a nested LinearLayout.
 * inflate builds the tree and calls bind, which looks up artifactName and then licenseLayout and
 * throws a NullPointerException naming the first id that is missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class LayoutArtifactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artifactName;

  /**
   * Held only as a LinearLayout, so any children it contains are not tracked here and must be
   * reached through this view.
   */
  @NonNull
  public final LinearLayout licenseLayout;

  private LayoutArtifactBinding(@NonNull LinearLayout rootView, @NonNull TextView artifactName,
      @NonNull LinearLayout licenseLayout) {
    this.rootView = rootView;
    this.artifactName = artifactName;
    this.licenseLayout = licenseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtifactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtifactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply layout params from parent
    // while still returning the inflated root that bind needs.
    View root = inflater.inflate(R.layout.layout_artifact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtifactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artifactName;
      TextView artifactName = ViewBindings.findChildViewById(rootView, id);
      if (artifactName == null) {
        break missingId;
      }

      id = R.id.licenseLayout;
      LinearLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException after both children are found.
      return new LayoutArtifactBinding((LinearLayout) rootView, artifactName, licenseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
