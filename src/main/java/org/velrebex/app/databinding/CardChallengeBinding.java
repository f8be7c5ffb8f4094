/*
 * Maps the card_challenge layout, rooted at a FrameLayout, onto public final fields for its text
 * views, translation buttons, profile image and an embedded progress bar. The inflate overloads
 * inflate the layout and pass its root to bind, which resolves each child with findViewById in a
 * fixed order. The progress bar child is wrapped in its own ChallengeProgressbarBinding rather
 * than exposed as a raw view. Instances are created only inside bind, after every lookup has
 * succeeded, so each field of a returned instance refers to a found view.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

public final class CardChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView creatorText;

  @NonNull
  public final TranslationButton giveButton;

  @NonNull
  public final TranslationButton learnMoreButton;

  @NonNull
  public final TranslationButton learnMoreSingleButton;

  @NonNull
  public final TextView mealsProgressText;

  @NonNull
  public final TextView name;

  /**
   * Nested binding for the included progress bar layout; its root is the view found under
   * R.id.progressBar.
   */
  @NonNull
  public final ChallengeProgressbarBinding progressBar;

  @NonNull
  public final TranslationButton shareButton;

  @NonNull
  public final ShapeableImageView userProfileImage;

  private CardChallengeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView creatorText,
      @NonNull TranslationButton giveButton, @NonNull TranslationButton learnMoreButton,
      @NonNull TranslationButton learnMoreSingleButton, @NonNull TextView mealsProgressText,
      @NonNull TextView name, @NonNull ChallengeProgressbarBinding progressBar,
      @NonNull TranslationButton shareButton, @NonNull ShapeableImageView userProfileImage) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.creatorText = creatorText;
    this.giveButton = giveButton;
    this.learnMoreButton = learnMoreButton;
    this.learnMoreSingleButton = learnMoreSingleButton;
    this.mealsProgressText = mealsProgressText;
    this.name = name;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root rather than parent; a given
    // parent is only used to build the root's layout params before addView attaches it.
    View root = inflater.inflate(R.layout.card_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChallengeBinding bind(@NonNull View rootView) {
    // On a missing view, the labeled block is left with the id of that view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If several views are absent,
      // only the earliest is named in the exception, e.g. buttonsContainer before creatorText.
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.creatorText;
      TextView creatorText = rootView.findViewById(id);
      if (creatorText == null) {
        break missingId;
      }

      id = R.id.giveButton;
      TranslationButton giveButton = rootView.findViewById(id);
      if (giveButton == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      TranslationButton learnMoreButton = rootView.findViewById(id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.learnMoreSingleButton;
      TranslationButton learnMoreSingleButton = rootView.findViewById(id);
      if (learnMoreSingleButton == null) {
        break missingId;
      }

      id = R.id.mealsProgressText;
      TextView mealsProgressText = rootView.findViewById(id);
      if (mealsProgressText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Held as a plain View. ChallengeProgressbarBinding.bind casts it to ProgressBar, so any
      // other type fails with ClassCastException before the remaining lookups run.
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      ChallengeProgressbarBinding binding_progressBar = ChallengeProgressbarBinding.bind(progressBar);

      id = R.id.shareButton;
      TranslationButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      ShapeableImageView userProfileImage = rootView.findViewById(id);
      if (userProfileImage == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new CardChallengeBinding((FrameLayout) rootView, buttonsContainer, creatorText,
          giveButton, learnMoreButton, learnMoreSingleButton, mealsProgressText, name,
          binding_progressBar, shareButton, userProfileImage);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
