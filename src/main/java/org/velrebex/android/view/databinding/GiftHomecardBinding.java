/*
 * Binds the gift_homecard layout, a MaterialCardView holding the gift title, tag line, header
 * image, send button, a front visual container and a ViewStub. Either inflate overload inflates
 * the layout and passes the root to bind. bind resolves the eight required children in a fixed
 * order, stopping at the first one that is missing. The resulting object only holds these
 * references; getRoot returns the card for adding to a hierarchy.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.SlidingOverlayLayout;

public final class GiftHomecardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout frontVisualContainer;

  @NonNull
  public final TextView giftTagLine;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final LinearLayout homeCardContainer;

  @NonNull
  public final SlidingOverlayLayout homeCardGiftView;

  @NonNull
  public final TranslationButton sendGiftButton;

  @NonNull
  public final ViewStub videoStub;

  private GiftHomecardBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout frontVisualContainer, @NonNull TextView giftTagLine,
      @NonNull TextView giftTitle, @NonNull ImageView headerImageView,
      @NonNull LinearLayout homeCardContainer, @NonNull SlidingOverlayLayout homeCardGiftView,
      @NonNull TranslationButton sendGiftButton, @NonNull ViewStub videoStub) {
    this.rootView = rootView;
    this.frontVisualContainer = frontVisualContainer;
    this.giftTagLine = giftTagLine;
    this.giftTitle = giftTitle;
    this.headerImageView = headerImageView;
    this.homeCardContainer = homeCardContainer;
    this.homeCardGiftView = homeCardGiftView;
    this.sendGiftButton = sendGiftButton;
    this.videoStub = videoStub;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftHomecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the card gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftHomecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent. Attaching is
    // done by hand only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.gift_homecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftHomecardBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which id failed.
    int id;
    // A null from any lookup breaks out of this block past the constructor call. For example, if
    // giftTitle is missing, the frontVisualContainer and giftTagLine found earlier are discarded,
    // and id is left at R.id.giftTitle for the message below.
    missingId: {
      id = R.id.frontVisualContainer;
      FrameLayout frontVisualContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontVisualContainer == null) {
        break missingId;
      }

      id = R.id.giftTagLine;
      TextView giftTagLine = ViewBindings.findChildViewById(rootView, id);
      if (giftTagLine == null) {
        break missingId;
      }

      id = R.id.giftTitle;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.homeCardContainer;
      LinearLayout homeCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCardContainer == null) {
        break missingId;
      }

      id = R.id.homeCardGiftView;
      SlidingOverlayLayout homeCardGiftView = ViewBindings.findChildViewById(rootView, id);
      if (homeCardGiftView == null) {
        break missingId;
      }

      id = R.id.sendGiftButton;
      TranslationButton sendGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftButton == null) {
        break missingId;
      }

      id = R.id.videoStub;
      ViewStub videoStub = ViewBindings.findChildViewById(rootView, id);
      if (videoStub == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new GiftHomecardBinding((MaterialCardView) rootView, frontVisualContainer, giftTagLine,
          giftTitle, headerImageView, homeCardContainer, homeCardGiftView, sendGiftButton,
          videoStub);
    }
    // Converts the failing id into its resource name, so the NullPointerException message reads as
    // the layout's id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
