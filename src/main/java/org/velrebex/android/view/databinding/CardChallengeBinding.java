/*
 * Binds the card_challenge layout to typed fields: a FrameLayout root with three text views, a
 * profile image, a GiveButton, three TranslationButtons, a button container, and a nested
 * ChallengeProgressbarBinding. Both inflate paths inflate the layout unattached, optionally add it
 * to the parent, and end in bind. bind looks up ten ids in a fixed order, binds the progress child
 * as soon as it is found, and builds the instance only when every lookup succeeded. The first
 * missing id throws a NullPointerException carrying that id's resource name.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.GiveButton;

public final class CardChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView creatorText;

  @NonNull
  public final GiveButton giveButton;

  /**
   * bind requires both learnMoreButton and learnMoreSingleButton, so neither can be removed from
   * the layout on its own.
   */
  @NonNull
  public final TranslationButton learnMoreButton;

  @NonNull
  public final TranslationButton learnMoreSingleButton;

  @NonNull
  public final TextView mealsProgressText;

  @NonNull
  public final TextView name;

  /**
   * A binding, not a view: the progress views are reached through its fields, and its root is the
   * view found under R.id.progressBar.
   */
  @NonNull
  public final ChallengeProgressbarBinding progressBar;

  @NonNull
  public final TranslationButton shareButton;

  @NonNull
  public final ShapeableImageView userProfileImage;

  /**
   * Private, so the only way to get an instance is through bind, after all ten views were found.
   */
  private CardChallengeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView creatorText,
      @NonNull GiveButton giveButton, @NonNull TranslationButton learnMoreButton,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; a true attachToParent then needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.card_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChallengeBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out with its id for the error below.
    int id;
    // id is updated before each lookup, so a miss reports the first absent id. For example, if
    // name and shareButton are both missing, only R.id.name is reported, because the search stops
    // there.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.creatorText;
      TextView creatorText = ViewBindings.findChildViewById(rootView, id);
      if (creatorText == null) {
        break missingId;
      }

      id = R.id.giveButton;
      // findChildViewById is generic, so a view of another class under this id fails here with
      // ClassCastException rather than returning null.
      GiveButton giveButton = ViewBindings.findChildViewById(rootView, id);
      if (giveButton == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      TranslationButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.learnMoreSingleButton;
      TranslationButton learnMoreSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreSingleButton == null) {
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
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind runs before shareButton and userProfileImage are checked, so a missing id
      // inside the progress layout is reported first.
      ChallengeProgressbarBinding binding_progressBar = ChallengeProgressbarBinding.bind(progressBar);

      id = R.id.shareButton;
      TranslationButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      ShapeableImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout.
      return new CardChallengeBinding((FrameLayout) rootView, buttonsContainer, creatorText,
          giveButton, learnMoreButton, learnMoreSingleButton, mealsProgressText, name,
          binding_progressBar, shareButton, userProfileImage);
    }
    // Converts the failing id into its package:type/entry name for the error message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
