/*
 * Wraps the inflated challenge progress layout, exposing the percentage text, time text and a
 * nested binding for the progress bar as final fields. Both inflate overloads build the view tree
 * and hand it to bind, which looks up each child by id and throws with the missing id's resource
 * name if any lookup comes back empty.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

/**
 * Binds R.layout.layout_challenge_progress_details (LayoutChallengeBinding.progressBarLayout): the
 * challenge's percentage, its progress bar and the time left.
 */
public final class LayoutChallengeProgressDetailsBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's top element has to be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final ChallengeProgressbarBinding progressBar;

  @NonNull
  public final TranslationTextView timeText;

  private LayoutChallengeProgressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView percentageText, @NonNull ChallengeProgressbarBinding progressBar,
      @NonNull TranslationTextView timeText) {
    this.rootView = rootView;
    this.percentageText = percentageText;
    this.progressBar = progressBar;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeProgressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's own root for binding; a given
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_challenge_progress_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeProgressDetailsBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it names the view not found; a missing
    // timeText leaves it at R.id.timeText.
    int id;
    missingId: {
      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ChallengeProgressbarBinding binding_progressBar = ChallengeProgressbarBinding.bind(progressBar);

      id = R.id.timeText;
      TranslationTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new LayoutChallengeProgressDetailsBinding((ConstraintLayout) rootView, percentageText,
          binding_progressBar, timeText);
    }
    // getResourceName turns the stored numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
