/*
 * Wraps the activity_create_challenge layout: a CoordinatorLayout root holding a ContentStateView,
 * a ProgressBar, a toolbar and an included layout wrapped in LayoutCreateChallengeBinding. The two
 * inflate overloads build the tree and pass it to bind. bind resolves the four children in order
 * and constructs the holder, or throws with the name of the first missing id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class ActivityCreateChallengeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentStateView challengeContentView;

  @NonNull
  public final ProgressBar challengeProgress;

  @NonNull
  public final MaterialToolbar challengeToolbar;

  /**
   * Despite its name, this field is the nested LayoutCreateChallengeBinding for the included
   * layout with id contentStateView, not a ContentStateView. The ContentStateView itself is
   * challengeContentView.
   */
  @NonNull
  public final LayoutCreateChallengeBinding contentStateView;

  private ActivityCreateChallengeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentStateView challengeContentView, @NonNull ProgressBar challengeProgress,
      @NonNull MaterialToolbar challengeToolbar,
      @NonNull LayoutCreateChallengeBinding contentStateView) {
    this.rootView = rootView;
    this.challengeContentView = challengeContentView;
    this.challengeProgress = challengeProgress;
    this.challengeToolbar = challengeToolbar;
    this.contentStateView = contentStateView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With attachToParent true the root is added by
    // hand, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_create_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChallengeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.challengeContentView;
      ContentStateView challengeContentView = ViewBindings.findChildViewById(rootView, id);
      if (challengeContentView == null) {
        break missingId;
      }

      id = R.id.challengeProgress;
      ProgressBar challengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgress == null) {
        break missingId;
      }

      id = R.id.challengeToolbar;
      MaterialToolbar challengeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (challengeToolbar == null) {
        break missingId;
      }

      id = R.id.contentStateView;
      // Looked up as a plain View because it is an included layout. The nested binding is made
      // from it only after the null check.
      View contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }
      LayoutCreateChallengeBinding binding_contentStateView = LayoutCreateChallengeBinding.bind(contentStateView);

      // Every lookup succeeded. The cast fails with ClassCastException if the root is not a
      // CoordinatorLayout.
      return new ActivityCreateChallengeBinding((CoordinatorLayout) rootView, challengeContentView,
          challengeProgress, challengeToolbar, binding_contentStateView);
    }
    // Reached only by a break, with id holding the first missing id in lookup order, such as
    // challengeToolbar when the content view and progress bar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
