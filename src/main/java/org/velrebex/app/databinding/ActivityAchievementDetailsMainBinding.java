/*
 * Binds the activity_achievement_details_main layout, a LinearLayout with four text views, into a
 * holder with one field per view. It can be inflated on its own, or attached to an existing view
 * through bind, as the achievement details holder does for its details child. bind checks every
 * view before construction and throws naming the first missing one, so a built holder has no null
 * fields.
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

import org.velrebex.app.R;

public final class ActivityAchievementDetailsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievementDescription;

  @NonNull
  public final TextView achievementLastUpdate;

  @NonNull
  public final TextView achievementSteps;

  @NonNull
  public final TextView achievementUnlocked;

  private ActivityAchievementDetailsMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementDescription, @NonNull TextView achievementLastUpdate,
      @NonNull TextView achievementSteps, @NonNull TextView achievementUnlocked) {
    this.rootView = rootView;
    this.achievementDescription = achievementDescription;
    this.achievementLastUpdate = achievementLastUpdate;
    this.achievementSteps = achievementSteps;
    this.achievementUnlocked = achievementUnlocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater never attaches the root itself; the parent
    // only shapes layout parameters. Attaching happens below when attachToParent is true, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_achievement_details_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementDetailsMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // Each lookup overwrites id before searching, so a break carries the ID of the failed view.
    // For example, if achievementSteps and achievementUnlocked are both missing, the message names
    // only achievementSteps, because the block stops at the first failure.
    missingId: {
      id = R.id.achievementDescription;
      TextView achievementDescription = rootView.findViewById(id);
      if (achievementDescription == null) {
        break missingId;
      }

      id = R.id.achievementLastUpdate;
      TextView achievementLastUpdate = rootView.findViewById(id);
      if (achievementLastUpdate == null) {
        break missingId;
      }

      id = R.id.achievementSteps;
      TextView achievementSteps = rootView.findViewById(id);
      if (achievementSteps == null) {
        break missingId;
      }

      id = R.id.achievementUnlocked;
      TextView achievementUnlocked = rootView.findViewById(id);
      if (achievementUnlocked == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. When this bind is reached from the details holder,
      // rootView is that holder's view with ID details, so that view must be a LinearLayout too.
      return new ActivityAchievementDetailsMainBinding((LinearLayout) rootView,
          achievementDescription, achievementLastUpdate, achievementSteps, achievementUnlocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
