/*
 * Wraps the challenge thank-you layout, whose root is a ContentStateView, and exposes its title,
 * two buttons and two images as typed fields. Both inflate overloads inflate the layout and send
 * the root through bind, which also works on a root inflated elsewhere. bind looks up each child
 * in a fixed order and throws a NullPointerException naming the first missing id, so no binding is
 * built with a null field.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class FragmentChallengeThankyouBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot. The public fields are children found under
   * it.
   */
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final TranslationTextView challengeTitle;

  @NonNull
  public final TranslationButton challengesButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationButton shareChallengeButton;

  private FragmentChallengeThankyouBinding(@NonNull ContentStateView rootView,
      @NonNull TranslationTextView challengeTitle, @NonNull TranslationButton challengesButton,
      @NonNull ImageView closeButton, @NonNull ImageView imageView,
      @NonNull TranslationButton shareChallengeButton) {
    this.rootView = rootView;
    this.challengeTitle = challengeTitle;
    this.challengesButton = challengesButton;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.shareChallengeButton = shareChallengeButton;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the root. addView below attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_challenge_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeThankyouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.challengeTitle;
      // findChildViewById returns the view typed as the variable it is assigned to. A view with
      // this id but another class fails here with a ClassCastException instead of giving null.
      TranslationTextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.challengesButton;
      TranslationButton challengesButton = ViewBindings.findChildViewById(rootView, id);
      if (challengesButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shareChallengeButton;
      TranslationButton shareChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (shareChallengeButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ContentStateView
      // throws a ClassCastException rather than the missing-view error.
      return new FragmentChallengeThankyouBinding((ContentStateView) rootView, challengeTitle,
          challengesButton, closeButton, imageView, shareChallengeButton);
    }
    // Example: with closeButton absent, challengeTitle and challengesButton are found and the
    // break leaves id at R.id.closeButton. The message names that id, and imageView and
    // shareChallengeButton are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
