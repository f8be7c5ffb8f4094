/*
 * Binds the dashboard carousel layout, whose root is a LinearLayout, to typed fields for its
 * ViewPager2, its header text and its worm-dot page indicator. Both inflate overloads end in bind,
 * and callers can also call bind on a view they inflated themselves. bind finds the three children
 * by ID in a fixed order and builds the holder only when all three are present. Otherwise it
 * throws an exception that names the first missing ID.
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

public final class LayoutDashboardCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 carouselViewPager;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final WormDotsIndicator pageIndicator;

  private LayoutDashboardCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 carouselViewPager, @NonNull TranslationTextView header,
      @NonNull WormDotsIndicator pageIndicator) {
    this.rootView = rootView;
    this.carouselViewPager = carouselViewPager;
    this.header = header;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that fit that parent.
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // and the root is attached separately below. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dashboard_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardCarouselBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and reaches the error code below. For example, if
    // the pager and header are found but pageIndicator is not, id still holds R.id.pageIndicator
    // and the message names it.
    missingId: {
      id = R.id.carouselViewPager;
      ViewPager2 carouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewPager == null) {
        break missingId;
      }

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

      return new LayoutDashboardCarouselBinding((LinearLayout) rootView, carouselViewPager, header,
          pageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
