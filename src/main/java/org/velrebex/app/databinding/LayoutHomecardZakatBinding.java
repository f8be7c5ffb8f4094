/*
 * Holds typed references to the seven views of the layout_homecard_zakat layout, so callers read
 * fields instead of calling findViewById again. inflate places the layout's views straight into
 * the given parent and then calls bind on that parent, so the parent itself becomes the root. bind
 * looks up the ids in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. The private constructor means every instance comes from
 * bind, with all seven fields non-null.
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

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;
import org.velrebex.app.ui.video.STMVideoView;

public final class LayoutHomecardZakatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frontVisualContainer;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final LinearLayout homeCardContainer;

  @NonNull
  public final STMVideoView homeCardVideo;

  @NonNull
  public final TranslationButton zakatCta;

  @NonNull
  public final TextView zakatTagLine;

  @NonNull
  public final TextView zakatTitle;

  private LayoutHomecardZakatBinding(@NonNull View rootView,
      @NonNull FrameLayout frontVisualContainer, @NonNull ImageView headerImageView,
      @NonNull LinearLayout homeCardContainer, @NonNull STMVideoView homeCardVideo,
      @NonNull TranslationButton zakatCta, @NonNull TextView zakatTagLine,
      @NonNull TextView zakatTitle) {
    this.rootView = rootView;
    this.frontVisualContainer = frontVisualContainer;
    this.headerImageView = headerImageView;
    this.homeCardContainer = homeCardContainer;
    this.homeCardVideo = homeCardVideo;
    this.zakatCta = zakatCta;
    this.zakatTagLine = zakatTagLine;
    this.zakatTitle = zakatTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomecardZakatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout has no root of its own to return here. A null parent
    // would leave the views unattached, and bind(null) would then fail inside findViewById.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null. The
    // returned view is not needed, since parent is what gets bound.
    inflater.inflate(R.layout.layout_homecard_zakat, parent);
    // findViewById searches parent and all of its descendants. If another child of parent already
    // uses one of these ids, whichever match is found first is bound.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomecardZakatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the id that failed. For
    // example, if zakatCta is absent, id equals R.id.zakatCta when control reaches the throw
    // below. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.frontVisualContainer;
      FrameLayout frontVisualContainer = rootView.findViewById(id);
      if (frontVisualContainer == null) {
        break missingId;
      }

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

      id = R.id.zakatCta;
      TranslationButton zakatCta = rootView.findViewById(id);
      if (zakatCta == null) {
        break missingId;
      }

      id = R.id.zakatTagLine;
      TextView zakatTagLine = rootView.findViewById(id);
      if (zakatTagLine == null) {
        break missingId;
      }

      id = R.id.zakatTitle;
      TextView zakatTitle = rootView.findViewById(id);
      if (zakatTitle == null) {
        break missingId;
      }

      return new LayoutHomecardZakatBinding(rootView, frontVisualContainer, headerImageView,
          homeCardContainer, homeCardVideo, zakatCta, zakatTagLine, zakatTitle);
    }
    // getResourceName returns the package-qualified form "package:id/name", so the message shows
    // which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
