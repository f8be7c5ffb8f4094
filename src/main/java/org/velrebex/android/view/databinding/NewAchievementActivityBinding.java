/*
 * Binds the new_achievement_activity layout, exposing its content-state view and toolbar as fields
 * and its included content layout through a nested LayoutNewAchivementsBinding. inflate builds the
 * tree and passes its root to bind. bind resolves the three ids in order and then binds the nested
 * layout from the included view. If an id is not found, it throws a NullPointerException naming
 * the first missing one.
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

public final class NewAchievementActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentStateView2 achievementsContentView;

  @NonNull
  public final MaterialToolbar achievementsToolbar;

  /**
   * Holds a binding for the included layout rather than a raw View, so callers reach the inner
   * children through this binding's own fields.
   */
  @NonNull
  public final LayoutNewAchivementsBinding contentLayout;

  private NewAchievementActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentStateView2 achievementsContentView,
      @NonNull MaterialToolbar achievementsToolbar,
      @NonNull LayoutNewAchivementsBinding contentLayout) {
    this.rootView = rootView;
    this.achievementsContentView = achievementsContentView;
    this.achievementsToolbar = achievementsToolbar;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAchievementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAchievementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's root; attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_achievement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAchievementActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.contentLayout;
      // Looked up as a plain View because only its presence matters here; the nested binding
      // checks its inner views itself.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs only after all three outer ids were found, and it throws its own
      // error for any missing inner view.
      LayoutNewAchivementsBinding binding_contentLayout = LayoutNewAchivementsBinding.bind(contentLayout);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new NewAchievementActivityBinding((ConstraintLayout) rootView,
          achievementsContentView, achievementsToolbar, binding_contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
