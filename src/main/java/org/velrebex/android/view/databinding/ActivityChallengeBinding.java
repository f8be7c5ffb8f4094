/*
 * Holds the views of the activity_challenge layout: its CoordinatorLayout root and eleven public
 * fields, one of which is a nested LayoutChallengeBinding for the included content. Both inflate
 * overloads end in bind. bind searches the tree for each id in declaration order and either builds
 * the instance through the private constructor or throws, naming the first id it could not find.
 * The same lookup serves the translation package's custom widgets, as long as the view found under
 * each id is of the declared class.
 */
package org.velrebex.android.view.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.android.view.core.GiveButton;

public final class ActivityChallengeBinding implements ViewBinding {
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

  /**
   * Nested binding for the included content. It is created during bind, between the
   * collapsingToolbar and contentStateView lookups.
   */
  @NonNull
  public final LayoutChallengeBinding contentLayout;

  @NonNull
  public final ContentStateView contentStateView;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final TranslationButton editCta;

  @NonNull
  public final GiveButton giveCta;

  @NonNull
  public final TranslationTextView privateTextView;

  private ActivityChallengeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView challengeImage,
      @NonNull TextView challengeName, @NonNull MaterialToolbar challengeToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutChallengeBinding contentLayout, @NonNull ContentStateView contentStateView,
      @NonNull LinearLayout ctaContainer, @NonNull TranslationButton editCta,
      @NonNull GiveButton giveCta, @NonNull TranslationTextView privateTextView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.challengeImage = challengeImage;
    this.challengeName = challengeName;
    this.challengeToolbar = challengeToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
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
    // Convenience form with no parent, so the root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. When attachment is asked for, it
    // happens just below through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and the first null breaks out, so later ids are never searched
    // once one is missing. The id variable then still holds that first failing id.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.challengeImage;
      ImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.challengeName;
      TextView challengeName = ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.challengeToolbar;
      MaterialToolbar challengeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (challengeToolbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // The included content is looked up like any other view and then given to
      // LayoutChallengeBinding.bind to build the nested binding.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      LayoutChallengeBinding binding_contentLayout = LayoutChallengeBinding.bind(contentLayout);

      id = R.id.contentStateView;
      ContentStateView contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }

      id = R.id.ctaContainer;
      LinearLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.editCta;
      // A view that is found under an id but is of a different class than declared fails here with
      // ClassCastException rather than being reported as missing.
      TranslationButton editCta = ViewBindings.findChildViewById(rootView, id);
      if (editCta == null) {
        break missingId;
      }

      id = R.id.giveCta;
      GiveButton giveCta = ViewBindings.findChildViewById(rootView, id);
      if (giveCta == null) {
        break missingId;
      }

      id = R.id.privateTextView;
      TranslationTextView privateTextView = ViewBindings.findChildViewById(rootView, id);
      if (privateTextView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast to CoordinatorLayout
      // before the constructor stores it.
      return new ActivityChallengeBinding((CoordinatorLayout) rootView, appBar, challengeImage,
          challengeName, challengeToolbar, collapsingToolbar, binding_contentLayout,
          contentStateView, ctaContainer, editCta, giveCta, privateTextView);
    }
    // For example, if editCta is absent, the message ends with the full resource name of editCta,
    // and giveCta and privateTextView were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
