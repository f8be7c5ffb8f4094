/*
 * Binds zakat_homecard, a MaterialCardView with a title, tag line, call-to-action button, header
 * image, front visual container, SlidingOverlayLayout and a ViewStub. Both inflate overloads end
 * in bind. bind finds the eight children in a fixed order that differs from the gift card's, so
 * the same layout gap can be reported under a different id. The first missing child stops binding
 * with an exception.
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

public final class ZakatHomecardBinding implements ViewBinding {
  /**
   * The card root, exposed only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout frontVisualContainer;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final LinearLayout homeCardContainer;

  @NonNull
  public final SlidingOverlayLayout homeCardZakatView;

  /**
   * Keeps pointing at the stub even after it has been inflated and replaced in the hierarchy.
   */
  @NonNull
  public final ViewStub videoStub;

  @NonNull
  public final TranslationButton zakatCta;

  @NonNull
  public final TextView zakatTagLine;

  @NonNull
  public final TextView zakatTitle;

  private ZakatHomecardBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout frontVisualContainer, @NonNull ImageView headerImageView,
      @NonNull LinearLayout homeCardContainer, @NonNull SlidingOverlayLayout homeCardZakatView,
      @NonNull ViewStub videoStub, @NonNull TranslationButton zakatCta,
      @NonNull TextView zakatTagLine, @NonNull TextView zakatTitle) {
    this.rootView = rootView;
    this.frontVisualContainer = frontVisualContainer;
    this.headerImageView = headerImageView;
    this.homeCardContainer = homeCardContainer;
    this.homeCardZakatView = homeCardZakatView;
    this.videoStub = videoStub;
    this.zakatCta = zakatCta;
    this.zakatTagLine = zakatTagLine;
    this.zakatTitle = zakatTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZakatHomecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZakatHomecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent supplies layout params. Attaching then happens only on
    // request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.zakat_homecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZakatHomecardBinding bind(@NonNull View rootView) {
    // Records the id under lookup for the error message.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call. Here videoStub is
    // checked fifth, so if it is missing, the four views found before it are discarded and
    // zakatCta, zakatTagLine and zakatTitle are never looked up.
    missingId: {
      id = R.id.frontVisualContainer;
      FrameLayout frontVisualContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontVisualContainer == null) {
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

      id = R.id.homeCardZakatView;
      SlidingOverlayLayout homeCardZakatView = ViewBindings.findChildViewById(rootView, id);
      if (homeCardZakatView == null) {
        break missingId;
      }

      id = R.id.videoStub;
      ViewStub videoStub = ViewBindings.findChildViewById(rootView, id);
      if (videoStub == null) {
        break missingId;
      }

      id = R.id.zakatCta;
      TranslationButton zakatCta = ViewBindings.findChildViewById(rootView, id);
      if (zakatCta == null) {
        break missingId;
      }

      id = R.id.zakatTagLine;
      TextView zakatTagLine = ViewBindings.findChildViewById(rootView, id);
      if (zakatTagLine == null) {
        break missingId;
      }

      id = R.id.zakatTitle;
      TextView zakatTitle = ViewBindings.findChildViewById(rootView, id);
      if (zakatTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new ZakatHomecardBinding((MaterialCardView) rootView, frontVisualContainer,
          headerImageView, homeCardContainer, homeCardZakatView, videoStub, zakatCta, zakatTagLine,
          zakatTitle);
    }
    // Turns the failing id into its resource name, so the thrown NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
