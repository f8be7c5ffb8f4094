/*
 * Wraps the layout_achivements layout: a FrameLayout root whose one required child is the
 * RecyclerView achievementsGrid. inflate builds the tree and passes it to bind, which also works
 * on a root inflated elsewhere. If the grid is absent, bind throws with the grid's resource name
 * in the message.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchivementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params at this point. Attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_achivements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchivementsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.achievementsGrid;
      RecyclerView achievementsGrid = rootView.findViewById(id);
      if (achievementsGrid == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new LayoutAchivementsBinding((FrameLayout) rootView, achievementsGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
