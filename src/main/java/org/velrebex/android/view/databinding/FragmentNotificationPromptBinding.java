/*
 * Binds the notification prompt layout, rooted at a FrameLayout, to a holder with a close
 * ImageView, a content ConstraintLayout, an ImageView and a TranslationButton call to action.
 * Inflation goes through the three-argument inflate into bind, which checks the four ids in order
 * and constructs the holder only when all of them are found.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class FragmentNotificationPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationButton notifyMetCta;

  private FragmentNotificationPromptBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageView, @NonNull TranslationButton notifyMetCta) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.notifyMetCta = notifyMetCta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned and bound; a true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPromptBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.notifyMetCta;
      // The result is cast to TranslationButton at assignment, so a view of another type under
      // this id throws ClassCastException rather than taking the missing-id path.
      TranslationButton notifyMetCta = ViewBindings.findChildViewById(rootView, id);
      if (notifyMetCta == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentNotificationPromptBinding((FrameLayout) rootView, closeView, contentLayout,
          imageView, notifyMetCta);
    }
    // Example: with closeView and contentLayout present but imageView absent, id ends as
    // R.id.imageView and the thrown message names it; notifyMetCta is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
