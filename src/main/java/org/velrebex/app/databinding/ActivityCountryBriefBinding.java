/*
 * Binds the views of the activity_country_brief layout to typed final fields, including a nested
 * binding for one child. inflate creates the tree and delegates to bind, which looks up the
 * required views by id in order, stops at the first one that is absent and reports it by resource
 * name. Two entries are not plain lookups. countryBriefView is the root itself, and the
 * errorContainer view is wrapped by LayoutErrorTableImpactBinding.bind before the remaining views
 * are found. As a result, getRoot and countryBriefView return the same CoordinatorLayout.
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

public final class ActivityCountryBriefBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppBarLayout countryBriefAppBarlayout;

  @NonNull
  public final ImageView countryBriefImage;

  @NonNull
  public final TextView countryBriefText;

  @NonNull
  public final TextView countryBriefTitle;

  /**
   * Same object as rootView: bind assigns it by casting the root, with no lookup.
   */
  @NonNull
  public final CoordinatorLayout countryBriefView;

  @NonNull
  public final RecyclerView countryRecyclerView;

  /**
   * A binding object built from the errorContainer view, not the view itself.
   */
  @NonNull
  public final LayoutErrorTableImpactBinding errorContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is its only caller, and it passes the root twice, as rootView and as
   * countryBriefView.
   */
  private ActivityCountryBriefBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout contentContainer,
      @NonNull AppBarLayout countryBriefAppBarlayout, @NonNull ImageView countryBriefImage,
      @NonNull TextView countryBriefText, @NonNull TextView countryBriefTitle,
      @NonNull CoordinatorLayout countryBriefView, @NonNull RecyclerView countryRecyclerView,
      @NonNull LayoutErrorTableImpactBinding errorContainer,
      @NonNull ConstraintLayout headerContainer, @NonNull ProgressBar progress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.contentContainer = contentContainer;
    this.countryBriefAppBarlayout = countryBriefAppBarlayout;
    this.countryBriefImage = countryBriefImage;
    this.countryBriefText = countryBriefText;
    this.countryBriefTitle = countryBriefTitle;
    this.countryBriefView = countryBriefView;
    this.countryRecyclerView = countryRecyclerView;
    this.errorContainer = errorContainer;
    this.headerContainer = headerContainer;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root; a true
    // flag then attaches by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_country_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBriefBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On any null lookup the block is left with id still holding that view's id. For example, a
    // missing progress bar leaves id equal to R.id.progress, and toolbar is never checked. Eleven
    // ids are looked up in all.
    missingId: {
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

      id = R.id.countryBriefAppBarlayout;
      AppBarLayout countryBriefAppBarlayout = rootView.findViewById(id);
      if (countryBriefAppBarlayout == null) {
        break missingId;
      }

      id = R.id.countryBriefImage;
      ImageView countryBriefImage = rootView.findViewById(id);
      if (countryBriefImage == null) {
        break missingId;
      }

      id = R.id.countryBriefText;
      TextView countryBriefText = rootView.findViewById(id);
      if (countryBriefText == null) {
        break missingId;
      }

      id = R.id.countryBriefTitle;
      TextView countryBriefTitle = rootView.findViewById(id);
      if (countryBriefTitle == null) {
        break missingId;
      }

      // countryBriefView comes from the root itself, so this cast throws ClassCastException before
      // any later lookup if the root is not a CoordinatorLayout.
      CoordinatorLayout countryBriefView = (CoordinatorLayout) rootView;

      id = R.id.countryRecyclerView;
      RecyclerView countryRecyclerView = rootView.findViewById(id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding created next.
      View errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }
      // Runs before headerContainer, progress and toolbar are looked up, so anything this call
      // throws comes ahead of a missing-view report for those later ids.
      LayoutErrorTableImpactBinding binding_errorContainer = LayoutErrorTableImpactBinding.bind(errorContainer);

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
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

      // The root is cast again here and also passed as countryBriefView, so both arguments carry
      // the same instance.
      return new ActivityCountryBriefBinding((CoordinatorLayout) rootView, collapsingToolbar,
          contentContainer, countryBriefAppBarlayout, countryBriefImage, countryBriefText,
          countryBriefTitle, countryBriefView, countryRecyclerView, binding_errorContainer,
          headerContainer, progress, toolbar);
    }
    // Maps the id from the step that broke out to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
