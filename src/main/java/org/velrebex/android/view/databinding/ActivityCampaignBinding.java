/*
 * Turns the activity_campaign layout into one object whose public fields are its nine required
 * child views. One of them is the included campaign content, wrapped in LayoutCampaignBinding.
 * inflate builds the tree and hands it to bind. bind looks up each child by id in a fixed order
 * and throws at the first one that is absent. Otherwise it passes all of them, with the
 * CoordinatorLayout root, to the private constructor. No field is null once an instance exists,
 * because construction happens only after every lookup succeeded.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.android.view.core.GiveButton;

public final class ActivityCampaignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout campaignAppBar;

  @NonNull
  public final CollapsingToolbarLayout campaignCollapsingToolbar;

  /**
   * Unlike the other fields, this is a binding for the included layout rather than a view itself.
   */
  @NonNull
  public final LayoutCampaignBinding campaignContent;

  @NonNull
  public final ContentStateView campaignContentView;

  @NonNull
  public final FrameLayout campaignCtaContainer;

  @NonNull
  public final GiveButton campaignGiveCta;

  @NonNull
  public final TextView campaignHeaderText;

  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final MaterialToolbar campaignToolbar;

  private ActivityCampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout campaignAppBar,
      @NonNull CollapsingToolbarLayout campaignCollapsingToolbar,
      @NonNull LayoutCampaignBinding campaignContent,
      @NonNull ContentStateView campaignContentView,
      @NonNull FrameLayout campaignCtaContainer, @NonNull GiveButton campaignGiveCta,
      @NonNull TextView campaignHeaderText, @NonNull ImageView campaignImage,
      @NonNull MaterialToolbar campaignToolbar) {
    this.rootView = rootView;
    this.campaignAppBar = campaignAppBar;
    this.campaignCollapsingToolbar = campaignCollapsingToolbar;
    this.campaignContent = campaignContent;
    this.campaignContentView = campaignContentView;
    this.campaignCtaContainer = campaignCtaContainer;
    this.campaignGiveCta = campaignGiveCta;
    this.campaignHeaderText = campaignHeaderText;
    this.campaignImage = campaignImage;
    this.campaignToolbar = campaignToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of the inflater call. When requested, it happens through
    // parent.addView before binding, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit: every failed lookup breaks out of it to the shared
    // throw below, while success returns from inside it.
    missingId: {
      id = R.id.campaignAppBar;
      AppBarLayout campaignAppBar = ViewBindings.findChildViewById(rootView, id);
      if (campaignAppBar == null) {
        break missingId;
      }

      id = R.id.campaignCollapsingToolbar;
      CollapsingToolbarLayout campaignCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (campaignCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.campaignContent;
      // Fetched as a plain View because the content is an included layout. It is wrapped right
      // after, before the remaining lookups run.
      View campaignContent = ViewBindings.findChildViewById(rootView, id);
      if (campaignContent == null) {
        break missingId;
      }
      LayoutCampaignBinding binding_campaignContent = LayoutCampaignBinding.bind(campaignContent);

      id = R.id.campaignContentView;
      ContentStateView campaignContentView = ViewBindings.findChildViewById(rootView, id);
      if (campaignContentView == null) {
        break missingId;
      }

      id = R.id.campaignCtaContainer;
      FrameLayout campaignCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignCtaContainer == null) {
        break missingId;
      }

      id = R.id.campaignGiveCta;
      GiveButton campaignGiveCta = ViewBindings.findChildViewById(rootView, id);
      if (campaignGiveCta == null) {
        break missingId;
      }

      id = R.id.campaignHeaderText;
      TextView campaignHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeaderText == null) {
        break missingId;
      }

      id = R.id.campaignImage;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.campaignToolbar;
      MaterialToolbar campaignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root is cast to CoordinatorLayout, which throws
      // ClassCastException if bind was given a view of another type.
      return new ActivityCampaignBinding((CoordinatorLayout) rootView, campaignAppBar,
          campaignCollapsingToolbar, binding_campaignContent, campaignContentView,
          campaignCtaContainer, campaignGiveCta, campaignHeaderText, campaignImage,
          campaignToolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // campaignGiveCta is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
