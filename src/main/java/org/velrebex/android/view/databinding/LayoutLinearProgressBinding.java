/*
 * Gives typed access to the linear progress layout: a ConstraintLayout root holding a ProgressBar,
 * a FrameLayout, two ImageViews and a TextView. inflate builds the tree from
 * R.layout.layout_linear_progress and passes it to bind. bind resolves the five children in a
 * fixed order. It either returns a binding with all of them set or throws naming the first ID not
 * found. The binding sets no progress, image or text itself; callers write to the fields.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutLinearProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ProgressBar.setProgress clamps to the bar's range. For example, with max 100, setProgress(150)
   * shows 100.
   */
  @NonNull
  public final ProgressBar levelProgress;

  /**
   * Typed as a FrameLayout container, so ImageView methods such as setImageResource are not
   * available on this field.
   */
  @NonNull
  public final FrameLayout lockIcon;

  /**
   * nextLevelBackground and nextLevelImage are separate ImageViews found by separate IDs. Setting
   * one does not change the other.
   */
  @NonNull
  public final ImageView nextLevelBackground;

  @NonNull
  public final ImageView nextLevelImage;

  @NonNull
  public final TextView progressLevel;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private LayoutLinearProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar levelProgress, @NonNull FrameLayout lockIcon,
      @NonNull ImageView nextLevelBackground, @NonNull ImageView nextLevelImage,
      @NonNull TextView progressLevel) {
    this.rootView = rootView;
    this.levelProgress = levelProgress;
    this.lockIcon = lockIcon;
    this.nextLevelBackground = nextLevelBackground;
    this.nextLevelImage = nextLevelImage;
    this.progressLevel = progressLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so it returns the inflated root for bind. parent, when
    // given, still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.layout_linear_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearProgressBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Example: if nextLevelImage is absent, the first three lookups succeed. The break then fires
    // with id at R.id.nextLevelImage, and progressLevel is never checked.
    missingId: {
      id = R.id.levelProgress;
      ProgressBar levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      FrameLayout lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.nextLevelBackground;
      ImageView nextLevelBackground = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelBackground == null) {
        break missingId;
      }

      id = R.id.nextLevelImage;
      ImageView nextLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelImage == null) {
        break missingId;
      }

      id = R.id.progressLevel;
      TextView progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutLinearProgressBinding((ConstraintLayout) rootView, levelProgress, lockIcon,
          nextLevelBackground, nextLevelImage, progressLevel);
    }
    // Converts the failing int ID back to its resource name, so the message names the view rather
    // than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
