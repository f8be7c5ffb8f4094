/*
 * Binds the dashboard layout, a LinearLayout root with a ContentStateView, an included dashboard
 * sub-layout, a FragmentContainerView, a toolbar and a profile image. inflate creates the tree
 * from fragment_dashboard and forwards the root to bind. bind looks up each id in order and wraps
 * the included view with LayoutDashboardContentBinding as soon as it is found. It returns the
 * holder only after all five lookups pass; otherwise it throws naming the first missing id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.android.view.databinding.LayoutDashboardContentBinding;
import org.velrebex.app.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentStateView contentStateView;

  @NonNull
  public final LayoutDashboardContentBinding dashboardContent;

  @NonNull
  public final FragmentContainerView failureIndicatorContainer;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final ImageView profileImage;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ContentStateView contentStateView,
      @NonNull LayoutDashboardContentBinding dashboardContent,
      @NonNull FragmentContainerView failureIndicatorContainer,
      @NonNull MaterialToolbar toolBar, @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.contentStateView = contentStateView;
    this.dashboardContent = dashboardContent;
    this.failureIndicatorContainer = failureIndicatorContainer;
    this.toolBar = toolBar;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the returned View is this layout's root. With true,
    // inflate would return parent instead, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentStateView;
      ContentStateView contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }
      id = R.id.dashboardContent;
      View dashboardContent = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContent == null) {
        break missingId;
      }
      // The included layout is bound right after it is found, before the later lookups. If a later
      // id such as toolBar then turns out to be missing, this wrapper is discarded along with the
      // exception.
      LayoutDashboardContentBinding binding_dashboardContent = LayoutDashboardContentBinding.bind(dashboardContent);

      id = R.id.failureIndicatorContainer;
      FragmentContainerView failureIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (failureIndicatorContainer == null) {
        break missingId;
      }
      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is called with a root of another
      // type.
      return new FragmentDashboardBinding((LinearLayout) rootView, contentStateView,
          binding_dashboardContent, failureIndicatorContainer, toolBar, profileImage);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
