/*
 * Binds the personal community screen: a ScrollView holding two translated buttons, a translated
 * header, a translated no-challenge text and three challenge carousels for friends, personal and
 * supported challenges. Each carousel is an included layout, found as a View and wrapped by
 * CarouselChallengeBinding so its inner views are reachable from the field. inflate builds the
 * tree and passes the root to bind. bind looks up the seven ids in field order and throws on the
 * first one it cannot find.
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

public final class LayoutCommunityPersonalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TranslationButton accessTeamsButton;

  @NonNull
  public final TranslationButton createChallengeButton;

  @NonNull
  public final CarouselChallengeBinding friendsCarousel;

  @NonNull
  public final TranslationTextView header;

  /**
   * bind leaves this text's visibility as inflated; showing or hiding it is up to the code that
   * uses this binding.
   */
  @NonNull
  public final TranslationTextView noChallengeText;

  @NonNull
  public final CarouselChallengeBinding personalCarousel;

  @NonNull
  public final CarouselChallengeBinding supportedCarousel;

  private LayoutCommunityPersonalBinding(@NonNull ScrollView rootView,
      @NonNull TranslationButton accessTeamsButton,
      @NonNull TranslationButton createChallengeButton,
      @NonNull CarouselChallengeBinding friendsCarousel, @NonNull TranslationTextView header,
      @NonNull TranslationTextView noChallengeText,
      @NonNull CarouselChallengeBinding personalCarousel,
      @NonNull CarouselChallengeBinding supportedCarousel) {
    this.rootView = rootView;
    this.accessTeamsButton = accessTeamsButton;
    this.createChallengeButton = createChallengeButton;
    this.friendsCarousel = friendsCarousel;
    this.header = header;
    this.noChallengeText = noChallengeText;
    this.personalCarousel = personalCarousel;
    this.supportedCarousel = supportedCarousel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params. attachToParent is false, so the null
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_community_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookup order matters only for the error. With both header and supportedCarousel missing, the
    // break happens at header, so the message names header alone.
    missingId: {
      id = R.id.accessTeamsButton;
      TranslationButton accessTeamsButton = rootView.findViewById(id);
      if (accessTeamsButton == null) {
        break missingId;
      }

      id = R.id.createChallengeButton;
      TranslationButton createChallengeButton = rootView.findViewById(id);
      if (createChallengeButton == null) {
        break missingId;
      }

      id = R.id.friendsCarousel;
      View friendsCarousel = rootView.findViewById(id);
      if (friendsCarousel == null) {
        break missingId;
      }
      // Each carousel is wrapped as soon as it is found. The three carousels share one binding
      // type and are told apart only by their ids.
      CarouselChallengeBinding binding_friendsCarousel = CarouselChallengeBinding.bind(friendsCarousel);

      id = R.id.header;
      TranslationTextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noChallengeText;
      TranslationTextView noChallengeText = rootView.findViewById(id);
      if (noChallengeText == null) {
        break missingId;
      }

      id = R.id.personalCarousel;
      View personalCarousel = rootView.findViewById(id);
      if (personalCarousel == null) {
        break missingId;
      }
      CarouselChallengeBinding binding_personalCarousel = CarouselChallengeBinding.bind(personalCarousel);

      id = R.id.supportedCarousel;
      View supportedCarousel = rootView.findViewById(id);
      if (supportedCarousel == null) {
        break missingId;
      }
      CarouselChallengeBinding binding_supportedCarousel = CarouselChallengeBinding.bind(supportedCarousel);

      // The cast requires a ScrollView root; any other root type throws ClassCastException, once
      // every lookup has succeeded.
      return new LayoutCommunityPersonalBinding((ScrollView) rootView, accessTeamsButton,
          createChallengeButton, binding_friendsCarousel, header, noChallengeText,
          binding_personalCarousel, binding_supportedCarousel);
    }
    // getResourceName yields a package:type/name string, for example one ending in
    // id/noChallengeText, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
