/*
 * Binds the activity_subscription_selection layout, rooted in a FrameLayout, to its fragment
 * container, content state view and toolbar. Callers either inflate through an inflate overload or
 * bind an existing tree. bind checks the three children in order and throws with the resource name
 * of the first one that is missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.app.R;
import org.velrebex.app.ui.ContentStateView;

public final class ActivitySubscriptionSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView subsFragmentContainer;

  @NonNull
  public final ContentStateView subscriptionContentView;

  @NonNull
  public final MaterialToolbar subscriptionToolbar;

  private ActivitySubscriptionSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView subsFragmentContainer,
      @NonNull ContentStateView subscriptionContentView,
      @NonNull MaterialToolbar subscriptionToolbar) {
    this.rootView = rootView;
    this.subsFragmentContainer = subsFragmentContainer;
    this.subscriptionContentView = subscriptionContentView;
    this.subscriptionToolbar = subscriptionToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the optional addView
    // below.
    View root = inflater.inflate(R.layout.activity_subscription_selection, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves this block on a null result, so a missing view is reported before the
    // root cast is reached.
    missingId: {
      id = R.id.subsFragmentContainer;
      FragmentContainerView subsFragmentContainer = rootView.findViewById(id);
      if (subsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionContentView;
      ContentStateView subscriptionContentView = rootView.findViewById(id);
      if (subscriptionContentView == null) {
        break missingId;
      }

      id = R.id.subscriptionToolbar;
      MaterialToolbar subscriptionToolbar = rootView.findViewById(id);
      if (subscriptionToolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout fails with
      // ClassCastException after all three children were found.
      return new ActivitySubscriptionSelectionBinding((FrameLayout) rootView, subsFragmentContainer,
          subscriptionContentView, subscriptionToolbar);
    }
    // Reached only through a break, with id still holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
