/*
 * Binds the challenge creation form to typed fields: name and description inputs, goal, size and
 * end date texts, photo and goal lists, a privacy switch and their labels. Both inflate overloads
 * build the layout and pass its root to bind, which resolves every child by id in declaration
 * order and fails on the first absent one. Only the first missing id is reported, because the
 * labelled block is left at that point and later ids are never checked. The object is a fixed set
 * of references; it sets no text, adapters or listeners, which callers do through the public
 * fields.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutCreateChallengeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to NestedScrollView, so the whole form must sit
   * inside a scroll view at the layout's top level.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TranslationTextInputLayout aboutInputLayout;

  @NonNull
  public final TranslationTextView challengeAboutLabel;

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
  public final TextView challengeSize;

  @NonNull
  public final TranslationTextView challengeSizeLabel;

  @NonNull
  public final ImageView clearDateCta;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final MaterialCardView goalNotificationContainer;

  @NonNull
  public final TranslationTextView goalNotificationText;

  /**
   * bind attaches no adapter, so this list shows nothing until the caller sets one.
   */
  @NonNull
  public final RecyclerView goalsRecyclerView;

  /**
   * Bound like the other children even though a Guideline only positions other views, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TranslationTextInputLayout nameInputLayout;

  /**
   * Like goalsRecyclerView, this list gets no adapter here; the caller supplies one.
   */
  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final SwitchMaterial privacySwitch;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of
   * these twenty-one children is null.
   */
  private LayoutCreateChallengeBinding(@NonNull NestedScrollView rootView,
      @NonNull TranslationTextInputLayout aboutInputLayout,
      @NonNull TranslationTextView challengeAboutLabel, @NonNull TextView challengeEndDate,
      @NonNull TranslationTextView challengeEndDateLabel, @NonNull TextView challengeGoal,
      @NonNull TranslationTextView challengeGoalLabel,
      @NonNull TranslationTextView challengeNameLabel,
      @NonNull TranslationTextView challengePhotoLabel,
      @NonNull TranslationTextView challengePrivacyText, @NonNull TextView challengeSize,
      @NonNull TranslationTextView challengeSizeLabel, @NonNull ImageView clearDateCta,
      @NonNull TextInputEditText descriptionInput,
      @NonNull MaterialCardView goalNotificationContainer,
      @NonNull TranslationTextView goalNotificationText, @NonNull RecyclerView goalsRecyclerView,
      @NonNull Guideline guideline, @NonNull TextInputEditText nameInput,
      @NonNull TranslationTextInputLayout nameInputLayout,
      @NonNull RecyclerView photosRecyclerView, @NonNull SwitchMaterial privacySwitch) {
    this.rootView = rootView;
    this.aboutInputLayout = aboutInputLayout;
    this.challengeAboutLabel = challengeAboutLabel;
    this.challengeEndDate = challengeEndDate;
    this.challengeEndDateLabel = challengeEndDateLabel;
    this.challengeGoal = challengeGoal;
    this.challengeGoalLabel = challengeGoalLabel;
    this.challengeNameLabel = challengeNameLabel;
    this.challengePhotoLabel = challengePhotoLabel;
    this.challengePrivacyText = challengePrivacyText;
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
    this.privacySwitch = privacySwitch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored here on purpose of order: the parent is used only to build layout
    // parameters, then the root is added by hand after inflation finishes; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_create_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child is reported even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCreateChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so when a check breaks out, id still names the
    // view that failed rather than the last one that succeeded.
    missingId: {
      // Lookups run in the same order as the constructor's parameters; findViewById searches the
      // root and all its descendants, so the views may sit at any depth.
      id = R.id.aboutInputLayout;
      TranslationTextInputLayout aboutInputLayout = rootView.findViewById(id);
      if (aboutInputLayout == null) {
        break missingId;
      }

      id = R.id.challengeAboutLabel;
      TranslationTextView challengeAboutLabel = rootView.findViewById(id);
      if (challengeAboutLabel == null) {
        break missingId;
      }

      id = R.id.challengeEndDate;
      TextView challengeEndDate = rootView.findViewById(id);
      if (challengeEndDate == null) {
        break missingId;
      }

      id = R.id.challengeEndDateLabel;
      TranslationTextView challengeEndDateLabel = rootView.findViewById(id);
      if (challengeEndDateLabel == null) {
        break missingId;
      }

      id = R.id.challengeGoal;
      TextView challengeGoal = rootView.findViewById(id);
      if (challengeGoal == null) {
        break missingId;
      }

      id = R.id.challengeGoalLabel;
      TranslationTextView challengeGoalLabel = rootView.findViewById(id);
      if (challengeGoalLabel == null) {
        break missingId;
      }

      id = R.id.challengeNameLabel;
      TranslationTextView challengeNameLabel = rootView.findViewById(id);
      if (challengeNameLabel == null) {
        break missingId;
      }

      id = R.id.challengePhotoLabel;
      TranslationTextView challengePhotoLabel = rootView.findViewById(id);
      if (challengePhotoLabel == null) {
        break missingId;
      }

      id = R.id.challengePrivacyText;
      TranslationTextView challengePrivacyText = rootView.findViewById(id);
      if (challengePrivacyText == null) {
        break missingId;
      }

      id = R.id.challengeSize;
      TextView challengeSize = rootView.findViewById(id);
      if (challengeSize == null) {
        break missingId;
      }

      id = R.id.challengeSizeLabel;
      TranslationTextView challengeSizeLabel = rootView.findViewById(id);
      if (challengeSizeLabel == null) {
        break missingId;
      }

      id = R.id.clearDateCta;
      ImageView clearDateCta = rootView.findViewById(id);
      if (clearDateCta == null) {
        break missingId;
      }

      // The two text inputs, descriptionInput and nameInput, are looked up separately from their
      // layouts aboutInputLayout and nameInputLayout; each must carry its own id.
      id = R.id.descriptionInput;
      TextInputEditText descriptionInput = rootView.findViewById(id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.goalNotificationContainer;
      MaterialCardView goalNotificationContainer = rootView.findViewById(id);
      if (goalNotificationContainer == null) {
        break missingId;
      }

      id = R.id.goalNotificationText;
      TranslationTextView goalNotificationText = rootView.findViewById(id);
      if (goalNotificationText == null) {
        break missingId;
      }

      id = R.id.goalsRecyclerView;
      RecyclerView goalsRecyclerView = rootView.findViewById(id);
      if (goalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TranslationTextInputLayout nameInputLayout = rootView.findViewById(id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = rootView.findViewById(id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field of the constructor has a non-null value.
      id = R.id.privacySwitch;
      SwitchMaterial privacySwitch = rootView.findViewById(id);
      if (privacySwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a NestedScrollView,
      // even when all children were found.
      return new LayoutCreateChallengeBinding((NestedScrollView) rootView, aboutInputLayout,
          challengeAboutLabel, challengeEndDate, challengeEndDateLabel, challengeGoal,
          challengeGoalLabel, challengeNameLabel, challengePhotoLabel, challengePrivacyText,
          challengeSize, challengeSizeLabel, clearDateCta, descriptionInput,
          goalNotificationContainer, goalNotificationText, goalsRecyclerView, guideline, nameInput,
          nameInputLayout, photosRecyclerView, privacySwitch);
    }
    // Example: if aboutInputLayout through clearDateCta are all found but descriptionInput is
    // missing, id holds R.id.descriptionInput and the message names it; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
