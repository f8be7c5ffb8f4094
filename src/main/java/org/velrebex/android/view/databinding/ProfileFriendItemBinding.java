/*
 * Holds the views of one profile_friend_item layout, a LinearLayout with a friend's image, name
 * and join date. The inflate overloads inflate the layout and pass its root to bind, which finds
 * each child by id and returns the holder, or throws with the name of the first id not found.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class ProfileFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id friend_date_joined; friendName likewise comes from friend_name, while
   * friendImage uses the id friendImage unchanged.
   */
  @NonNull
  public final TextView friendDateJoined;

  @NonNull
  public final ShapeableImageView friendImage;

  @NonNull
  public final TextView friendName;

  private ProfileFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView friendDateJoined, @NonNull ShapeableImageView friendImage,
      @NonNull TextView friendName) {
    this.rootView = rootView;
    this.friendDateJoined = friendDateJoined;
    this.friendImage = friendImage;
    this.friendName = friendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root, not parent, since attachToRoot is false; parent only supplies layout
    // params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.profile_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFriendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when several views are absent the exception names friend_date_joined
      // before friendImage or friend_name.
      id = R.id.friend_date_joined;
      TextView friendDateJoined = ViewBindings.findChildViewById(rootView, id);
      if (friendDateJoined == null) {
        break missingId;
      }

      id = R.id.friendImage;
      ShapeableImageView friendImage = ViewBindings.findChildViewById(rootView, id);
      if (friendImage == null) {
        break missingId;
      }

      id = R.id.friend_name;
      TextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new ProfileFriendItemBinding((LinearLayout) rootView, friendDateJoined, friendImage,
          friendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
