/*
 * Binds the profile campaigns layout, a LinearLayout root holding a header text, a ViewPager2 of
 * pages and a WormDotsIndicator. Callers either inflate or pass an existing root to bind. bind
 * resolves the three children in order and throws an exception naming the first id it cannot find.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutProfileCampaignsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final WormDotsIndicator pageIndicator;

  @NonNull
  public final ViewPager2 profileCampaignsViewPager;

  private LayoutProfileCampaignsBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView header, @NonNull WormDotsIndicator pageIndicator,
      @NonNull ViewPager2 profileCampaignsViewPager) {
    this.rootView = rootView;
    this.header = header;
    this.pageIndicator = pageIndicator;
    this.profileCampaignsViewPager = profileCampaignsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the returned root is the layout's own LinearLayout.
    // That root is attached afterwards when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_profile_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCampaignsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the child that was null.
    // header is checked first, then pageIndicator, then the pager.
    missingId: {
      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      WormDotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.profileCampaignsViewPager;
      ViewPager2 profileCampaignsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileCampaignsViewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new LayoutProfileCampaignsBinding((LinearLayout) rootView, header, pageIndicator,
          profileCampaignsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
