/*
 * Binds the table layout, rooted in a FrameLayout, to its fragment container and progress bar.
 * inflate builds the tree from R.layout.fragment_table and passes the root to bind, which finds
 * both views by id. If either is missing, bind throws.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class FragmentTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView tableContainer;

  @NonNull
  public final ProgressBar tableProgressBar;

  private FragmentTableBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView tableContainer, @NonNull ProgressBar tableProgressBar) {
    this.rootView = rootView;
    this.tableContainer = tableContainer;
    this.tableProgressBar = tableProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the FrameLayout root; when attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tableContainer;
      FragmentContainerView tableContainer = rootView.findViewById(id);
      if (tableContainer == null) {
        break missingId;
      }

      id = R.id.tableProgressBar;
      ProgressBar tableProgressBar = rootView.findViewById(id);
      if (tableProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentTableBinding((FrameLayout) rootView, tableContainer, tableProgressBar);
    }
    // id holds the last id tried, so if tableContainer is missing the message names it even when
    // tableProgressBar would also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
