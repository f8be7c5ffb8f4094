/*
 * Gives typed access to the content view, save button, button container, progress bar and toolbar
 * of the activity_create_challenge layout. inflate produces the tree and hands its root to bind,
 * which finds the five views by id in order. bind builds the immutable binding only when all of
 * them are present, and otherwise throws with the missing view's resource name.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;
import org.velrebex.app.ui.ContentStateView;

public final class ActivityCreateChallengeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentStateView challengeContentView;

  @NonNull
  public final FrameLayout challengeCtaContainer;

  @NonNull
  public final ProgressBar challengeProgress;

  @NonNull
  public final TranslationButton challengeSaveCta;

  @NonNull
  public final MaterialToolbar challengeToolbar;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ActivityCreateChallengeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentStateView challengeContentView,
      @NonNull FrameLayout challengeCtaContainer, @NonNull ProgressBar challengeProgress,
      @NonNull TranslationButton challengeSaveCta, @NonNull MaterialToolbar challengeToolbar) {
    this.rootView = rootView;
    this.challengeContentView = challengeContentView;
    this.challengeCtaContainer = challengeCtaContainer;
    this.challengeProgress = challengeProgress;
    this.challengeSaveCta = challengeSaveCta;
    this.challengeToolbar = challengeToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand afterwards, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the current step. If challengeProgress is absent, the block exits after the third
    // lookup with id equal to R.id.challengeProgress, and the save button and toolbar are not
    // searched for.
    missingId: {
      id = R.id.challengeContentView;
      ContentStateView challengeContentView = rootView.findViewById(id);
      if (challengeContentView == null) {
        break missingId;
      }

      id = R.id.challengeCtaContainer;
      FrameLayout challengeCtaContainer = rootView.findViewById(id);
      if (challengeCtaContainer == null) {
        break missingId;
      }

      id = R.id.challengeProgress;
      ProgressBar challengeProgress = rootView.findViewById(id);
      if (challengeProgress == null) {
        break missingId;
      }

      id = R.id.challengeSaveCta;
      TranslationButton challengeSaveCta = rootView.findViewById(id);
      if (challengeSaveCta == null) {
        break missingId;
      }

      id = R.id.challengeToolbar;
      MaterialToolbar challengeToolbar = rootView.findViewById(id);
      if (challengeToolbar == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new ActivityCreateChallengeBinding((CoordinatorLayout) rootView, challengeContentView,
          challengeCtaContainer, challengeProgress, challengeSaveCta, challengeToolbar);
    }
    // Turns the id left by the failed step into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a binding that lacks a
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
