/*
 * Holds typed references to the views of the activity_challenge layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and passes its root to
 * bind, which looks up ten required views by id in a fixed order and hands them to the private
 * constructor. bind can also be called directly on a tree that is already inflated. Every field is
 * final and set once, and getRoot returns the CoordinatorLayout the lookups started from. A
 * missing view, or a root that is not a CoordinatorLayout, makes bind throw instead of returning a
 * partial binding.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;
import org.velrebex.app.ui.ContentStateView;

public final class ActivityChallengeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is exposed through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView challengeImage;

  @NonNull
  public final TextView challengeName;

  @NonNull
  public final MaterialToolbar challengeToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ContentStateView contentStateView;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final TranslationButton editCta;

  @NonNull
  public final TranslationButton giveCta;

  @NonNull
  public final TranslationTextView privateTextView;

  /**
   * Private, so instances come only from bind, after every view has been found; no argument is
   * null on that path.
   */
  private ActivityChallengeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView challengeImage, @NonNull TextView challengeName,
      @NonNull MaterialToolbar challengeToolbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ContentStateView contentStateView, @NonNull LinearLayout ctaContainer,
      @NonNull TranslationButton editCta, @NonNull TranslationButton giveCta,
      @NonNull TranslationTextView privateTextView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.challengeImage = challengeImage;
    this.challengeName = challengeName;
    this.challengeToolbar = challengeToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentStateView = contentStateView;
    this.ctaContainer = ctaContainer;
    this.editCta = editCta;
    this.giveCta = giveCta;
    this.privateTextView = privateTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent. Attaching happens by hand below, which means a non-null parent is required
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the absent view. If
    // challengeImage is missing, the block exits at the second lookup with id equal to
    // R.id.challengeImage, and challengeName and the later views are never searched for.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.challengeImage;
      ImageView challengeImage = rootView.findViewById(id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.challengeName;
      TextView challengeName = rootView.findViewById(id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.challengeToolbar;
      MaterialToolbar challengeToolbar = rootView.findViewById(id);
      if (challengeToolbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentStateView;
      ContentStateView contentStateView = rootView.findViewById(id);
      if (contentStateView == null) {
        break missingId;
      }

      id = R.id.ctaContainer;
      LinearLayout ctaContainer = rootView.findViewById(id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.editCta;
      TranslationButton editCta = rootView.findViewById(id);
      if (editCta == null) {
        break missingId;
      }

      id = R.id.giveCta;
      TranslationButton giveCta = rootView.findViewById(id);
      if (giveCta == null) {
        break missingId;
      }

      id = R.id.privateTextView;
      TranslationTextView privateTextView = rootView.findViewById(id);
      if (privateTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // given to bind is not a CoordinatorLayout.
      return new ActivityChallengeBinding((CoordinatorLayout) rootView, appBar, challengeImage,
          challengeName, challengeToolbar, collapsingToolbar, contentStateView, ctaContainer,
          editCta, giveCta, privateTextView);
    }
    // getResourceName turns the numeric id kept from the failed step into its package:type/entry
    // name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
