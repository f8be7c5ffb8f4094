/*
 * Binds a profile achievement item, a LinearLayout root with a name TextView and a BadgeView. bind
 * finds the name and then the badge, and returns a binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ProfileAchievementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievementName;

  @NonNull
  public final BadgeView badgeView;

  private ProfileAchievementItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementName, @NonNull BadgeView badgeView) {
    this.rootView = rootView;
    this.achievementName = achievementName;
    this.badgeView = badgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is a separate step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_achievement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAchievementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.achievementName;
      TextView achievementName = ViewBindings.findChildViewById(rootView, id);
      if (achievementName == null) {
        break missingId;
      }

      // The view under this id must be a BadgeView; any other class makes the assignment throw
      // ClassCastException rather than take the missing-view path.
      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      return new ProfileAchievementItemBinding((LinearLayout) rootView, achievementName, badgeView);
    }
    // For example, a layout lacking the badge leaves id at R.id.badgeView, and getResourceName
    // turns it into the qualified name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
