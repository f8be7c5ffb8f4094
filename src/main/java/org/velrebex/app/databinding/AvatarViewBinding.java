/*
 * Binds the avatar_view merge layout. Its children are inflated straight into a caller's parent,
 * and the binding then treats that parent as its root and finds the avatar image under it.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.velrebex.app.R;

/**
 * A view binding for {@link android.view.ViewGroup}-derivative classes, to be included by {@code
 * merge} tag.
 */
public final class AvatarViewBinding implements ViewBinding {
  /**
   * The parent the merged views were added to, not a view from the layout; bind accepts any View
   * here, so no cast can fail.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView profileAvatar;

  private AvatarViewBinding(@NonNull View rootView, @NonNull ImageView profileAvatar) {
    this.rootView = rootView;
    this.profileAvatar = profileAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so a parent is mandatory; a null parent fails here
    // with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the merged children to that
    // parent directly, so the return value is not needed.
    inflater.inflate(R.layout.avatar_view, parent);
    // Binding the parent rather than an inflated root is what lets profile_avatar be found among
    // the newly added children.
    return bind(parent);
  }

  @NonNull
  public static AvatarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_avatar;
      ImageView profileAvatar = rootView.findViewById(id);
      if (profileAvatar == null) {
        break missingId;
      }

      return new AvatarViewBinding(rootView, profileAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
