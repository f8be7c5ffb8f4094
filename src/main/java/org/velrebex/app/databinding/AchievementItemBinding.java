/*
 * Wraps the achievement_item layout so callers get its badge image, name text and circular
 * progress indicator as typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * finds each child once and builds the immutable holder, or throws an exception naming the first
 * view it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.velrebex.app.R;

public final class AchievementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView achievementBadge;

  @NonNull
  public final TextView achievementName;

  @NonNull
  public final CircularProgressIndicator progressBadge;

  private AchievementItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView achievementBadge, @NonNull TextView achievementName,
      @NonNull CircularProgressIndicator progressBadge) {
    this.rootView = rootView;
    this.achievementBadge = achievementBadge;
    this.achievementName = achievementName;
    this.progressBadge = progressBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters for the
    // root. Attaching happens on the next lines, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.achievement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing view is reported
    // even when several are absent. For example, with the name and progress views both missing,
    // the message names only achievementName.
    missingId: {
      id = R.id.achievementBadge;
      ShapeableImageView achievementBadge = rootView.findViewById(id);
      if (achievementBadge == null) {
        break missingId;
      }

      id = R.id.achievementName;
      TextView achievementName = rootView.findViewById(id);
      if (achievementName == null) {
        break missingId;
      }

      id = R.id.progressBadge;
      CircularProgressIndicator progressBadge = rootView.findViewById(id);
      if (progressBadge == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Otherwise this cast throws ClassCastException,
      // even though all three lookups succeeded.
      return new AchievementItemBinding((LinearLayout) rootView, achievementBadge, achievementName,
          progressBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
