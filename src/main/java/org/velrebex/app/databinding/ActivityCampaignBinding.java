/*
 * Binds the activity_campaign layout, a CoordinatorLayout root with an app bar, collapsing
 * toolbar, header image and text, a content state view and a button inside a container, into a
 * holder of typed fields. Both inflate overloads build the tree and hand it to bind. bind finds
 * each child by ID in field order and constructs the holder only after all eight are present.
 * Otherwise it throws naming the first missing ID.
 */
package org.velrebex.app.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;
import org.velrebex.app.ui.ContentStateView;

public final class ActivityCampaignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout campaignAppBar;

  @NonNull
  public final CollapsingToolbarLayout campaignCollapsingToolbar;

  @NonNull
  public final ContentStateView campaignContentView;

  /**
   * Found by ID independently of campaignGiveCta, so bind does not check that the button is
   * actually nested inside this container.
   */
  @NonNull
  public final FrameLayout campaignCtaContainer;

  @NonNull
  public final TranslationButton campaignGiveCta;

  @NonNull
  public final TextView campaignHeaderText;

  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final MaterialToolbar campaignToolbar;

  private ActivityCampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout campaignAppBar,
      @NonNull CollapsingToolbarLayout campaignCollapsingToolbar,
      @NonNull ContentStateView campaignContentView, @NonNull FrameLayout campaignCtaContainer,
      @NonNull TranslationButton campaignGiveCta, @NonNull TextView campaignHeaderText,
      @NonNull ImageView campaignImage, @NonNull MaterialToolbar campaignToolbar) {
    this.rootView = rootView;
    this.campaignAppBar = campaignAppBar;
    this.campaignCollapsingToolbar = campaignCollapsingToolbar;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only determines layout parameters because attachToRoot is false. The
    // root joins the parent on the next lines, and only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // Each step sets id before the lookup, so a break leaves id on the view that was not found. If
    // campaignImage is the first missing view, the message ends in a resource name of the form
    // package:id/campaignImage, and campaignToolbar is never searched.
    missingId: {
      id = R.id.campaignAppBar;
      AppBarLayout campaignAppBar = rootView.findViewById(id);
      if (campaignAppBar == null) {
        break missingId;
      }

      id = R.id.campaignCollapsingToolbar;
      CollapsingToolbarLayout campaignCollapsingToolbar = rootView.findViewById(id);
      if (campaignCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.campaignContentView;
      ContentStateView campaignContentView = rootView.findViewById(id);
      if (campaignContentView == null) {
        break missingId;
      }

      id = R.id.campaignCtaContainer;
      FrameLayout campaignCtaContainer = rootView.findViewById(id);
      if (campaignCtaContainer == null) {
        break missingId;
      }

      id = R.id.campaignGiveCta;
      TranslationButton campaignGiveCta = rootView.findViewById(id);
      if (campaignGiveCta == null) {
        break missingId;
      }

      id = R.id.campaignHeaderText;
      TextView campaignHeaderText = rootView.findViewById(id);
      if (campaignHeaderText == null) {
        break missingId;
      }

      id = R.id.campaignImage;
      ImageView campaignImage = rootView.findViewById(id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.campaignToolbar;
      MaterialToolbar campaignToolbar = rootView.findViewById(id);
      if (campaignToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed; the eight children are
      // passed in the order the constructor declares them.
      return new ActivityCampaignBinding((CoordinatorLayout) rootView, campaignAppBar,
          campaignCollapsingToolbar, campaignContentView, campaignCtaContainer, campaignGiveCta,
          campaignHeaderText, campaignImage, campaignToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
