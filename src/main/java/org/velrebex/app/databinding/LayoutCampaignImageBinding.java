/*
 * Caches the four views of the campaign image section under a ConstraintLayout root: a
 * TranslationTextView header, a WormDotsIndicator from the dots-indicator library, a RecyclerView
 * and a ViewPager2. LayoutCampaignBinding binds it from the view under layoutCampaignImage, and it
 * can also be made directly through inflate or bind. bind checks the ids in declaration order and
 * stops at the first missing one with a NullPointerException naming it. The binding only holds
 * these views.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutCampaignImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView campaignGalleryHeader;

  /**
   * Typed as the library's WormDotsIndicator class. The lookup in bind casts to it, so another
   * view class under this id gives ClassCastException.
   */
  @NonNull
  public final WormDotsIndicator campaignPageIndicator;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final ViewPager2 campaignViewPager;

  private LayoutCampaignImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView campaignGalleryHeader,
      @NonNull WormDotsIndicator campaignPageIndicator, @NonNull RecyclerView campaignRecyclerView,
      @NonNull ViewPager2 campaignViewPager) {
    this.rootView = rootView;
    this.campaignGalleryHeader = campaignGalleryHeader;
    this.campaignPageIndicator = campaignPageIndicator;
    this.campaignRecyclerView = campaignRecyclerView;
    this.campaignViewPager = campaignViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the section root is returned; a parent, when given, supplies layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_campaign_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.campaignGalleryHeader;
      TranslationTextView campaignGalleryHeader = rootView.findViewById(id);
      if (campaignGalleryHeader == null) {
        break missingId;
      }

      id = R.id.campaignPageIndicator;
      WormDotsIndicator campaignPageIndicator = rootView.findViewById(id);
      if (campaignPageIndicator == null) {
        break missingId;
      }

      id = R.id.campaignRecyclerView;
      RecyclerView campaignRecyclerView = rootView.findViewById(id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaignViewPager;
      // Checked last, so a layout missing both the RecyclerView and the pager reports
      // campaignRecyclerView.
      ViewPager2 campaignViewPager = rootView.findViewById(id);
      if (campaignViewPager == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new LayoutCampaignImageBinding((ConstraintLayout) rootView, campaignGalleryHeader,
          campaignPageIndicator, campaignRecyclerView, campaignViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
