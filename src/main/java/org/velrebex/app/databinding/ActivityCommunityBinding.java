/*
 * Binds the activity_community layout, whose root is itself a FragmentContainerView. inflate
 * builds the tree unattached, adds it to the parent when asked, and passes it to bind. bind
 * performs no child lookup: the root and communityFragmentContainer fields refer to the same view.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class ActivityCommunityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView communityFragmentContainer;

  private ActivityCommunityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView communityFragmentContainer) {
    this.rootView = rootView;
    this.communityFragmentContainer = communityFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so bind always receives the
    // inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    // A null input throws NullPointerException with the message rootView, and a root of any other
    // view type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView communityFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityCommunityBinding((FragmentContainerView) rootView,
        communityFragmentContainer);
  }
}
