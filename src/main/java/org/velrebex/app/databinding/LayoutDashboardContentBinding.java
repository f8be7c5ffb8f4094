/*
 * Binds the dashboard content layout, a FrameLayout wrapping a single RecyclerView named
 * dashboardList. inflate builds the layout and passes its root to bind, which checks that the list
 * exists and throws NullPointerException naming its id if it does not.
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

public final class LayoutDashboardContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind sets no adapter, so the list is empty until the caller attaches one.
   */
  @NonNull
  public final RecyclerView dashboardList;

  private LayoutDashboardContentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView dashboardList) {
    this.rootView = rootView;
    this.dashboardList = dashboardList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dashboardList;
      RecyclerView dashboardList = rootView.findViewById(id);
      if (dashboardList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new LayoutDashboardContentBinding((FrameLayout) rootView, dashboardList);
    }
    // Reached only when dashboardList is missing, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
