/*
 * Wraps the new achievement details layout in a typed binding that holds its toolbar, its content
 * state view and a nested binding for the content layout. inflate creates the view tree and passes
 * it to bind, which resolves each child by id and fails with the resource name of the missing id
 * when one is absent. The constructor is private, so bind is the one place where all three
 * references are checked and stored together.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView2;

public final class ActivityNewAchievementDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar achievementDetailsToolbar;

  @NonNull
  public final ContentStateView2 achievementsContentView;

  @NonNull
  public final LayoutNewAchievementDetailsBinding contentLayout;

  private ActivityNewAchievementDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar achievementDetailsToolbar,
      @NonNull ContentStateView2 achievementsContentView,
      @NonNull LayoutNewAchievementDetailsBinding contentLayout) {
    this.rootView = rootView;
    this.achievementDetailsToolbar = achievementDetailsToolbar;
    this.achievementsContentView = achievementsContentView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent, when present, shape the root's layout
    // parameters, while the explicit addView below controls attaching.
    View root = inflater.inflate(R.layout.activity_new_achievement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAchievementDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.achievementDetailsToolbar;
      MaterialToolbar achievementDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (achievementDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.achievementsContentView;
      ContentStateView2 achievementsContentView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsContentView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Looked up as a plain View because the field holds the nested binding rather than the view
      // itself.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Reached only once the child exists, so the nested bind always gets a non-null view.
      LayoutNewAchievementDetailsBinding binding_contentLayout = LayoutNewAchievementDetailsBinding.bind(contentLayout);

      return new ActivityNewAchievementDetailsBinding((ConstraintLayout) rootView,
          achievementDetailsToolbar, achievementsContentView, binding_contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name tells which of the three lookups failed; breaking at contentLayout, for
    // instance, reports that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
