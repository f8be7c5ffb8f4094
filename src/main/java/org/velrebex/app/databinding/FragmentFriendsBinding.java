/*
 * Binds the fragment_friends layout, whose root is a ContentStateView wrapping an included friends
 * container. bind makes one ID lookup, for friendsContent, and wraps the result in
 * LayoutFriendsContainerBinding. If that view is absent, bind throws a NullPointerException naming
 * its ID.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.app.R;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final LayoutFriendsContainerBinding friendsContent;

  /**
   * Refers to the same ContentStateView as rootView, because bind fills it by casting the root
   * rather than by an ID lookup.
   */
  @NonNull
  public final ContentStateView friendsContentView;

  private FragmentFriendsBinding(@NonNull ContentStateView rootView,
      @NonNull LayoutFriendsContainerBinding friendsContent,
      @NonNull ContentStateView friendsContentView) {
    this.rootView = rootView;
    this.friendsContent = friendsContent;
    this.friendsContentView = friendsContentView;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own ContentStateView root, which bind casts. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.friendsContent;
      View friendsContent = ViewBindings.findChildViewById(rootView, id);
      if (friendsContent == null) {
        break missingId;
      }
      LayoutFriendsContainerBinding binding_friendsContent = LayoutFriendsContainerBinding.bind(friendsContent);

      ContentStateView friendsContentView = (ContentStateView) rootView;

      return new FragmentFriendsBinding((ContentStateView) rootView, binding_friendsContent,
          friendsContentView);
    }
    // Only the friendsContent lookup can break out of the block, so this message always names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
