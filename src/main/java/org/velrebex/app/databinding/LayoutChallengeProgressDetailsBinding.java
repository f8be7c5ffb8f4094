/*
 * Binds the challenge progress details layout: a percentage text, a translated time text, and an
 * included progress bar whose own views are reached through a nested ChallengeProgressbarBinding.
 * inflate creates the tree and hands its root to bind. bind finds each view by id and returns a
 * binding only when all three are present; otherwise it throws with the first missing id's name.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutChallengeProgressDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView percentageText;

  /**
   * Exposed as the included layout's binding rather than as a view, so callers reach the bar's
   * inner views through this object.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_challenge_progress_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeProgressDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.percentageText;
      TextView percentageText = rootView.findViewById(id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up as a plain View because it is the root of an included layout; the typed access
      // comes from wrapping it below.
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind runs before timeText is looked up, so anything it throws surfaces first,
      // even if timeText is also missing.
      ChallengeProgressbarBinding binding_progressBar = ChallengeProgressbarBinding.bind(progressBar);

      id = R.id.timeText;
      TranslationTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // bind requires a ConstraintLayout root; any other root type fails this cast with
      // ClassCastException.
      return new LayoutChallengeProgressDetailsBinding((ConstraintLayout) rootView, percentageText,
          binding_progressBar, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
