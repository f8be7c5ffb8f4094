/*
 * Binds the featured-campaigns dashboard section, rooted at a ConstraintLayout, to six typed
 * children: a nested ConstraintLayout, the campaigns RecyclerView, the featured text, a goal
 * count, a LinearLayout header container and a see-all button. inflate creates the tree from the
 * matching layout and passes it to bind, which can also be called on an existing root. bind finds
 * the children in field order. It either builds the holder with all six or throws on the first
 * absent ID.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

/**
 * Every child field is non-null once a binding exists, because bind throws rather than building a
 * partial holder.
 */
public final class LayoutDashboardFeaturedCampaignsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoryConstraint;

  @NonNull
  public final RecyclerView featuredCampaignsRecyclerView;

  @NonNull
  public final TextView featuredText;

  @NonNull
  public final TranslationTextView goalCount;

  /**
   * The layout ID for this view is header_container while the field is headerContainer, and the
   * lookup below uses the layout ID.
   */
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TranslationButton seeAllButton;

  private LayoutDashboardFeaturedCampaignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryConstraint,
      @NonNull RecyclerView featuredCampaignsRecyclerView, @NonNull TextView featuredText,
      @NonNull TranslationTextView goalCount, @NonNull LinearLayout headerContainer,
      @NonNull TranslationButton seeAllButton) {
    this.rootView = rootView;
    this.categoryConstraint = categoryConstraint;
    this.featuredCampaignsRecyclerView = featuredCampaignsRecyclerView;
    this.featuredText = featuredText;
    this.goalCount = goalCount;
    this.headerContainer = headerContainer;
    this.seeAllButton = seeAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardFeaturedCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardFeaturedCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ConstraintLayout root even when a parent
    // is given. The parent is used only for layout params, and the root is attached below only on
    // request.
    View root = inflater.inflate(R.layout.layout_dashboard_featured_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardFeaturedCampaignsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id on the failing child. For instance,
    // if only seeAllButton is absent, the first five lookups succeed and the message names
    // R.id.seeAllButton.
    missingId: {
      id = R.id.categoryConstraint;
      ConstraintLayout categoryConstraint = ViewBindings.findChildViewById(rootView, id);
      if (categoryConstraint == null) {
        break missingId;
      }

      id = R.id.featuredCampaignsRecyclerView;
      RecyclerView featuredCampaignsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredCampaignsRecyclerView == null) {
        break missingId;
      }

      id = R.id.featuredText;
      TextView featuredText = ViewBindings.findChildViewById(rootView, id);
      if (featuredText == null) {
        break missingId;
      }

      id = R.id.goalCount;
      TranslationTextView goalCount = ViewBindings.findChildViewById(rootView, id);
      if (goalCount == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      TranslationButton seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutDashboardFeaturedCampaignsBinding((ConstraintLayout) rootView,
          categoryConstraint, featuredCampaignsRecyclerView, featuredText, goalCount,
          headerContainer, seeAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
