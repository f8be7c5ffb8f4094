/*
 * Wraps an inflated friend row so callers reach its image and name views through fields instead of
 * repeated id lookups. Both inflate overloads inflate the row layout and hand the root to bind,
 * which finds the two children and builds the instance. bind can also be called directly on a view
 * inflated elsewhere.
 */
package org.velrebex.app.databinding;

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

import org.velrebex.app.R;

public final class LayoutFriendsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView friendImage;

  @NonNull
  public final TextView friendsName;

  /**
   * Private so that every instance comes from bind, which has already checked that both children
   * exist.
   */
  private LayoutFriendsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView friendImage, @NonNull TextView friendsName) {
    this.rootView = rootView;
    this.friendImage = friendImage;
    this.friendsName = friendsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take the root's layout params
    // from that parent without adding it. The add happens just below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.friendImage;
      ShapeableImageView friendImage = ViewBindings.findChildViewById(rootView, id);
      if (friendImage == null) {
        break missingId;
      }

      id = R.id.friendsName;
      TextView friendsName = ViewBindings.findChildViewById(rootView, id);
      if (friendsName == null) {
        break missingId;
      }

      return new LayoutFriendsItemBinding((LinearLayout) rootView, friendImage, friendsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
