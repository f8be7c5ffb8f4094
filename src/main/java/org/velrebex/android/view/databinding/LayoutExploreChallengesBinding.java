/*
 * Binds the explore-challenges card layout, giving typed access to the card root and its two
 * translated text views. inflate creates the view tree and hands it to bind. bind looks up header,
 * then subHeader, and throws with the missing ID's resource name if either is absent.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutExploreChallengesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final MaterialCardView exploreContainer;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final TranslationTextView subHeader;

  private LayoutExploreChallengesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView exploreContainer, @NonNull TranslationTextView header,
      @NonNull TranslationTextView subHeader) {
    this.rootView = rootView;
    this.exploreContainer = exploreContainer;
    this.header = header;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExploreChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater only borrows parent for layout
    // parameters; attaching happens below when requested.
    View root = inflater.inflate(R.layout.layout_explore_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExploreChallengesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as exploreContainer, so no lookup or null check is needed; a root
      // that is not a MaterialCardView fails here with ClassCastException.
      MaterialCardView exploreContainer = (MaterialCardView) rootView;

      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TranslationTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      return new LayoutExploreChallengesBinding((MaterialCardView) rootView, exploreContainer,
          header, subHeader);
    }
    // id holds whichever lookup failed, e.g. R.id.subHeader when header was found but subHeader
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
