/*
 * Inflates the friend_item layout, whose top view must be a LinearLayout, and keeps final
 * references to two text views and one ShapeableImageView. Both inflate overloads pass the new
 * view to bind, which finds each child by id and throws NullPointerException naming the first id
 * it cannot find.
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

public final class FriendItemBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friendDateJoined;

  @NonNull
  public final ShapeableImageView friendImage;

  @NonNull
  public final TextView friendName;

  private FriendItemBinding(@NonNull LinearLayout rootView, @NonNull TextView friendDateJoined,
      @NonNull ShapeableImageView friendImage, @NonNull TextView friendName) {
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
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own top view instead of parent.
    // Attaching is done afterwards only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Resource ids here are friend_date_joined and friend_name, while friendImage is camel case.
      // A renamed view in the layout must keep these exact ids, not the field names, or bind
      // throws.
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

      // Reached only when all three lookups succeed. The cast fails if the layout's top view is
      // not a LinearLayout.
      return new FriendItemBinding((LinearLayout) rootView, friendDateJoined, friendImage,
          friendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
