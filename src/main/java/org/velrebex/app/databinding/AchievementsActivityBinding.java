/*
 * Binds the achievements_activity layout, exposing its content state view and toolbar as fields of
 * a holder whose root is a ConstraintLayout. Both inflate overloads go through bind, which checks
 * both children before the holder exists, so a built instance never holds a null field.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.app.R;
import org.velrebex.app.ui.ContentStateView;

public final class AchievementsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentStateView achievementsContentView;

  @NonNull
  public final MaterialToolbar achievementsToolbar;

  private AchievementsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentStateView achievementsContentView,
      @NonNull MaterialToolbar achievementsToolbar) {
    this.rootView = rootView;
    this.achievementsContentView = achievementsContentView;
    this.achievementsToolbar = achievementsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. attachToRoot stays
    // false, so the root is added at most once, by addView below, and only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.achievements_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // If only the toolbar is missing, the content view passes and the message ends in a resource
    // name of the form package:id/achievementsToolbar.
    missingId: {
      id = R.id.achievementsContentView;
      ContentStateView achievementsContentView = rootView.findViewById(id);
      if (achievementsContentView == null) {
        break missingId;
      }

      id = R.id.achievementsToolbar;
      MaterialToolbar achievementsToolbar = rootView.findViewById(id);
      if (achievementsToolbar == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view exception.
      return new AchievementsActivityBinding((ConstraintLayout) rootView, achievementsContentView,
          achievementsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
