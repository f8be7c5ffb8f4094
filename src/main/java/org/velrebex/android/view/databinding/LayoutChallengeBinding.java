/*
 * Binds layout_challenge, a NestedScrollView root that mixes plain text views with four included
 * sub-layouts (creator, progress bar details, progress and supporters), each wrapped in its own
 * binding. bind walks the seven ids in a fixed order. For an include it first finds the container
 * view and at once passes it to that include's bind, so nested bindings are built while later
 * outer lookups are still pending. Construction happens only after all seven succeed, and the
 * first missing id is reported by resource name in a NullPointerException. Callers reach bind
 * through inflate or by calling it on an already inflated view.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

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

  /**
   * progressBarLayout and progressLayout are distinct includes with different binding types; a
   * built instance always holds both.
   */
  @NonNull
  public final LayoutChallengeProgressDetailsBinding progressBarLayout;

  @NonNull
  public final LayoutProgressBinding progressLayout;

  @NonNull
  public final LayoutSupportersBinding supportersLayout;

  private LayoutChallengeBinding(@NonNull NestedScrollView rootView,
      @NonNull TranslationTextView campaignNotAvailableText,
      @NonNull LayoutCreatorBinding creatorLayout, @NonNull TextView descriptionText,
      @NonNull TextView goalText,
      @NonNull LayoutChallengeProgressDetailsBinding progressBarLayout,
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
    // No parent is given, so the root is left detached with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the NestedScrollView root as the returned view for the cast in
    // bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.campaignNotAvailableText;
      TranslationTextView campaignNotAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (campaignNotAvailableText == null) {
        break missingId;
      }

      // Includes are found as plain View because a binding is not itself a View; the found view is
      // then passed to LayoutCreatorBinding.bind.
      View creatorLayout;
      id = R.id.creatorLayout;
      creatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatorLayout == null) {
        break missingId;
      }
      // Runs before descriptionText is looked up, so any exception from the nested bind surfaces
      // ahead of a missing outer view.
      LayoutCreatorBinding binding_creatorLayout = LayoutCreatorBinding.bind(creatorLayout);

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.goalText;
      TextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      View progressBarLayout;
      id = R.id.progressBarLayout;
      progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // Each nested bind is called right after its own lookup, so the order here decides which
      // failure a caller sees first.
      LayoutChallengeProgressDetailsBinding binding_progressBarLayout = LayoutChallengeProgressDetailsBinding.bind(progressBarLayout);

      View progressLayout;
      id = R.id.progressLayout;
      progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressLayout = LayoutProgressBinding.bind(progressLayout);

      View supportersLayout;
      id = R.id.supportersLayout;
      supportersLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportersLayout == null) {
        break missingId;
      }
      LayoutSupportersBinding binding_supportersLayout = LayoutSupportersBinding.bind(supportersLayout);

      // Requires a NestedScrollView root; this cast runs only after every nested binding has been
      // created.
      return new LayoutChallengeBinding((NestedScrollView) rootView, campaignNotAvailableText,
          binding_creatorLayout, descriptionText, goalText, binding_progressBarLayout,
          binding_progressLayout, binding_supportersLayout);
    }
    // Example: with creatorLayout present but goalText absent, the creator binding is already
    // built and then dropped, and the message names goalText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
