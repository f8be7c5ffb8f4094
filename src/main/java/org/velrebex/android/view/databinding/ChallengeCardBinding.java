/*
 * Binds the challenge_card layout: a FrameLayout root with three TextViews, a ShapeableImageView
 * and an included progress bar. The included view is exposed as its own
 * ChallengeProgressbarBinding rather than as a raw view. inflate creates the tree and delegates to
 * bind, which resolves the five children in a fixed order. bind aborts on the first absent ID with
 * a NullPointerException naming it; otherwise it passes all five to the private constructor.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class ChallengeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView creatorText;

  @NonNull
  public final TextView mealsProgressText;

  @NonNull
  public final TextView name;

  /**
   * Nested holder for the included progress bar, so callers reach the bar itself through
   * progressBar.progressView or progressBar.getRoot().
   */
  @NonNull
  public final ChallengeProgressbarBinding progressBar;

  @NonNull
  public final ShapeableImageView userProfileImage;

  private ChallengeCardBinding(@NonNull FrameLayout rootView, @NonNull TextView creatorText,
      @NonNull TextView mealsProgressText, @NonNull TextView name,
      @NonNull ChallengeProgressbarBinding progressBar,
      @NonNull ShapeableImageView userProfileImage) {
    this.rootView = rootView;
    this.creatorText = creatorText;
    this.mealsProgressText = mealsProgressText;
    this.name = name;
    this.progressBar = progressBar;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only decides the layout parameters; whether the card is
    // added to parent is controlled solely by attachToParent.
    View root = inflater.inflate(R.layout.challenge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeCardBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of that view for the error message.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that was
    // not found. For example, if only userProfileImage is absent, the first four lookups succeed
    // and the message names userProfileImage.
    missingId: {
      id = R.id.creatorText;
      TextView creatorText = ViewBindings.findChildViewById(rootView, id);
      if (creatorText == null) {
        break missingId;
      }

      id = R.id.mealsProgressText;
      TextView mealsProgressText = ViewBindings.findChildViewById(rootView, id);
      if (mealsProgressText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The included view is fetched as a plain View because its concrete type is checked by the
      // nested bind call below.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // ChallengeProgressbarBinding.bind casts this view to ProgressBar, so the view with ID
      // progressBar must be a ProgressBar or binding fails with ClassCastException.
      ChallengeProgressbarBinding binding_progressBar = ChallengeProgressbarBinding.bind(progressBar);

      id = R.id.userProfileImage;
      ShapeableImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new ChallengeCardBinding((FrameLayout) rootView, creatorText, mealsProgressText, name,
          binding_progressBar, userProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
