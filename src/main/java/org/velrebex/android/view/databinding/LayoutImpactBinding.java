/*
 * Binds the impact screen: a CoordinatorLayout root holding caption texts, a handle image, a
 * header container, an included header and a RecyclerView. bind looks up six ids in order, binds
 * the included header through LayoutImpactHeaderBinding.bind and takes impactView from the root
 * itself by cast. The first absent id ends binding with a NullPointerException naming it. A
 * failure inside the included header is raised by the nested bind, and the lookups after it are
 * not run.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutImpactBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView currentCampaignCaption;

  @NonNull
  public final ImageView handlebar;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Nested binding for the included header; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutImpactHeaderBinding impactHeaderContainer;

  @NonNull
  public final RecyclerView impactRecyclerView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout impactView;

  @NonNull
  public final TextView nextCampaignCaption;

  private LayoutImpactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView currentCampaignCaption, @NonNull ImageView handlebar,
      @NonNull LinearLayout headerContainer,
      @NonNull LayoutImpactHeaderBinding impactHeaderContainer,
      @NonNull RecyclerView impactRecyclerView, @NonNull CoordinatorLayout impactView,
      @NonNull TextView nextCampaignCaption) {
    this.rootView = rootView;
    this.currentCampaignCaption = currentCampaignCaption;
    this.handlebar = handlebar;
    this.headerContainer = headerContainer;
    this.impactHeaderContainer = impactHeaderContainer;
    this.impactRecyclerView = impactRecyclerView;
    this.impactView = impactView;
    this.nextCampaignCaption = nextCampaignCaption;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImpactBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.currentCampaignCaption;
      TextView currentCampaignCaption = ViewBindings.findChildViewById(rootView, id);
      if (currentCampaignCaption == null) {
        break missingId;
      }

      id = R.id.handlebar;
      ImageView handlebar = ViewBindings.findChildViewById(rootView, id);
      if (handlebar == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.impactHeaderContainer;
      // Found as a plain View; the nested bind below casts it to LinearLayout and checks six ids
      // under it.
      View impactHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (impactHeaderContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a header missing one of its views throws from the
      // nested bind even when impactRecyclerView or nextCampaignCaption is also absent.
      LayoutImpactHeaderBinding binding_impactHeaderContainer = LayoutImpactHeaderBinding.bind(impactHeaderContainer);

      id = R.id.impactRecyclerView;
      RecyclerView impactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (impactRecyclerView == null) {
        break missingId;
      }

      // Not searched by id: findChildViewById looks only below the root, so the root's own view
      // comes from this cast, which throws ClassCastException for any other root type.
      CoordinatorLayout impactView = (CoordinatorLayout) rootView;

      id = R.id.nextCampaignCaption;
      TextView nextCampaignCaption = ViewBindings.findChildViewById(rootView, id);
      if (nextCampaignCaption == null) {
        break missingId;
      }

      // The root is cast again here; both casts yield the same object, so impactView and getRoot
      // agree.
      return new LayoutImpactBinding((CoordinatorLayout) rootView, currentCampaignCaption, handlebar,
          headerContainer, binding_impactHeaderContainer, impactRecyclerView, impactView,
          nextCampaignCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
