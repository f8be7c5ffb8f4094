/*
 * Binds the activity_beneficary_story layout, whose root is a CoordinatorLayout, into a holder of
 * typed fields for its app bar, collapsing toolbar, header, text views, image, list, progress bar
 * and toolbar. bind looks up each child by ID in field order. It also exposes the root a second
 * time as countryBriefView and wraps the errorContainer view in its own
 * LayoutErrorTableImpactBinding. Both inflate overloads end in bind, so a holder exists only when
 * every lookup succeeded.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.app.R;

public final class ActivityBeneficaryStoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout beneficaryStoryAppBarLayout;

  @NonNull
  public final TextView beneficiaryIntro;

  @NonNull
  public final RecyclerView beneficiaryRecyclerView;

  @NonNull
  public final TextView beneficiarySubtitle;

  @NonNull
  public final TextView beneficiaryTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * The same object that getRoot returns; it is taken from the root directly rather than by ID, so
   * it needs no lookup to succeed.
   */
  @NonNull
  public final CoordinatorLayout countryBriefView;

  /**
   * Stored as a nested binding, built from the view with ID errorContainer, rather than as the raw
   * view.
   */
  @NonNull
  public final LayoutErrorTableImpactBinding errorContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityBeneficaryStoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout beneficaryStoryAppBarLayout, @NonNull TextView beneficiaryIntro,
      @NonNull RecyclerView beneficiaryRecyclerView, @NonNull TextView beneficiarySubtitle,
      @NonNull TextView beneficiaryTitle, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout contentContainer, @NonNull CoordinatorLayout countryBriefView,
      @NonNull LayoutErrorTableImpactBinding errorContainer,
      @NonNull ConstraintLayout headerContainer, @NonNull ImageView introImage,
      @NonNull ProgressBar progress, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.beneficaryStoryAppBarLayout = beneficaryStoryAppBarLayout;
    this.beneficiaryIntro = beneficiaryIntro;
    this.beneficiaryRecyclerView = beneficiaryRecyclerView;
    this.beneficiarySubtitle = beneficiarySubtitle;
    this.beneficiaryTitle = beneficiaryTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.contentContainer = contentContainer;
    this.countryBriefView = countryBriefView;
    this.errorContainer = errorContainer;
    this.headerContainer = headerContainer;
    this.introImage = introImage;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeneficaryStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeneficaryStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself because attachToRoot is false; the parent only supplies
    // layout parameters. The explicit addView below runs only for a true flag and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_beneficary_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeneficaryStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // id tracks the lookup in progress, so the first null breaks out with the ID to report. Views
    // later in the order are not searched once one is missing.
    missingId: {
      id = R.id.beneficaryStoryAppBarLayout;
      AppBarLayout beneficaryStoryAppBarLayout = rootView.findViewById(id);
      if (beneficaryStoryAppBarLayout == null) {
        break missingId;
      }

      id = R.id.beneficiaryIntro;
      TextView beneficiaryIntro = rootView.findViewById(id);
      if (beneficiaryIntro == null) {
        break missingId;
      }

      id = R.id.beneficiaryRecyclerView;
      RecyclerView beneficiaryRecyclerView = rootView.findViewById(id);
      if (beneficiaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.beneficiarySubtitle;
      TextView beneficiarySubtitle = rootView.findViewById(id);
      if (beneficiarySubtitle == null) {
        break missingId;
      }

      id = R.id.beneficiaryTitle;
      TextView beneficiaryTitle = rootView.findViewById(id);
      if (beneficiaryTitle == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // Neither a lookup nor an id update: the root is used as this view. If the root is not a
      // CoordinatorLayout, this throws ClassCastException instead of the missing-view exception,
      // while id still names contentContainer.
      CoordinatorLayout countryBriefView = (CoordinatorLayout) rootView;

      id = R.id.errorContainer;
      // This lookup only checks that the view exists. LayoutErrorTableImpactBinding.bind then
      // turns it into the nested holder, and any exception from that call propagates out of this
      // bind unchanged.
      View errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }
      LayoutErrorTableImpactBinding errorContainerBinding =
          LayoutErrorTableImpactBinding.bind(errorContainer);

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.introImage;
      ImageView introImage = rootView.findViewById(id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout here and at the countryBriefView step, and the same
      // object fills both the root and countryBriefView slots.
      return new ActivityBeneficaryStoryBinding((CoordinatorLayout) rootView,
          beneficaryStoryAppBarLayout, beneficiaryIntro, beneficiaryRecyclerView,
          beneficiarySubtitle, beneficiaryTitle, collapsingToolbar, contentContainer,
          countryBriefView, errorContainerBinding, headerContainer, introImage, progress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
