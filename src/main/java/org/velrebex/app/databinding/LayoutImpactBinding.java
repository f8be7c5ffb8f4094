/*
 * Binds the impact screen layout. Its CoordinatorLayout root holds two captions, a handle image, a
 * divider, a header container, a RecyclerView and an included header layout. bind looks up the
 * children in a fixed order. For the included header it passes the found view to
 * LayoutImpactHeaderBinding.bind, so that layout's own children are checked as well. The root is
 * exposed twice, through getRoot and as impactView. A missing child at either level ends in a
 * NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class LayoutImpactBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView currentCampaignCaption;

  @NonNull
  public final ImageView handlebar;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Nested binding for the included header; its views are reached through this object, not as
   * direct fields here.
   */
  @NonNull
  public final LayoutImpactHeaderBinding impactHeaderContainer;

  @NonNull
  public final RecyclerView impactRecyclerView;

  /**
   * Same object getRoot returns; bind sets both from rootView.
   */
  @NonNull
  public final CoordinatorLayout impactView;

  @NonNull
  public final TextView nextCampaignCaption;

  private LayoutImpactBinding(@NonNull CoordinatorLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView currentCampaignCaption, @NonNull ImageView handlebar,
      @NonNull LinearLayout headerContainer,
      @NonNull LayoutImpactHeaderBinding impactHeaderContainer,
      @NonNull RecyclerView impactRecyclerView, @NonNull CoordinatorLayout impactView,
      @NonNull TextView nextCampaignCaption) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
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
    // parent only lends layout parameters here; when attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImpactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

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

      // Only the header's root is found by id here. The nested bind then checks its eight children
      // and throws its own NullPointerException naming the header's missing child. That failure
      // never reaches the message at the end of this method.
      id = R.id.impactHeaderContainer;
      View impactHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (impactHeaderContainer == null) {
        break missingId;
      }
      LayoutImpactHeaderBinding binding_impactHeaderContainer = LayoutImpactHeaderBinding.bind(impactHeaderContainer);

      id = R.id.impactRecyclerView;
      RecyclerView impactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (impactRecyclerView == null) {
        break missingId;
      }

      // Taken from rootView itself rather than searched for, so id is not set and this step cannot
      // break out of the block.
      CoordinatorLayout impactView = (CoordinatorLayout) rootView;

      // This lookup runs after the nested header bind. If it fails, the header binding already
      // built is dropped, and R.id.nextCampaignCaption is reported.
      id = R.id.nextCampaignCaption;
      TextView nextCampaignCaption = ViewBindings.findChildViewById(rootView, id);
      if (nextCampaignCaption == null) {
        break missingId;
      }

      return new LayoutImpactBinding((CoordinatorLayout) rootView, bottomDivider,
          currentCampaignCaption, handlebar, headerContainer, binding_impactHeaderContainer,
          impactRecyclerView, impactView, nextCampaignCaption);
    }
    // id holds whichever lookup broke out, for example R.id.impactRecyclerView when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
