/*
 * Binds the dashboard content layout, whose root view is the RecyclerView itself. bind therefore
 * does no child lookups, and both fields point at the same object.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.view.R;

public final class LayoutDashboardContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView dashboardList;

  private LayoutDashboardContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView dashboardList) {
    this.rootView = rootView;
    this.dashboardList = dashboardList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // while still returning the RecyclerView. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dashboard_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardContentBinding bind(@NonNull View rootView) {
    // The explicit null check makes a null argument fail with a message naming rootView, rather
    // than at the cast or later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so a root that is not a RecyclerView throws ClassCastException
    // here.
    RecyclerView dashboardList = (RecyclerView) rootView;

    return new LayoutDashboardContentBinding((RecyclerView) rootView, dashboardList);
  }
}
