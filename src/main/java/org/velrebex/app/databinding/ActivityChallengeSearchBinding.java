/*
 * Gives typed access to the five views of the activity_challenge_search layout: a toolbar, a
 * search input, a clear button, a result list and a no-results panel. Inflating runs the layout
 * root through bind, which resolves each view by id in order. bind builds the immutable binding
 * only when every view is found, and otherwise throws with the missing view's resource name.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.app.R;

public final class ActivityChallengeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final LinearLayout noResultsLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private ActivityChallengeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchButton, @NonNull LinearLayout noResultsLayout,
      @NonNull TextInputEditText searchInput, @NonNull RecyclerView searchRecyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clearSearchButton = clearSearchButton;
    this.noResultsLayout = noResultsLayout;
    this.searchInput = searchInput;
    this.searchRecyclerView = searchRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, without a parent or a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout root; attaching is
    // done separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_challenge_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so on a break it holds the first missing id. If
    // searchInput is absent, searchRecyclerView and toolbar are never looked up.
    missingId: {
      id = R.id.clearSearchButton;
      ImageView clearSearchButton = rootView.findViewById(id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.noResultsLayout;
      LinearLayout noResultsLayout = rootView.findViewById(id);
      if (noResultsLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityChallengeSearchBinding((ConstraintLayout) rootView, clearSearchButton,
          noResultsLayout, searchInput, searchRecyclerView, toolbar);
    }
    // Converts the id kept from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
