/*
 * Wraps the view tree of the activity_scope_detail layout and exposes each required child as a
 * typed final field. Either inflate overload inflates the layout and hands it to bind, or a caller
 * passes an already inflated tree to bind directly. bind looks each child up by ID in a fixed
 * order, stops at the first one it cannot find, and throws with that ID's resource name. A built
 * instance only holds references, so its fields stay valid as long as the caller keeps the view
 * tree.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

/**
 * The constructor is private, so instances come only from bind, and every field was found in the
 * tree before it is stored.
 */
public final class ActivityScopeDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView cardChargeImage;

  @NonNull
  public final TranslationTextView cardChargeText;

  @NonNull
  public final ImageView cardLoadImage;

  @NonNull
  public final TranslationTextView cardLoadText;

  @NonNull
  public final FrameLayout cardLoadTextContainer;

  @NonNull
  public final ImageView cbtImage;

  @NonNull
  public final TranslationTextView cbtText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView familyImage;

  @NonNull
  public final TranslationTextView familyText;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppBarLayout scopeAppBarLayout;

  @NonNull
  public final TranslationTextView scopeHeaderText;

  @NonNull
  public final ImageView scopeOnboardingImage;

  @NonNull
  public final TranslationTextView scopeSubHeaderText;

  /**
   * Refers to the same object as rootView; bind takes it from a cast of the root rather than from
   * a lookup, so it can never be the missing view.
   */
  @NonNull
  public final CoordinatorLayout scopeView;

  @NonNull
  public final ImageView stepFiveImage;

  @NonNull
  public final ImageView stepThreeImage;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityScopeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView cardChargeImage, @NonNull TranslationTextView cardChargeText,
      @NonNull ImageView cardLoadImage, @NonNull TranslationTextView cardLoadText,
      @NonNull FrameLayout cardLoadTextContainer, @NonNull ImageView cbtImage,
      @NonNull TranslationTextView cbtText, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView familyImage,
      @NonNull TranslationTextView familyText, @NonNull ConstraintLayout headerContainer,
      @NonNull AppBarLayout scopeAppBarLayout, @NonNull TranslationTextView scopeHeaderText,
      @NonNull ImageView scopeOnboardingImage, @NonNull TranslationTextView scopeSubHeaderText,
      @NonNull CoordinatorLayout scopeView, @NonNull ImageView stepFiveImage,
      @NonNull ImageView stepThreeImage, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cardChargeImage = cardChargeImage;
    this.cardChargeText = cardChargeText;
    this.cardLoadImage = cardLoadImage;
    this.cardLoadText = cardLoadText;
    this.cardLoadTextContainer = cardLoadTextContainer;
    this.cbtImage = cbtImage;
    this.cbtText = cbtText;
    this.collapsingToolbar = collapsingToolbar;
    this.contentContainer = contentContainer;
    this.familyImage = familyImage;
    this.familyText = familyText;
    this.headerContainer = headerContainer;
    this.scopeAppBarLayout = scopeAppBarLayout;
    this.scopeHeaderText = scopeHeaderText;
    this.scopeOnboardingImage = scopeOnboardingImage;
    this.scopeSubHeaderText = scopeSubHeaderText;
    this.scopeView = scopeView;
    this.stepFiveImage = stepFiveImage;
    this.stepThreeImage = stepThreeImage;
    this.toolbar = toolbar;
  }

  /**
   * Returns the top view of the bound tree, the one to attach or set as content; it is the same
   * object as scopeView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout parameters are generated and the returned
   * tree is detached.
   */
  @NonNull
  public static ActivityScopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds layout parameters that fit that parent but
    // leaves attaching to the next step, so the call returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_scope_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only once the root already sits
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScopeDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being checked; when the block is left early it still names the missing view,
    // and the code after the block reports it.
    int id;
    // Each lookup leaves this labeled block on its first null result and skips every later lookup
    // and the constructor; reaching the return means all required views were found.
    missingId: {
      // findViewById searches the root and its descendants and returns the first match.
      id = R.id.cardChargeImage;
      ImageView cardChargeImage = rootView.findViewById(id);
      if (cardChargeImage == null) {
        break missingId;
      }

      id = R.id.cardChargeText;
      TranslationTextView cardChargeText = rootView.findViewById(id);
      if (cardChargeText == null) {
        break missingId;
      }

      id = R.id.cardLoadImage;
      ImageView cardLoadImage = rootView.findViewById(id);
      if (cardLoadImage == null) {
        break missingId;
      }

      id = R.id.cardLoadText;
      TranslationTextView cardLoadText = rootView.findViewById(id);
      if (cardLoadText == null) {
        break missingId;
      }

      id = R.id.cardLoadTextContainer;
      FrameLayout cardLoadTextContainer = rootView.findViewById(id);
      if (cardLoadTextContainer == null) {
        break missingId;
      }

      id = R.id.cbtImage;
      ImageView cbtImage = rootView.findViewById(id);
      if (cbtImage == null) {
        break missingId;
      }

      id = R.id.cbtText;
      TranslationTextView cbtText = rootView.findViewById(id);
      if (cbtText == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.familyImage;
      ImageView familyImage = rootView.findViewById(id);
      if (familyImage == null) {
        break missingId;
      }

      id = R.id.familyText;
      TranslationTextView familyText = rootView.findViewById(id);
      if (familyText == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.scopeAppBarLayout;
      AppBarLayout scopeAppBarLayout = rootView.findViewById(id);
      if (scopeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.scopeHeaderText;
      TranslationTextView scopeHeaderText = rootView.findViewById(id);
      if (scopeHeaderText == null) {
        break missingId;
      }

      id = R.id.scopeOnboardingImage;
      ImageView scopeOnboardingImage = rootView.findViewById(id);
      if (scopeOnboardingImage == null) {
        break missingId;
      }

      id = R.id.scopeSubHeaderText;
      TranslationTextView scopeSubHeaderText = rootView.findViewById(id);
      if (scopeSubHeaderText == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; if the root is not a CoordinatorLayout,
      // this throws ClassCastException even after the earlier views were found.
      CoordinatorLayout scopeView = (CoordinatorLayout) rootView;

      id = R.id.stepFiveImage;
      ImageView stepFiveImage = rootView.findViewById(id);
      if (stepFiveImage == null) {
        break missingId;
      }

      id = R.id.stepThreeImage;
      ImageView stepThreeImage = rootView.findViewById(id);
      if (stepThreeImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot, so rootView and scopeView end up as one
      // object.
      return new ActivityScopeDetailBinding((CoordinatorLayout) rootView, cardChargeImage,
          cardChargeText, cardLoadImage, cardLoadText, cardLoadTextContainer, cbtImage, cbtText,
          collapsingToolbar, contentContainer, familyImage, familyText, headerContainer,
          scopeAppBarLayout, scopeHeaderText, scopeOnboardingImage, scopeSubHeaderText, scopeView,
          stepFiveImage, stepThreeImage, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form, so a missing toolbar reports a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception makes a mismatch between the layout and this binding fail at bind
    // time, instead of leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
