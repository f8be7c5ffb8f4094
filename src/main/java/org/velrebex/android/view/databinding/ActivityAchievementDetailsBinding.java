/*
 * Binds the activity_achievement_details layout. inflate builds the tree with a LayoutInflater,
 * and bind pulls out the toolbar, the ContentStateView and the included content block, whose root
 * is wrapped in its own LayoutAchievementDetailsBinding. The resulting object holds the root
 * ConstraintLayout, which getRoot returns, plus each child as a public final field set once in the
 * private constructor. No instance exists unless all three lookups succeeded.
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
import org.velrebex.android.view.core.ContentStateView;

public final class ActivityAchievementDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar achievementDetailsToolbar;

  @NonNull
  public final ContentStateView achievementsContentView;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's own children are
   * reached through this field.
   */
  @NonNull
  public final LayoutAchievementDetailsBinding contentLayout;

  private ActivityAchievementDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar achievementDetailsToolbar,
      @NonNull ContentStateView achievementsContentView,
      @NonNull LayoutAchievementDetailsBinding contentLayout) {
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
  public static ActivityAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added by hand below, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_achievement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.achievementDetailsToolbar;
      MaterialToolbar achievementDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (achievementDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.achievementsContentView;
      ContentStateView achievementsContentView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsContentView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // The included layout's root is fetched as a plain View and only then passed to
      // LayoutAchievementDetailsBinding.bind, which builds the nested binding from it.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      LayoutAchievementDetailsBinding binding_contentLayout = LayoutAchievementDetailsBinding.bind(contentLayout);

      return new ActivityAchievementDetailsBinding((ConstraintLayout) rootView,
          achievementDetailsToolbar, achievementsContentView, binding_contentLayout);
    }
    // Only reached by a break, and id still names the first missing view. For example, it names
    // contentLayout when the toolbar and content view were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
