/*
 * Gives typed access to the impact teaser layout: a ConstraintLayout root holding a
 * TranslationTextView, a TranslationButton and a ShapeableImageView. inflate builds the tree from
 * R.layout.layout_impact_teaser and passes it to bind. bind resolves teaserBody, teaserCta and
 * teaserImage in that order. It returns a binding with all three set, or throws naming the first
 * ID not found.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutImpactTeaserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView teaserBody;

  /**
   * The binding attaches no click listener, so any action on this button is set by the code
   * holding the field.
   */
  @NonNull
  public final TranslationButton teaserCta;

  @NonNull
  public final ShapeableImageView teaserImage;

  private LayoutImpactTeaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView teaserBody, @NonNull TranslationButton teaserCta,
      @NonNull ShapeableImageView teaserImage) {
    this.rootView = rootView;
    this.teaserBody = teaserBody;
    this.teaserCta = teaserCta;
    this.teaserImage = teaserImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImpactTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImpactTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root, not parent, so bind receives the teaser tree
    // itself.
    View root = inflater.inflate(R.layout.layout_impact_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImpactTeaserBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first miss. A layout lacking teaserCta fails before teaserImage is even
    // checked.
    missingId: {
      id = R.id.teaserBody;
      TranslationTextView teaserBody = ViewBindings.findChildViewById(rootView, id);
      if (teaserBody == null) {
        break missingId;
      }

      id = R.id.teaserCta;
      TranslationButton teaserCta = ViewBindings.findChildViewById(rootView, id);
      if (teaserCta == null) {
        break missingId;
      }

      id = R.id.teaserImage;
      // The view with this ID must be a ShapeableImageView. A different class throws
      // ClassCastException on this assignment instead of reaching the missing-ID message.
      ShapeableImageView teaserImage = ViewBindings.findChildViewById(rootView, id);
      if (teaserImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutImpactTeaserBinding((ConstraintLayout) rootView, teaserBody, teaserCta,
          teaserImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
