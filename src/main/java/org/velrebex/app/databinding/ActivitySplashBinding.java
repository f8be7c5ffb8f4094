/*
 * Binds the activity_splash layout, whose root must be a ConstraintLayout, and checks that the
 * splash images, header text and progress bar exist under it. bind casts the root first, then
 * looks up each child in turn. The first child it cannot find ends the lookups and is reported by
 * resource name in a NullPointerException.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field, because bind passes
   * the root for both.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Public reference to the layout root itself, not to a child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashBackgroundImage;

  @NonNull
  public final TextView splashHeader;

  @NonNull
  public final ImageView splashImageView;

  @NonNull
  public final ProgressBar splashProgressView;

  @NonNull
  public final ImageView splashStmLogo;

  @NonNull
  public final ImageView wfpLogo;

  private ActivitySplashBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull ImageView splashBackgroundImage,
      @NonNull TextView splashHeader, @NonNull ImageView splashImageView,
      @NonNull ProgressBar splashProgressView, @NonNull ImageView splashStmLogo,
      @NonNull ImageView wfpLogo) {
    this.root = root;
    this.rootView = rootView;
    this.splashBackgroundImage = splashBackgroundImage;
    this.splashHeader = splashHeader;
    this.splashImageView = splashImageView;
    this.splashProgressView = splashProgressView;
    this.splashStmLogo = splashStmLogo;
    this.wfpLogo = wfpLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check runs.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.splashBackgroundImage;
      ImageView splashBackgroundImage = rootView.findViewById(id);
      if (splashBackgroundImage == null) {
        break missingId;
      }

      id = R.id.splashHeader;
      TextView splashHeader = rootView.findViewById(id);
      if (splashHeader == null) {
        break missingId;
      }

      id = R.id.splashImageView;
      ImageView splashImageView = rootView.findViewById(id);
      if (splashImageView == null) {
        break missingId;
      }

      id = R.id.splashProgressView;
      ProgressBar splashProgressView = rootView.findViewById(id);
      if (splashProgressView == null) {
        break missingId;
      }

      id = R.id.splashStmLogo;
      ImageView splashStmLogo = rootView.findViewById(id);
      if (splashStmLogo == null) {
        break missingId;
      }

      id = R.id.wfpLogo;
      ImageView wfpLogo = rootView.findViewById(id);
      if (wfpLogo == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so both root references point to one
      // object.
      return new ActivitySplashBinding((ConstraintLayout) rootView, rootView_,
          splashBackgroundImage, splashHeader, splashImageView, splashProgressView, splashStmLogo,
          wfpLogo);
    }
    // Reached only through a break; id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
