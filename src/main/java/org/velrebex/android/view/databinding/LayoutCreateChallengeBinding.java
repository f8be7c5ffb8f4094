/*
 * Binds the form used to create a challenge: text inputs with their input layouts, several labels,
 * value text views for goal, size and end date, an image view, two recycler views, a material
 * switch, a card with a text view, a guideline, and a save button inside a frame container.
 * inflate creates the LinearLayout tree and delegates to bind. bind resolves all twenty-three
 * children in field order and builds one holder whose public fields are final. Fields are set once
 * in the private constructor, so callers can read views directly but can obtain an instance only
 * through inflate or bind. Any absent child stops binding with an exception naming its id, so a
 * partly filled instance is never returned.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutCreateChallengeBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the tree, returned by getRoot. bind gets it by casting its
   * argument, not by lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own id, separately from descriptionInput and nameInput. Each input and each
   * input layout must therefore carry its own id.
   */
  @NonNull
  public final TranslationTextInputLayout aboutInputLayout;

  @NonNull
  public final TranslationTextView challengeAboutLabel;

  @NonNull
  public final FrameLayout challengeCtaContainer;

  @NonNull
  public final TextView challengeEndDate;

  @NonNull
  public final TranslationTextView challengeEndDateLabel;

  @NonNull
  public final TextView challengeGoal;

  @NonNull
  public final TranslationTextView challengeGoalLabel;

  @NonNull
  public final TranslationTextView challengeNameLabel;

  @NonNull
  public final TranslationTextView challengePhotoLabel;

  @NonNull
  public final TranslationTextView challengePrivacyText;

  @NonNull
  public final TranslationButton challengeSaveCta;

  @NonNull
  public final TextView challengeSize;

  @NonNull
  public final TranslationTextView challengeSizeLabel;

  /**
   * Only the reference is held. No click handling is attached here.
   */
  @NonNull
  public final ImageView clearDateCta;

  @NonNull
  public final TextInputEditText descriptionInput;

  /**
   * The card and goalNotificationText inside it are found by separate lookups. Either one missing
   * fails the whole bind.
   */
  @NonNull
  public final MaterialCardView goalNotificationContainer;

  @NonNull
  public final TranslationTextView goalNotificationText;

  /**
   * goalsRecyclerView and photosRecyclerView have distinct ids. This class sets neither an adapter
   * nor a layout manager on them and only keeps the references.
   */
  @NonNull
  public final RecyclerView goalsRecyclerView;

  /**
   * A ConstraintLayout positioning helper that draws nothing. It must still be present under its
   * id, or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TranslationTextInputLayout nameInputLayout;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final MaterialSwitch privacyToggle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. Many
   * parameters share TranslationTextView, TextView, TextInputEditText or RecyclerView, so argument
   * order must match the fields exactly; a swap would compile but misassign views.
   */
  private LayoutCreateChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextInputLayout aboutInputLayout,
      @NonNull TranslationTextView challengeAboutLabel,
      @NonNull FrameLayout challengeCtaContainer, @NonNull TextView challengeEndDate,
      @NonNull TranslationTextView challengeEndDateLabel, @NonNull TextView challengeGoal,
      @NonNull TranslationTextView challengeGoalLabel,
      @NonNull TranslationTextView challengeNameLabel,
      @NonNull TranslationTextView challengePhotoLabel,
      @NonNull TranslationTextView challengePrivacyText, @NonNull TranslationButton challengeSaveCta,
      @NonNull TextView challengeSize, @NonNull TranslationTextView challengeSizeLabel,
      @NonNull ImageView clearDateCta, @NonNull TextInputEditText descriptionInput,
      @NonNull MaterialCardView goalNotificationContainer,
      @NonNull TranslationTextView goalNotificationText, @NonNull RecyclerView goalsRecyclerView,
      @NonNull Guideline guideline, @NonNull TextInputEditText nameInput,
      @NonNull TranslationTextInputLayout nameInputLayout,
      @NonNull RecyclerView photosRecyclerView, @NonNull MaterialSwitch privacyToggle) {
    this.rootView = rootView;
    this.aboutInputLayout = aboutInputLayout;
    this.challengeAboutLabel = challengeAboutLabel;
    this.challengeCtaContainer = challengeCtaContainer;
    this.challengeEndDate = challengeEndDate;
    this.challengeEndDateLabel = challengeEndDateLabel;
    this.challengeGoal = challengeGoal;
    this.challengeGoalLabel = challengeGoalLabel;
    this.challengeNameLabel = challengeNameLabel;
    this.challengePhotoLabel = challengePhotoLabel;
    this.challengePrivacyText = challengePrivacyText;
    this.challengeSaveCta = challengeSaveCta;
    this.challengeSize = challengeSize;
    this.challengeSizeLabel = challengeSizeLabel;
    this.clearDateCta = clearDateCta;
    this.descriptionInput = descriptionInput;
    this.goalNotificationContainer = goalNotificationContainer;
    this.goalNotificationText = goalNotificationText;
    this.goalsRecyclerView = goalsRecyclerView;
    this.guideline = guideline;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.photosRecyclerView = photosRecyclerView;
    this.privacyToggle = privacyToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only provides layout parameters, then adds the root
   * by hand. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static LayoutCreateChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup so the shared exit below always knows which view failed.
   * With twenty-three steps, the order decides which id is reported when several are missing.
   */
  @NonNull
  public static LayoutCreateChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // First lookup. If the tree lacks this view, no later id is checked and the message names
      // aboutInputLayout.
      id = R.id.aboutInputLayout;
      TranslationTextInputLayout aboutInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutInputLayout == null) {
        break missingId;
      }

      id = R.id.challengeAboutLabel;
      TranslationTextView challengeAboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (challengeAboutLabel == null) {
        break missingId;
      }

      id = R.id.challengeCtaContainer;
      FrameLayout challengeCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeCtaContainer == null) {
        break missingId;
      }

      id = R.id.challengeEndDate;
      TextView challengeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (challengeEndDate == null) {
        break missingId;
      }

      id = R.id.challengeEndDateLabel;
      TranslationTextView challengeEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (challengeEndDateLabel == null) {
        break missingId;
      }

      id = R.id.challengeGoal;
      TextView challengeGoal = ViewBindings.findChildViewById(rootView, id);
      if (challengeGoal == null) {
        break missingId;
      }

      id = R.id.challengeGoalLabel;
      TranslationTextView challengeGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (challengeGoalLabel == null) {
        break missingId;
      }

      id = R.id.challengeNameLabel;
      TranslationTextView challengeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameLabel == null) {
        break missingId;
      }

      id = R.id.challengePhotoLabel;
      TranslationTextView challengePhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (challengePhotoLabel == null) {
        break missingId;
      }

      id = R.id.challengePrivacyText;
      TranslationTextView challengePrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (challengePrivacyText == null) {
        break missingId;
      }

      // The save button is resolved here like any other child. Its container,
      // challengeCtaContainer, was already checked three steps earlier.
      id = R.id.challengeSaveCta;
      TranslationButton challengeSaveCta = ViewBindings.findChildViewById(rootView, id);
      if (challengeSaveCta == null) {
        break missingId;
      }

      id = R.id.challengeSize;
      TextView challengeSize = ViewBindings.findChildViewById(rootView, id);
      if (challengeSize == null) {
        break missingId;
      }

      id = R.id.challengeSizeLabel;
      TranslationTextView challengeSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (challengeSizeLabel == null) {
        break missingId;
      }

      id = R.id.clearDateCta;
      ImageView clearDateCta = ViewBindings.findChildViewById(rootView, id);
      if (clearDateCta == null) {
        break missingId;
      }

      id = R.id.descriptionInput;
      TextInputEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.goalNotificationContainer;
      MaterialCardView goalNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalNotificationContainer == null) {
        break missingId;
      }

      id = R.id.goalNotificationText;
      TranslationTextView goalNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (goalNotificationText == null) {
        break missingId;
      }

      // Only the view reference is captured. Configuring the list is left to whoever holds this
      // binding.
      id = R.id.goalsRecyclerView;
      RecyclerView goalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goalsRecyclerView == null) {
        break missingId;
      }

      // Looked up like the other children even though it has no visible content, so removing it
      // from the layout would make every bind throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TranslationTextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      // Last lookup. Once privacyToggle is found, all twenty-three locals are non-null.
      id = R.id.privacyToggle;
      MaterialSwitch privacyToggle = ViewBindings.findChildViewById(rootView, id);
      if (privacyToggle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new LayoutCreateChallengeBinding((LinearLayout) rootView, aboutInputLayout,
          challengeAboutLabel, challengeCtaContainer, challengeEndDate, challengeEndDateLabel,
          challengeGoal, challengeGoalLabel, challengeNameLabel, challengePhotoLabel,
          challengePrivacyText, challengeSaveCta, challengeSize, challengeSizeLabel, clearDateCta,
          descriptionInput, goalNotificationContainer, goalNotificationText, goalsRecyclerView,
          guideline, nameInput, nameInputLayout, photosRecyclerView, privacyToggle);
    }
    // Turns the id of the failed step into its "package:id/name" resource name for the message.
    // For example, a tree missing only nameInput yields a message ending in "id/nameInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
