/*
 * Binds the splash screen's ConstraintLayout root, a progress bar and three image views. bind
 * casts the root first, then looks up the four children in order and stops at the first missing
 * id. The root is stored twice: the private rootLayout returned by getRoot and the public rootView
 * field both refer to the same ConstraintLayout.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout; both are set from the one argument bind passes twice.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashBackgroundImage;

  @NonNull
  public final ImageView splashImageView;

  @NonNull
  public final ProgressBar splashProgressView;

  @NonNull
  public final ImageView splashStmLogo;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootView, @NonNull ImageView splashBackgroundImage,
      @NonNull ImageView splashImageView, @NonNull ProgressBar splashProgressView,
      @NonNull ImageView splashStmLogo) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.splashBackgroundImage = splashBackgroundImage;
    this.splashImageView = splashImageView;
    this.splashProgressView = splashProgressView;
    this.splashStmLogo = splashStmLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets layout parameters resolve against it; attaching, if
    // asked for, is done once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when every child id is present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.splashBackgroundImage;
      ImageView splashBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (splashBackgroundImage == null) {
        break missingId;
      }

      id = R.id.splashImageView;
      ImageView splashImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashImageView == null) {
        break missingId;
      }

      id = R.id.splashProgressView;
      ProgressBar splashProgressView = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressView == null) {
        break missingId;
      }

      id = R.id.splashStmLogo;
      ImageView splashStmLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashStmLogo == null) {
        break missingId;
      }

      // rootLayout fills both root parameters; no separate lookup exists for rootView.
      return new ActivitySplashBinding(rootLayout, rootLayout, splashBackgroundImage,
          splashImageView, splashProgressView, splashStmLogo);
    }
    // Reached only through a break; for example, a layout with both images but no progress bar
    // leaves id at splashProgressView and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
