/*
 * Wraps the inflated featured community content, exposing the share button directly and the
 * spotlight card and three carousels through their own nested bindings. The inflate overloads
 * build the view tree and pass it to bind, which searches for five ids in a fixed order, wraps
 * each included layout as soon as it is found, and stops at the first id it cannot find, throwing
 * with that id's resource name.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

/**
 * Binds R.layout.layout_community_featured, the featured community tab's content
 * (FragmentCommunityFeaturedBinding.contentLayout): the spotlight challenge and its share button,
 * the partners carousel and the trending and recommended challenge carousels.
 */
public final class LayoutCommunityFeaturedBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so the layout's top element must be one or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CarouselPartnerBinding partnersCarousel;

  @NonNull
  public final CarouselChallengeBinding recommendedCarousel;

  @NonNull
  public final TranslationButton shareChallengeButton;

  @NonNull
  public final CardChallengeBinding spotlightChallenge;

  @NonNull
  public final CarouselChallengeBinding trendingCarousel;

  private LayoutCommunityFeaturedBinding(@NonNull ScrollView rootView,
      @NonNull CarouselPartnerBinding partnersCarousel,
      @NonNull CarouselChallengeBinding recommendedCarousel,
      @NonNull TranslationButton shareChallengeButton,
      @NonNull CardChallengeBinding spotlightChallenge,
      @NonNull CarouselChallengeBinding trendingCarousel) {
    this.rootView = rootView;
    this.partnersCarousel = partnersCarousel;
    this.recommendedCarousel = recommendedCarousel;
    this.shareChallengeButton = shareChallengeButton;
    this.spotlightChallenge = spotlightChallenge;
    this.trendingCarousel = trendingCarousel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent; when attachToParent is true, addView attaches it afterwards, and bind then runs on
    // that root.
    View root = inflater.inflate(R.layout.layout_community_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityFeaturedBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the first id not found: with
    // partnersCarousel present and recommendedCarousel absent, the message names
    // recommendedCarousel and the later ids are never searched.
    int id;
    missingId: {
      id = R.id.partnersCarousel;
      View partnersCarousel = ViewBindings.findChildViewById(rootView, id);
      if (partnersCarousel == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their view is found, before the remaining lookups
      // succeed or fail.
      CarouselPartnerBinding binding_partnersCarousel = CarouselPartnerBinding.bind(partnersCarousel);

      id = R.id.recommendedCarousel;
      View recommendedCarousel = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCarousel == null) {
        break missingId;
      }
      CarouselChallengeBinding binding_recommendedCarousel = CarouselChallengeBinding.bind(recommendedCarousel);

      id = R.id.shareChallengeButton;
      // The button is kept as found, with no nested binding.
      TranslationButton shareChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (shareChallengeButton == null) {
        break missingId;
      }

      id = R.id.spotlightChallenge;
      View spotlightChallenge = ViewBindings.findChildViewById(rootView, id);
      if (spotlightChallenge == null) {
        break missingId;
      }
      CardChallengeBinding binding_spotlightChallenge = CardChallengeBinding.bind(spotlightChallenge);

      id = R.id.trendingCarousel;
      View trendingCarousel = ViewBindings.findChildViewById(rootView, id);
      if (trendingCarousel == null) {
        break missingId;
      }
      CarouselChallengeBinding binding_trendingCarousel = CarouselChallengeBinding.bind(trendingCarousel);

      return new LayoutCommunityFeaturedBinding((ScrollView) rootView, binding_partnersCarousel,
          binding_recommendedCarousel, shareChallengeButton, binding_spotlightChallenge,
          binding_trendingCarousel);
    }
    // Reached only after a break; getResourceName gives the readable name of the stored id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
