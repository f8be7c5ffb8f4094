/*
 * View binding for the challenge layout: it wraps a NestedScrollView root that holds a translated
 * notice, two text views and four included sub-layouts. The inflate overloads always inflate
 * detached, optionally add the root to the parent, then delegate to bind. bind looks up each
 * required child by id, wraps included sub-layouts in their own bindings, and either builds the
 * binding or throws naming the first absent id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutChallengeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TranslationTextView campaignNotAvailableText;

  @NonNull
  public final LayoutCreatorBinding creatorLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final LayoutChallengeProgressDetailsBinding progressBarLayout;

  @NonNull
  public final LayoutProgressBinding progressLayout;

  @NonNull
  public final LayoutSupportersBinding supportersLayout;

  private LayoutChallengeBinding(@NonNull NestedScrollView rootView,
      @NonNull TranslationTextView campaignNotAvailableText,
      @NonNull LayoutCreatorBinding creatorLayout, @NonNull TextView descriptionText,
      @NonNull TextView goalText, @NonNull LayoutChallengeProgressDetailsBinding progressBarLayout,
      @NonNull LayoutProgressBinding progressLayout,
      @NonNull LayoutSupportersBinding supportersLayout) {
    this.rootView = rootView;
    this.campaignNotAvailableText = campaignNotAvailableText;
    this.creatorLayout = creatorLayout;
    this.descriptionText = descriptionText;
    this.goalText = goalText;
    this.progressBarLayout = progressBarLayout;
    this.progressLayout = progressLayout;
    this.supportersLayout = supportersLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so attaching happens through addView below; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before calling findViewById, so a break always leaves id pointing at
    // the view that was not found, checked in declaration order.
    missingId: {
      id = R.id.campaignNotAvailableText;
      TranslationTextView campaignNotAvailableText = rootView.findViewById(id);
      if (campaignNotAvailableText == null) {
        break missingId;
      }

      id = R.id.creatorLayout;
      View creatorLayout = rootView.findViewById(id);
      if (creatorLayout == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and can throw for a child missing inside
      // the creator sub-layout, before the remaining ids here are checked.
      LayoutCreatorBinding binding_creatorLayout = LayoutCreatorBinding.bind(creatorLayout);

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.goalText;
      TextView goalText = rootView.findViewById(id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      View progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }
      LayoutChallengeProgressDetailsBinding binding_progressBarLayout = LayoutChallengeProgressDetailsBinding.bind(progressBarLayout);

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressLayout = LayoutProgressBinding.bind(progressLayout);

      id = R.id.supportersLayout;
      View supportersLayout = rootView.findViewById(id);
      if (supportersLayout == null) {
        break missingId;
      }
      LayoutSupportersBinding binding_supportersLayout = LayoutSupportersBinding.bind(supportersLayout);

      // Reached only when all seven lookups succeeded, so every field of the binding is non-null.
      return new LayoutChallengeBinding((NestedScrollView) rootView, campaignNotAvailableText,
          binding_creatorLayout, descriptionText, goalText, binding_progressBarLayout,
          binding_progressLayout, binding_supportersLayout);
    }
    // getResourceName yields the full package:type/entry form, so a missing goalText reports its
    // qualified id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
