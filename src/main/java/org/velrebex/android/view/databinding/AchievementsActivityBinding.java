/*
 * Binds the achievements screen layout to typed fields: inflate turns the layout resource into a
 * view tree, and bind finds the toolbar, the content state view and the nested content layout by
 * id. The nested layout is wrapped in its own binding, so callers reach its views through
 * achievementsContent. The constructor is private, so instances come only from these static
 * methods, and getRoot returns the ConstraintLayout at the top of the tree.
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

public final class AchievementsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAchivementsBinding achievementsContent;

  @NonNull
  public final ContentStateView2 achievementsContentView;

  @NonNull
  public final MaterialToolbar achievementsToolbar;

  private AchievementsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAchivementsBinding achievementsContent,
      @NonNull ContentStateView2 achievementsContentView,
      @NonNull MaterialToolbar achievementsToolbar) {
    this.rootView = rootView;
    this.achievementsContent = achievementsContent;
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
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // left to the addView call below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.achievements_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.achievementsContent;
      View achievementsContent = ViewBindings.findChildViewById(rootView, id);
      if (achievementsContent == null) {
        break missingId;
      }
      // The found child is bound as a whole nested layout before the remaining lookups run.
      LayoutAchivementsBinding binding_achievementsContent = LayoutAchivementsBinding.bind(achievementsContent);

      id = R.id.achievementsContentView;
      ContentStateView2 achievementsContentView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsContentView == null) {
        break missingId;
      }

      id = R.id.achievementsToolbar;
      MaterialToolbar achievementsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (achievementsToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new AchievementsActivityBinding((ConstraintLayout) rootView, binding_achievementsContent,
          achievementsContentView, achievementsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
