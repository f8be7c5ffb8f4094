/*
 * Holds typed references to a campaign image layout: a ConstraintLayout root with a
 * TranslationTextView header, a WormDotsIndicator, a RecyclerView and a ViewPager2. Both inflate
 * overloads build the tree from R.layout.layout_campaign_image and hand it to bind. bind resolves
 * the four children by id and builds the binding only when none of them is missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutCampaignImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView campaignGalleryHeader;

  @NonNull
  public final WormDotsIndicator campaignPageIndicator;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final ViewPager2 campaignViewPager;

  private LayoutCampaignImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView campaignGalleryHeader,
      @NonNull WormDotsIndicator campaignPageIndicator,
      @NonNull RecyclerView campaignRecyclerView, @NonNull ViewPager2 campaignViewPager) {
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
    // Delegates with a null parent and attachToParent false. The parent-less overload therefore
    // never reaches the addView call that would fail on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. When attachToParent
    // is true the root is added explicitly, and bind then runs on that same root.
    View root = inflater.inflate(R.layout.layout_campaign_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignImageBinding bind(@NonNull View rootView) {
    int id;
    // There are four lookups in a fixed order. The first null result breaks out with id still set
    // to that view's id, so the views after it are not searched.
    missingId: {
      id = R.id.campaignGalleryHeader;
      TranslationTextView campaignGalleryHeader = ViewBindings.findChildViewById(rootView, id);
      if (campaignGalleryHeader == null) {
        break missingId;
      }

      id = R.id.campaignPageIndicator;
      WormDotsIndicator campaignPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageIndicator == null) {
        break missingId;
      }

      id = R.id.campaignRecyclerView;
      RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaignViewPager;
      ViewPager2 campaignViewPager = ViewBindings.findChildViewById(rootView, id);
      if (campaignViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is any type other than ConstraintLayout.
      return new LayoutCampaignImageBinding((ConstraintLayout) rootView, campaignGalleryHeader,
          campaignPageIndicator, campaignRecyclerView, campaignViewPager);
    }
    // A missing pager, for example, gives a message ending in id/campaignViewPager, because
    // getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
