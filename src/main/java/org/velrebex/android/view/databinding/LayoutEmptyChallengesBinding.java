/*
 * Binds the empty-challenges layout, a MaterialCardView root with a TranslationButton and an
 * ImageView inside. inflate builds it from R.layout.layout_empty_challenges and hands it to bind.
 * bind finds the two children by ID and throws a NullPointerException naming the first one
 * missing.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutEmptyChallengesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TranslationButton createChallengeCta;

  /**
   * The root card itself under a second name; bind assigns it from the cast root.
   */
  @NonNull
  public final MaterialCardView emptyContainer;

  @NonNull
  public final ImageView imageView;

  private LayoutEmptyChallengesBinding(@NonNull MaterialCardView rootView,
      @NonNull TranslationButton createChallengeCta, @NonNull MaterialCardView emptyContainer,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.createChallengeCta = createChallengeCta;
    this.emptyContainer = emptyContainer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView rather than the inflater, and only when attachToParent is
   * true. That path needs a non-null parent; otherwise the parent only supplies layout params.
   */
  @NonNull
  public static LayoutEmptyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyChallengesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.createChallengeCta;
      TranslationButton createChallengeCta = ViewBindings.findChildViewById(rootView, id);
      if (createChallengeCta == null) {
        break missingId;
      }

      // A cast instead of a lookup, so emptyContainer can never be missing. A root that is not a
      // MaterialCardView throws ClassCastException here, after the button has already been found.
      MaterialCardView emptyContainer = (MaterialCardView) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new LayoutEmptyChallengesBinding((MaterialCardView) rootView, createChallengeCta,
          emptyContainer, imageView);
    }
    // If createChallengeCta is absent, the imageView lookup never runs, so the message names
    // createChallengeCta even when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
