/*
 * Gives typed access to the four text views of the achievement details layout: inflate builds the
 * view tree from the layout resource, and bind resolves the description, last-update, steps and
 * unlocked text views by id. All four are required, so a binding either holds every view or is
 * never created. The root LinearLayout is kept private and exposed through getRoot.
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
    // Short form of inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when a parent is supplied the inflater still derives
    // layout parameters from it, and attachToParent decides whether addView adds the root
    // afterwards.
    View root = inflater.inflate(R.layout.activity_achievement_details_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementDetailsMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can report which view is missing.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, with
    // id still set to the lookup that failed; for example, if only achievementSteps is absent, id
    // equals R.id.achievementSteps and the message carries that resource name.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one in that
      // order is reported.
      id = R.id.achievementDescription;
      TextView achievementDescription = ViewBindings.findChildViewById(rootView, id);
      if (achievementDescription == null) {
        break missingId;
      }

      id = R.id.achievementLastUpdate;
      TextView achievementLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (achievementLastUpdate == null) {
        break missingId;
      }

      id = R.id.achievementSteps;
      TextView achievementSteps = ViewBindings.findChildViewById(rootView, id);
      if (achievementSteps == null) {
        break missingId;
      }

      id = R.id.achievementUnlocked;
      TextView achievementUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (achievementUnlocked == null) {
        break missingId;
      }

      return new ActivityAchievementDetailsMainBinding((LinearLayout) rootView, achievementDescription,
          achievementLastUpdate, achievementSteps, achievementUnlocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
