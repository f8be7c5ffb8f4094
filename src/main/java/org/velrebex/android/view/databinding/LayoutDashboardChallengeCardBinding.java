/*
 * Turns the dashboard challenge card layout, rooted at a MaterialCardView, into a holder for its
 * call-to-action button, its shaped image and its name text. inflate creates the view tree, adds
 * it to a parent if asked, and passes it to bind. bind checks the three IDs in the order cta,
 * image, name and stops at the first one that is absent.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutDashboardChallengeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  private LayoutDashboardChallengeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TranslationButton cta, @NonNull ShapeableImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.cta = cta;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardChallengeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardChallengeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card itself rather than the parent, while the
    // parent still supplies layout params. The card is added by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_dashboard_challenge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardChallengeCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cta;
      TranslationButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the bound view to be a
      // MaterialCardView, so binding any other view throws ClassCastException here.
      return new LayoutDashboardChallengeCardBinding((MaterialCardView) rootView, cta, image, name);
    }
    // id names whichever lookup failed first, so a card missing both image and name reports only
    // the image ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
