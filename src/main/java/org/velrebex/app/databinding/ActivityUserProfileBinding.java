/*
 * Binds the user profile layout, whose only required child is the fragment container. inflate
 * builds the view detached, optionally adds it to the given parent, and hands it to bind. bind
 * returns a binding only if the container is found below a ConstraintLayout root; otherwise it
 * throws with the missing id's name.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView userProfileFragmentContainer;

  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView userProfileFragmentContainer) {
    this.rootView = rootView;
    this.userProfileFragmentContainer = userProfileFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens through addView, so a
    // null parent together with true fails there.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labeled block keeps the same failure path as the larger
    // bindings. The id variable is set before the search so the throw can report it.
    missingId: {
      id = R.id.userProfileFragmentContainer;
      FragmentContainerView userProfileFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfileFragmentContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView,
          userProfileFragmentContainer);
    }
    // For example, if the container is absent, the exception message ends with
    // id/userProfileFragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
