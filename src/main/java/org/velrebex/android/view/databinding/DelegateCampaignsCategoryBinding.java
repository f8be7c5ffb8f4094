/*
 * Binds the delegate_campaigns_category layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, three TranslationTextViews and a RecyclerView. Callers get a holder either
 * through inflate, which creates the tree and delegates to bind, or through bind on an existing
 * tree. bind checks five IDs in alphabetical field order. It reports only the first missing one,
 * as a NullPointerException, and otherwise stores all five references in final fields.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class DelegateCampaignsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView campaignCount;

  /**
   * A second ConstraintLayout inside the root, found by ID; it is a separate object from the one
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout categoryConstraint;

  @NonNull
  public final TranslationTextView categoryDescription;

  /**
   * The RecyclerView is exposed without any adapter or layout manager being set here; configuring
   * it is left to the caller.
   */
  @NonNull
  public final RecyclerView categoryRecyclerview;

  @NonNull
  public final TranslationTextView categoryTitle;

  private DelegateCampaignsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView campaignCount,
      @NonNull ConstraintLayout categoryConstraint,
      @NonNull TranslationTextView categoryDescription,
      @NonNull RecyclerView categoryRecyclerview,
      @NonNull TranslationTextView categoryTitle) {
    this.rootView = rootView;
    this.campaignCount = campaignCount;
    this.categoryConstraint = categoryConstraint;
    this.categoryDescription = categoryDescription;
    this.categoryRecyclerview = categoryRecyclerview;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCampaignsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCampaignsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the layout parameters without adding the
    // view, so the returned root is the layout itself.
    View root = inflater.inflate(R.layout.delegate_campaigns_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCampaignsCategoryBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of that view for the error message.
    int id;
    // The labelled block acts as an early exit shared by all five checks. For example, if
    // categoryDescription is absent, the break after it leaves id at R.id.categoryDescription, and
    // categoryRecyclerview and categoryTitle are never looked up.
    missingId: {
      id = R.id.campaignCount;
      TranslationTextView campaignCount = ViewBindings.findChildViewById(rootView, id);
      if (campaignCount == null) {
        break missingId;
      }

      id = R.id.categoryConstraint;
      // The view with this ID must be a ConstraintLayout; the assignment from the generic lookup
      // casts it implicitly and throws ClassCastException on any other type.
      ConstraintLayout categoryConstraint = ViewBindings.findChildViewById(rootView, id);
      if (categoryConstraint == null) {
        break missingId;
      }

      id = R.id.categoryDescription;
      TranslationTextView categoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (categoryDescription == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerview;
      RecyclerView categoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TranslationTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the nested categoryConstraint must also be one,
      // as checked above.
      return new DelegateCampaignsCategoryBinding((ConstraintLayout) rootView, campaignCount,
          categoryConstraint, categoryDescription, categoryRecyclerview, categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
