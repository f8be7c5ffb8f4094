/*
 * Gives typed access to the seven views of the gift home card. inflate adds the layout into the
 * supplied parent and binds against that parent, so the parent becomes the binding's root. bind on
 * its own works on any view tree that contains the ids. Lookups run in a fixed order, and the
 * first missing id stops the search and is reported by resource name in a NullPointerException.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;
import org.velrebex.app.ui.video.STMVideoView;

public final class LayoutHomecardGiftBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created by the inflation.
   */
  @NonNull
  private final View rootView;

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
  public final STMVideoView homeCardVideo;

  @NonNull
  public final TranslationButton sendGiftButton;

  private LayoutHomecardGiftBinding(@NonNull View rootView,
      @NonNull FrameLayout frontVisualContainer, @NonNull TextView giftTagLine,
      @NonNull TextView giftTitle, @NonNull ImageView headerImageView,
      @NonNull LinearLayout homeCardContainer, @NonNull STMVideoView homeCardVideo,
      @NonNull TranslationButton sendGiftButton) {
    this.rootView = rootView;
    this.frontVisualContainer = frontVisualContainer;
    this.giftTagLine = giftTagLine;
    this.giftTitle = giftTitle;
    this.headerImageView = headerImageView;
    this.homeCardContainer = homeCardContainer;
    this.homeCardVideo = homeCardVideo;
    this.sendGiftButton = sendGiftButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null. Inflating into it attaches the new views at once, so the caller must
   * not add them to it again.
   */
  @NonNull
  public static LayoutHomecardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The returned view is ignored because bind runs on parent.
    inflater.inflate(R.layout.layout_homecard_gift, parent);
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so it can be the parent from inflate or any other view holding
   * these ids.
   */
  @NonNull
  public static LayoutHomecardGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order here decides which id is named when several are missing; frontVisualContainer is
      // checked first.
      id = R.id.frontVisualContainer;
      FrameLayout frontVisualContainer = rootView.findViewById(id);
      if (frontVisualContainer == null) {
        break missingId;
      }

      id = R.id.giftTagLine;
      TextView giftTagLine = rootView.findViewById(id);
      if (giftTagLine == null) {
        break missingId;
      }

      id = R.id.giftTitle;
      TextView giftTitle = rootView.findViewById(id);
      if (giftTitle == null) {
        break missingId;
      }

      // The same id constant is used by the other home card bindings. findViewById searches only
      // rootView and its descendants, so which view is returned depends on the tree passed in.
      id = R.id.headerImageView;
      ImageView headerImageView = rootView.findViewById(id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.homeCardContainer;
      LinearLayout homeCardContainer = rootView.findViewById(id);
      if (homeCardContainer == null) {
        break missingId;
      }

      id = R.id.homeCardVideo;
      STMVideoView homeCardVideo = rootView.findViewById(id);
      if (homeCardVideo == null) {
        break missingId;
      }

      id = R.id.sendGiftButton;
      TranslationButton sendGiftButton = rootView.findViewById(id);
      if (sendGiftButton == null) {
        break missingId;
      }

      // Reached only once all seven views have been found.
      return new LayoutHomecardGiftBinding(rootView, frontVisualContainer, giftTagLine, giftTitle,
          headerImageView, homeCardContainer, homeCardVideo, sendGiftButton);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
