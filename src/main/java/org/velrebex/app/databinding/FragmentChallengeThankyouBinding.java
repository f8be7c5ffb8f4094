/*
 * Binds the challenge thank-you screen: a LinearLayout root with a title, close and placeholder
 * icons, browse and share buttons, and an included image section. inflate builds the tree and
 * hands it to bind, which checks each child in order and fails on the first one absent. The image
 * section is exposed as its own ImageChallengeThankyouBinding rather than a plain view, so its
 * inner views are reached through that nested binding.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentChallengeThankyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton browseChallengesButton;

  /**
   * A binding of the included section, not the View itself; its root is the view found under
   * challengeImageView's id.
   */
  @NonNull
  public final ImageChallengeThankyouBinding challengeImageView;

  @NonNull
  public final TranslationTextView challengeTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView noOwnerImage;

  @NonNull
  public final TranslationButton shareChallengeButton;

  private FragmentChallengeThankyouBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationButton browseChallengesButton,
      @NonNull ImageChallengeThankyouBinding challengeImageView,
      @NonNull TranslationTextView challengeTitle, @NonNull ImageView closeButton,
      @NonNull ImageView noOwnerImage, @NonNull TranslationButton shareChallengeButton) {
    this.rootView = rootView;
    this.browseChallengesButton = browseChallengesButton;
    this.challengeImageView = challengeImageView;
    this.challengeTitle = challengeTitle;
    this.closeButton = closeButton;
    this.noOwnerImage = noOwnerImage;
    this.shareChallengeButton = shareChallengeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below. Parent here supplies layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeThankyouBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break reports the view that failed. If noOwnerImage is
    // absent, the message names noOwnerImage.
    missingId: {
      id = R.id.browseChallengesButton;
      TranslationButton browseChallengesButton = rootView.findViewById(id);
      if (browseChallengesButton == null) {
        break missingId;
      }

      id = R.id.challengeImageView;
      // The found view serves as the root of the nested binding, so it is fetched as a plain View.
      View challengeImageView = rootView.findViewById(id);
      if (challengeImageView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind happens even when a later view of
      // this screen turns out to be missing.
      ImageChallengeThankyouBinding binding_challengeImageView = ImageChallengeThankyouBinding.bind(challengeImageView);

      id = R.id.challengeTitle;
      TranslationTextView challengeTitle = rootView.findViewById(id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.noOwnerImage;
      ImageView noOwnerImage = rootView.findViewById(id);
      if (noOwnerImage == null) {
        break missingId;
      }

      id = R.id.shareChallengeButton;
      TranslationButton shareChallengeButton = rootView.findViewById(id);
      if (shareChallengeButton == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for another root type.
      return new FragmentChallengeThankyouBinding((LinearLayout) rootView, browseChallengesButton,
          binding_challengeImageView, challengeTitle, closeButton, noOwnerImage,
          shareChallengeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
