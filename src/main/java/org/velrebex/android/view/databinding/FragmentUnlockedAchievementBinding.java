/*
 * Binds the unlocked achievement screen, whose root is a ContentStateView2 holding one included
 * layout. bind finds the include by id as a plain View and hands it to
 * LayoutUnlockedItemBinding.bind, which runs its own checks, so a failure inside the include is
 * reported by that binding, not here. The root appears twice: as the private root and as
 * contentStateView.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView2;

public final class FragmentUnlockedAchievementBinding implements ViewBinding {
  @NonNull
  private final ContentStateView2 rootView;

  @NonNull
  public final LayoutUnlockedItemBinding contentLayout;

  /**
   * Same object as the root; it is never looked up by id.
   */
  @NonNull
  public final ContentStateView2 contentStateView;

  private FragmentUnlockedAchievementBinding(@NonNull ContentStateView2 rootView,
      @NonNull LayoutUnlockedItemBinding contentLayout,
      @NonNull ContentStateView2 contentStateView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentStateView = contentStateView;
  }

  @Override
  @NonNull
  public ContentStateView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockedAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockedAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unlocked_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockedAchievementBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // Typed as View because only the include's root is needed here; the nested binding checks
      // that root's children.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      LayoutUnlockedItemBinding binding_contentLayout = LayoutUnlockedItemBinding.bind(contentLayout);

      // findChildViewById searches only below the root, so the root's own view is taken by a cast
      // instead of by id.
      ContentStateView2 contentStateView2 = (ContentStateView2) rootView;

      return new FragmentUnlockedAchievementBinding((ContentStateView2) rootView,
          binding_contentLayout, contentStateView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
