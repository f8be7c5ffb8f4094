/*
 * Wraps the profile header layout, a ConstraintLayout root with an add-friends button, a friends
 * container, a profile image and three text views. inflate builds
 * R.layout.layout_user_profile_header, can attach it to a parent, and then calls bind. bind checks
 * the six ids in order and builds the holder only if all are present. LayoutUserProfileBinding
 * relies on this bind for its included profileHeader view, so the root cast and id checks here
 * also decide whether that larger binding succeeds.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

public final class LayoutUserProfileHeaderBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as ConstraintLayout, which bind's cast guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationButton addFriendsButton;

  @NonNull
  public final LinearLayout friendsContainer;

  @NonNull
  public final ShapeableImageView profileImage;

  /**
   * profileUserFriends and profileUserFriendsCount are separate TextViews, each found by its own
   * id; bind treats neither as optional.
   */
  @NonNull
  public final TextView profileUserFriends;

  @NonNull
  public final TextView profileUserFriendsCount;

  @NonNull
  public final TextView profileUserName;

  private LayoutUserProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationButton addFriendsButton, @NonNull LinearLayout friendsContainer,
      @NonNull ShapeableImageView profileImage, @NonNull TextView profileUserFriends,
      @NonNull TextView profileUserFriendsCount, @NonNull TextView profileUserName) {
    this.rootView = rootView;
    this.addFriendsButton = addFriendsButton;
    this.friendsContainer = friendsContainer;
    this.profileImage = profileImage;
    this.profileUserFriends = profileUserFriends;
    this.profileUserFriendsCount = profileUserFriendsCount;
    this.profileUserName = profileUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView does the attaching. attachToParent true needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.addFriendsButton;
      // Assigning the generic lookup to TranslationButton casts it, so a view of another class
      // with this id throws ClassCastException instead of the missing-view error.
      TranslationButton addFriendsButton = rootView.findViewById(id);
      if (addFriendsButton == null) {
        break missingId;
      }

      id = R.id.friendsContainer;
      LinearLayout friendsContainer = rootView.findViewById(id);
      if (friendsContainer == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ShapeableImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileUserFriends;
      TextView profileUserFriends = rootView.findViewById(id);
      if (profileUserFriends == null) {
        break missingId;
      }

      id = R.id.profileUserFriendsCount;
      TextView profileUserFriendsCount = rootView.findViewById(id);
      if (profileUserFriendsCount == null) {
        break missingId;
      }

      id = R.id.profileUserName;
      TextView profileUserName = rootView.findViewById(id);
      if (profileUserName == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; when called from LayoutUserProfileBinding, this
      // applies to the included profileHeader view itself.
      return new LayoutUserProfileHeaderBinding((ConstraintLayout) rootView, addFriendsButton,
          friendsContainer, profileImage, profileUserFriends, profileUserFriendsCount,
          profileUserName);
    }
    // id holds the failing lookup; for example, if all but profileUserName are found, the message
    // names R.id.profileUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
