/*
 * Holds typed references to the views of the achievement-group row layout: its LinearLayout root,
 * the name TextView and the RecyclerView of achievements. inflate creates the layout and hands its
 * root to bind. bind finds each required child by id and builds the binding through the private
 * constructor. bind throws a NullPointerException naming the first missing child, and it needs a
 * root that is a LinearLayout.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

/**
 * Binds R.layout.item_achievement_group, one row of AchievementsGroupsAdapter: the group's name
 * above the list of its achievements.
 */
public final class ItemAchievementGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievementGroupName;

  @NonNull
  public final RecyclerView achievementsList;

  private ItemAchievementGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementGroupName, @NonNull RecyclerView achievementsList) {
    this.rootView = rootView;
    this.achievementGroupName = achievementGroupName;
    this.achievementsList = achievementsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Otherwise LayoutInflater would return
    // the parent instead of the row, and bind needs the row's own root.
    View root = inflater.inflate(R.layout.item_achievement_group, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out at once, leaving the missing view's id
    // in id for the error message.
    missingId: {
      id = R.id.achievementGroupName;
      TextView achievementGroupName = ViewBindings.findChildViewById(rootView, id);
      if (achievementGroupName == null) {
        break missingId;
      }

      id = R.id.achievementsList;
      RecyclerView achievementsList = ViewBindings.findChildViewById(rootView, id);
      if (achievementsList == null) {
        break missingId;
      }

      return new ItemAchievementGroupBinding((LinearLayout) rootView, achievementGroupName,
          achievementsList);
    }
    // Turns the numeric id into its resource name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
