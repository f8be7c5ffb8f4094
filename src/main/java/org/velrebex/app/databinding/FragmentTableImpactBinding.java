/*
 * Binds the table-impact layout, rooted in a CoordinatorLayout, to direct views and to nested
 * bindings for four included layouts. inflate builds the tree from R.layout.fragment_table_impact
 * and passes the root to bind. bind finds each id in turn; for an included layout it hands the
 * found view to that layout's own bind and keeps the result, so callers reach inner views through
 * those nested holders. The root is also exposed as impactView, so that field and getRoot return
 * the same object.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentTableImpactBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a view; the included layout's root is reached through this
   * binding's own getRoot.
   */
  @NonNull
  public final LayoutImpactAnimBinding animContainer;

  @NonNull
  public final LayoutErrorTableImpactBinding errorContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TranslationTextView impactHeader;

  @NonNull
  public final LayoutImpactCardBinding impactOverviewContainer;

  @NonNull
  public final LayoutImpactSelectionBinding impactSelection;

  @NonNull
  public final TranslationButton impactShareCta;

  @NonNull
  public final CoordinatorLayout impactView;

  @NonNull
  public final LayoutUpdatesBinding layoutUpdatesContainer;

  @NonNull
  public final ImageView tableImageView;

  private FragmentTableImpactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutImpactAnimBinding animContainer,
      @NonNull LayoutErrorTableImpactBinding errorContainer,
      @NonNull ConstraintLayout headerContainer, @NonNull TranslationTextView impactHeader,
      @NonNull LayoutImpactCardBinding impactOverviewContainer,
      @NonNull LayoutImpactSelectionBinding impactSelection,
      @NonNull TranslationButton impactShareCta, @NonNull CoordinatorLayout impactView,
      @NonNull LayoutUpdatesBinding layoutUpdatesContainer, @NonNull ImageView tableImageView) {
    this.rootView = rootView;
    this.animContainer = animContainer;
    this.errorContainer = errorContainer;
    this.headerContainer = headerContainer;
    this.impactHeader = impactHeader;
    this.impactOverviewContainer = impactOverviewContainer;
    this.impactSelection = impactSelection;
    this.impactShareCta = impactShareCta;
    this.impactView = impactView;
    this.layoutUpdatesContainer = layoutUpdatesContainer;
    this.tableImageView = tableImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CoordinatorLayout root that bind casts; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_table_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableImpactBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.animContainer;
      View animContainer = rootView.findViewById(id);
      if (animContainer == null) {
        break missingId;
      }
      // Views inside the included layout are resolved by that class's bind against this subtree,
      // not by this method's id tracking.
      LayoutImpactAnimBinding binding_animContainer = LayoutImpactAnimBinding.bind(animContainer);

      id = R.id.errorContainer;
      View errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }
      LayoutErrorTableImpactBinding binding_errorContainer = LayoutErrorTableImpactBinding.bind(errorContainer);

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.impactHeader;
      TranslationTextView impactHeader = rootView.findViewById(id);
      if (impactHeader == null) {
        break missingId;
      }

      id = R.id.impactOverviewContainer;
      View impactOverviewContainer = rootView.findViewById(id);
      if (impactOverviewContainer == null) {
        break missingId;
      }
      LayoutImpactCardBinding binding_impactOverviewContainer = LayoutImpactCardBinding.bind(impactOverviewContainer);

      id = R.id.impactSelection;
      View impactSelection = rootView.findViewById(id);
      if (impactSelection == null) {
        break missingId;
      }
      LayoutImpactSelectionBinding binding_impactSelection = LayoutImpactSelectionBinding.bind(impactSelection);

      id = R.id.impactShareCta;
      TranslationButton impactShareCta = rootView.findViewById(id);
      if (impactShareCta == null) {
        break missingId;
      }

      // No lookup or null check: the root itself fills impactView, and id keeps its previous value
      // because nothing can fail at this step.
      CoordinatorLayout impactView = (CoordinatorLayout) rootView;

      id = R.id.layoutUpdatesContainer;
      View layoutUpdatesContainer = rootView.findViewById(id);
      if (layoutUpdatesContainer == null) {
        break missingId;
      }
      LayoutUpdatesBinding binding_layoutUpdatesContainer = LayoutUpdatesBinding.bind(layoutUpdatesContainer);

      id = R.id.tableImageView;
      ImageView tableImageView = rootView.findViewById(id);
      if (tableImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; the same object is also
      // passed as impactView.
      return new FragmentTableImpactBinding((CoordinatorLayout) rootView, binding_animContainer,
          binding_errorContainer, headerContainer, impactHeader, binding_impactOverviewContainer,
          binding_impactSelection, impactShareCta, impactView, binding_layoutUpdatesContainer,
          tableImageView);
    }
    // Example: if the animation container is found but errorContainer is not, id holds
    // R.id.errorContainer, no further nested binds run, and the message names errorContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
