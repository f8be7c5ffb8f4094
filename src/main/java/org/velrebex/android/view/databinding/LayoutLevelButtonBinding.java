/*
 * Gives typed access to the level button layout: a LinearLayout root holding a BadgeView and a
 * TextView. inflate builds the tree from R.layout.layout_level_button and passes it to bind. bind
 * finds badgeView, then levelTitle, and throws naming the first one absent.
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

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.views.badge.BadgeView;

public final class LayoutLevelButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's BadgeView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final TextView levelTitle;

  private LayoutLevelButtonBinding(@NonNull LinearLayout rootView, @NonNull BadgeView badgeView,
      @NonNull TextView levelTitle) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.levelTitle = levelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the new root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_level_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelButtonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // findChildViewById's result is cast to the declared type at assignment. A view with the
    // badgeView ID but another class throws ClassCastException here, not the missing-ID exception.
    missingId: {
      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.levelTitle;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutLevelButtonBinding((LinearLayout) rootView, badgeView, levelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
