/*
 * Binds a layout with a ConstraintLayout root holding a translation text view, a translation
 * button and an image view. The inflate overloads create the root and pass it to bind, which looks
 * up the three children in a fixed order and builds the binding only when all are present. Callers
 * then work with the public fields.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutNoFriendsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView friendsTitleTextView;

  @NonNull
  public final TranslationButton noFriendsButton;

  @NonNull
  public final ImageView noFriendsImage;

  private LayoutNoFriendsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView friendsTitleTextView, @NonNull TranslationButton noFriendsButton,
      @NonNull ImageView noFriendsImage) {
    this.rootView = rootView;
    this.friendsTitleTextView = friendsTitleTextView;
    this.noFriendsButton = noFriendsButton;
    this.noFriendsImage = noFriendsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoFriendsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against,
    // so those params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoFriendsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_friends_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoFriendsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run title, then button, then image, and the first missing one breaks out. If both
    // the button and the image are absent, the error names only the button.
    missingId: {
      id = R.id.friendsTitleTextView;
      TranslationTextView friendsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendsTitleTextView == null) {
        break missingId;
      }

      id = R.id.noFriendsButton;
      TranslationButton noFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (noFriendsButton == null) {
        break missingId;
      }

      id = R.id.noFriendsImage;
      ImageView noFriendsImage = ViewBindings.findChildViewById(rootView, id);
      if (noFriendsImage == null) {
        break missingId;
      }

      return new LayoutNoFriendsContentBinding((ConstraintLayout) rootView, friendsTitleTextView,
          noFriendsButton, noFriendsImage);
    }
    // getResourceName returns the package:type/entry form, so a missing image gives a message
    // ending in "id/noFriendsImage". Callers of inflate see this same NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
