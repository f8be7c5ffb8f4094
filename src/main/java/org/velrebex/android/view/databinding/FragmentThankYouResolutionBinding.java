/*
 * Holds typed references to the thank-you resolution layout: a ConstraintLayout root with a close
 * image, a shaped image, a translated title, a body text view, and a translated button inside a
 * FrameLayout field. Callers inflate it through either inflate method or call bind on an existing
 * view. bind checks six ids in order and builds the holder only when all are found; otherwise it
 * throws, naming the first missing id. The fields are final and set once by the private
 * constructor, so code holding an instance can use them without null checks.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentThankYouResolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FrameLayout continueLayout;

  @NonNull
  public final TranslationButton doneCta;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * A plain TextView, unlike the title and the button, which use the translation widget types.
   */
  @NonNull
  public final TextView thankYouBody;

  @NonNull
  public final TranslationTextView thankYouTitle;

  private FragmentThankYouResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull FrameLayout continueLayout,
      @NonNull TranslationButton doneCta, @NonNull ShapeableImageView imageView,
      @NonNull TextView thankYouBody, @NonNull TranslationTextView thankYouTitle) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.continueLayout = continueLayout;
    this.doneCta = doneCta;
    this.imageView = imageView;
    this.thankYouBody = thankYouBody;
    this.thankYouTitle = thankYouTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThankYouResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThankYouResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. Attaching happens in the
    // next step, so attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_thank_you_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThankYouResolutionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run closeView, continueLayout, doneCta, imageView, thankYouBody, thankYouTitle;
      // only the first missing id in that order is reported.
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // Both continueLayout and doneCta are looked up from the root, so either one is found
      // wherever it sits below the root, not only as a direct child.
      id = R.id.continueLayout;
      FrameLayout continueLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.doneCta;
      TranslationButton doneCta = ViewBindings.findChildViewById(rootView, id);
      if (doneCta == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.thankYouBody;
      TextView thankYouBody = ViewBindings.findChildViewById(rootView, id);
      if (thankYouBody == null) {
        break missingId;
      }

      // Last check: reaching this step means the other five were all found, so a missing title is
      // reported only when everything else is present.
      id = R.id.thankYouTitle;
      TranslationTextView thankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; another root type throws
      // ClassCastException even though every child was found.
      return new FragmentThankYouResolutionBinding((ConstraintLayout) rootView, closeView,
          continueLayout, doneCta, imageView, thankYouBody, thankYouTitle);
    }
    // id holds the value set just before the failed lookup, and getResourceName expands it into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
