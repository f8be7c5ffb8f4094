/*
 * Binds the activity_table_management layout, whose root must be a LinearLayout, to its content
 * state view and toolbar. Both inflate overloads end in bind. bind looks up the two children in
 * order, throws with the resource name of the first one missing, and otherwise exposes the root a
 * second time as tableView.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.app.R;
import org.velrebex.app.ui.ContentStateView;

public final class ActivityTableManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentStateView tableManagementContentView;

  @NonNull
  public final MaterialToolbar tableToolbar;

  /**
   * Refers to the same object as rootView; bind takes it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout tableView;

  private ActivityTableManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ContentStateView tableManagementContentView,
      @NonNull MaterialToolbar tableToolbar, @NonNull LinearLayout tableView) {
    this.rootView = rootView;
    this.tableManagementContentView = tableManagementContentView;
    this.tableToolbar = tableToolbar;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_table_management, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tableManagementContentView;
      ContentStateView tableManagementContentView = rootView.findViewById(id);
      if (tableManagementContentView == null) {
        break missingId;
      }

      id = R.id.tableToolbar;
      MaterialToolbar tableToolbar = rootView.findViewById(id);
      if (tableToolbar == null) {
        break missingId;
      }

      // The root is cast here, after both children were found; a root of another type throws
      // ClassCastException.
      LinearLayout tableView = (LinearLayout) rootView;

      return new ActivityTableManagementBinding((LinearLayout) rootView,
          tableManagementContentView, tableToolbar, tableView);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
