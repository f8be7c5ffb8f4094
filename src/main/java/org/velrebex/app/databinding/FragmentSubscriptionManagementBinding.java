/*
 * Binds the fragment_subscription_management layout, rooted in a FrameLayout, to typed fields: a
 * ContentStateView, a LinearLayout, a FragmentContainerView and a nested binding over the
 * contentLayout subtree. inflate creates the tree from the layout and passes its root to bind,
 * which looks up each child by id in a fixed order. The first id that is not found aborts binding
 * with a NullPointerException naming it, so a partly filled instance is never returned.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.android.view.databinding.LayoutSubscriptionManagementBinding;
import org.velrebex.app.R;

public final class FragmentSubscriptionManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Covers the included subtree found under contentLayout; the views inside it are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final LayoutSubscriptionManagementBinding contentLayout;

  @NonNull
  public final ContentStateView contentView;

  @NonNull
  public final FragmentContainerView subManagementFragmentContainer;

  @NonNull
  public final LinearLayout subManagementView;

  private FragmentSubscriptionManagementBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutSubscriptionManagementBinding contentLayout,
      @NonNull ContentStateView contentView,
      @NonNull FragmentContainerView subManagementFragmentContainer,
      @NonNull LinearLayout subManagementView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.subManagementFragmentContainer = subManagementFragmentContainer;
    this.subManagementView = subManagementView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_subscription_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup, so any failure inside it surfaces before
      // contentView and the later ids are checked.
      LayoutSubscriptionManagementBinding binding_contentLayout = LayoutSubscriptionManagementBinding.bind(contentLayout);

      id = R.id.contentView;
      ContentStateView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.subManagementFragmentContainer;
      FragmentContainerView subManagementFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subManagementFragmentContainer == null) {
        break missingId;
      }

      id = R.id.subManagementView;
      LinearLayout subManagementView = ViewBindings.findChildViewById(rootView, id);
      if (subManagementView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout, which matches the return type of getRoot.
      return new FragmentSubscriptionManagementBinding((FrameLayout) rootView, binding_contentLayout,
          contentView, subManagementFragmentContainer, subManagementView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
