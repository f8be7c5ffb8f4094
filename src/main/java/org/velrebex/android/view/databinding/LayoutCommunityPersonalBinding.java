/*
 * Wraps the scrolling layout of a personal community page and holds typed references to one
 * button, two text views and three nested carousel bindings, so callers need no repeated id
 * lookups. An instance is obtained only through inflate, which builds the view tree and hands it
 * to bind, or by calling bind on a tree that already exists. bind resolves every required child in
 * a fixed order. It either returns a fully populated instance or throws an exception naming the
 * first id it could not find.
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
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutCommunityPersonalBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns. bind obtains it by casting its argument, not by
   * an id lookup, and does so only after all six lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TranslationButton createChallengeButton;

  /**
   * Holds a nested binding for an included carousel rather than a raw view. The same type also
   * backs personalCarousel and supportedCarousel.
   */
  @NonNull
  public final CarouselChallengeBinding friendsCarousel;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final TranslationTextView noChallengeText;

  @NonNull
  public final CarouselChallengeBinding personalCarousel;

  @NonNull
  public final CarouselChallengeBinding supportedCarousel;

  /**
   * Private, so instances exist only after bind has checked every child. Three parameters share
   * the carousel type and two share the text view type, so swapping arguments of the same type
   * would still compile.
   */
  private LayoutCommunityPersonalBinding(@NonNull ScrollView rootView,
      @NonNull TranslationButton createChallengeButton,
      @NonNull CarouselChallengeBinding friendsCarousel, @NonNull TranslationTextView header,
      @NonNull TranslationTextView noChallengeText,
      @NonNull CarouselChallengeBinding personalCarousel,
      @NonNull CarouselChallengeBinding supportedCarousel) {
    this.rootView = rootView;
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
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so the parent only supplies layout parameters. The
   * root is then added by hand when attachToParent is true, which requires a non-null parent or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutCommunityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_community_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id. For each of the three carousels, it passes the found
   * container to CarouselChallengeBinding.bind so the included layout is bound as well.
   */
  @NonNull
  public static LayoutCommunityPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.createChallengeButton;
      TranslationButton createChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (createChallengeButton == null) {
        break missingId;
      }

      id = R.id.friendsCarousel;
      View friendsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (friendsCarousel == null) {
        break missingId;
      }
      // The container is bound as soon as it is found, so this nested bind runs even if a later
      // lookup in this method then fails.
      CarouselChallengeBinding binding_friendsCarousel = CarouselChallengeBinding.bind(friendsCarousel);

      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noChallengeText;
      TranslationTextView noChallengeText = ViewBindings.findChildViewById(rootView, id);
      if (noChallengeText == null) {
        break missingId;
      }

      id = R.id.personalCarousel;
      View personalCarousel = ViewBindings.findChildViewById(rootView, id);
      if (personalCarousel == null) {
        break missingId;
      }
      CarouselChallengeBinding binding_personalCarousel = CarouselChallengeBinding.bind(personalCarousel);

      id = R.id.supportedCarousel;
      View supportedCarousel = ViewBindings.findChildViewById(rootView, id);
      if (supportedCarousel == null) {
        break missingId;
      }
      CarouselChallengeBinding binding_supportedCarousel = CarouselChallengeBinding.bind(supportedCarousel);

      // Reached only when all six lookups succeeded. The cast assumes the layout's root is a
      // ScrollView and throws ClassCastException otherwise.
      return new LayoutCommunityPersonalBinding((ScrollView) rootView, createChallengeButton,
          binding_friendsCarousel, header, noChallengeText, binding_personalCarousel,
          binding_supportedCarousel);
    }
    // id still holds the value set just before the failed lookup. If both header and
    // noChallengeText were missing, the message names header. getResourceName turns the id into
    // the "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
