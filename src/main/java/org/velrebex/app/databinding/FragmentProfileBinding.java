/*
 * Inflates or wraps the fragment_profile layout, whose root is a CoordinatorLayout, and exposes
 * its ContentStateView and toolbar. The inflate overloads create the tree and pass it to bind,
 * which looks up both views and either returns an instance or throws for the first one that is
 * missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.app.R;
import org.velrebex.app.ui.ContentStateView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentStateView profileContentView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind, after its checks, can create an instance.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentStateView profileContentView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.profileContentView = profileContentView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches when requested, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // profileContentView is checked first, so if both views are absent, the message names
      // profileContentView.
      id = R.id.profileContentView;
      ContentStateView profileContentView = rootView.findViewById(id);
      if (profileContentView == null) {
        break missingId;
      }

      // The lookup stays within this root's tree, so other layouts that use the same toolbar id
      // have no effect.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CoordinatorLayout.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, profileContentView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
