/*
 * Binds the layout_badge layout, whose views are added straight into a caller-supplied parent and
 * so have no root of their own. inflate therefore requires a parent, attaches the layout's views
 * to it and binds the parent itself. As a result getRoot returns that parent, and levelBadge is
 * found among all of the parent's children.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class LayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView levelBadge;

  private LayoutBadgeBinding(@NonNull View rootView, @NonNull ShapeableImageView levelBadge) {
    this.rootView = rootView;
    this.levelBadge = levelBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails fast with the parameter
    // name before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent as they are created.
    inflater.inflate(R.layout.layout_badge, parent);
    // The parent is bound because it is the only root these views share; bind is then given the
    // caller's ViewGroup, not a view built from the layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.levelBadge;
      // The lookup searches the whole parent, so a levelBadge id the parent already held could be
      // found instead of the one just inflated.
      ShapeableImageView levelBadge = ViewBindings.findChildViewById(rootView, id);
      if (levelBadge == null) {
        break missingId;
      }

      return new LayoutBadgeBinding(rootView, levelBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
