/*
 * Binds the achievements layout: a FrameLayout root around a RecyclerView grid. inflate turns the
 * layout resource into views and passes the root to bind. bind requires the grid below the root
 * and throws a NullPointerException naming the id when it is absent. The binding only stores
 * references and sets nothing on the grid.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutAchivementsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView achievementsGrid;

  private LayoutAchivementsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView achievementsGrid) {
    this.rootView = rootView;
    this.achievementsGrid = achievementsGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchivementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchivementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_achivements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchivementsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.achievementsGrid;
      // A child with this id but another type fails with a ClassCastException at this assignment.
      RecyclerView achievementsGrid = ViewBindings.findChildViewById(rootView, id);
      if (achievementsGrid == null) {
        break missingId;
      }

      return new LayoutAchivementsBinding((FrameLayout) rootView, achievementsGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
