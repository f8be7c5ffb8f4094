/*
 * Binds the featured community screen: a ScrollView holding a translated header, a share button
 * and four included layouts. The includes are a partner carousel, two challenge carousels and a
 * spotlight challenge card. Each include is found as a plain view by id and then wrapped by its
 * own binding class, so the nested fields give access to its inner views. Both inflate overloads
 * finish in bind, which walks the six ids in a fixed order and throws, naming the first absent
 * one, instead of returning a partial binding.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutCommunityFeaturedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final CarouselPartnerBinding partnersCarousel;

  /**
   * recommendedCarousel and trendingCarousel share the CarouselChallengeBinding type and differ
   * only by the id each was found under. If both includes had one id, findViewById would return
   * the same view for both fields.
   */
  @NonNull
  public final CarouselChallengeBinding recommendedCarousel;

  @NonNull
  public final TranslationButton shareChallengeButton;

  @NonNull
  public final CardChallengeBinding spotlightChallenge;

  @NonNull
  public final CarouselChallengeBinding trendingCarousel;

  private LayoutCommunityFeaturedBinding(@NonNull ScrollView rootView,
      @NonNull TranslationTextView header, @NonNull CarouselPartnerBinding partnersCarousel,
      @NonNull CarouselChallengeBinding recommendedCarousel,
      @NonNull TranslationButton shareChallengeButton,
      @NonNull CardChallengeBinding spotlightChallenge,
      @NonNull CarouselChallengeBinding trendingCarousel) {
    this.rootView = rootView;
    this.header = header;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_community_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityFeaturedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if header and partnersCarousel are found but recommendedCarousel is missing, the
    // break keeps id at R.id.recommendedCarousel. The partner binding already created is dropped
    // when the exception is thrown.
    missingId: {
      id = R.id.header;
      TranslationTextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.partnersCarousel;
      View partnersCarousel = rootView.findViewById(id);
      if (partnersCarousel == null) {
        break missingId;
      }
      // Each include is wrapped right after it is found, so a failure inside a nested bind
      // surfaces before the later ids are checked.
      CarouselPartnerBinding binding_partnersCarousel = CarouselPartnerBinding.bind(partnersCarousel);

      id = R.id.recommendedCarousel;
      View recommendedCarousel = rootView.findViewById(id);
      if (recommendedCarousel == null) {
        break missingId;
      }
      CarouselChallengeBinding binding_recommendedCarousel = CarouselChallengeBinding.bind(recommendedCarousel);

      id = R.id.shareChallengeButton;
      TranslationButton shareChallengeButton = rootView.findViewById(id);
      if (shareChallengeButton == null) {
        break missingId;
      }

      id = R.id.spotlightChallenge;
      View spotlightChallenge = rootView.findViewById(id);
      if (spotlightChallenge == null) {
        break missingId;
      }
      CardChallengeBinding binding_spotlightChallenge = CardChallengeBinding.bind(spotlightChallenge);

      id = R.id.trendingCarousel;
      View trendingCarousel = rootView.findViewById(id);
      if (trendingCarousel == null) {
        break missingId;
      }
      CarouselChallengeBinding binding_trendingCarousel = CarouselChallengeBinding.bind(trendingCarousel);

      // The root must be a ScrollView for this cast to succeed; any other root type throws
      // ClassCastException.
      return new LayoutCommunityFeaturedBinding((ScrollView) rootView, header,
          binding_partnersCarousel, binding_recommendedCarousel, shareChallengeButton,
          binding_spotlightChallenge, binding_trendingCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
