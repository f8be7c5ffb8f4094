/*
 * Wraps the login header layout, a ConstraintLayout root holding a call-to-action button, a label
 * and a profile image. inflate builds R.layout.layout_user_login_header, can add it to a parent,
 * and then calls bind. bind checks the three ids in order and throws, naming the first one
 * missing. LayoutUserProfileBinding calls this bind on its included loginHeader view, so these
 * checks and the root cast also apply to that view.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutUserLoginHeaderBinding implements ViewBinding {
  /**
   * Private; returned by getRoot typed as ConstraintLayout, guaranteed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationButton loginCta;

  @NonNull
  public final TranslationTextView loginHeaderLabel;

  @NonNull
  public final ShapeableImageView profileHeaderImage;

  private LayoutUserLoginHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationButton loginCta, @NonNull TranslationTextView loginHeaderLabel,
      @NonNull ShapeableImageView profileHeaderImage) {
    this.rootView = rootView;
    this.loginCta = loginCta;
    this.loginHeaderLabel = loginHeaderLabel;
    this.profileHeaderImage = profileHeaderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches it. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_login_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLoginHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.loginCta;
      // The generic lookup casts to TranslationButton on assignment, so a view of another class
      // with this id throws ClassCastException.
      TranslationButton loginCta = rootView.findViewById(id);
      if (loginCta == null) {
        break missingId;
      }

      id = R.id.loginHeaderLabel;
      TranslationTextView loginHeaderLabel = rootView.findViewById(id);
      if (loginHeaderLabel == null) {
        break missingId;
      }

      id = R.id.profileHeaderImage;
      ShapeableImageView profileHeaderImage = rootView.findViewById(id);
      if (profileHeaderImage == null) {
        break missingId;
      }

      // When called from LayoutUserProfileBinding, rootView is the included loginHeader view, so
      // that view itself must be a ConstraintLayout for this cast to pass.
      return new LayoutUserLoginHeaderBinding((ConstraintLayout) rootView, loginCta,
          loginHeaderLabel, profileHeaderImage);
    }
    // id names the failed lookup; for example, a missing profileHeaderImage after the two earlier
    // checks pass gives a message naming R.id.profileHeaderImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
