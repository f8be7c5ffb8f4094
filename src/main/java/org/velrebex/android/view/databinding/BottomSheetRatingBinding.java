/*
 * Binds the rating bottom sheet: a LinearLayout with a title, subtitle, image, button and an
 * included rating bar that gets its own binding. The inflate overloads create the tree from the
 * layout resource and pass its root to bind. bind looks up the five children in order and throws
 * naming the first absent id. The button and text fields are typed as the translation widgets, so
 * the layout must declare those classes for these ids.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class BottomSheetRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton ratingButton;

  @NonNull
  public final ImageView ratingImage;

  @NonNull
  public final TranslationTextView ratingSubtitle;

  @NonNull
  public final TranslationTextView ratingTitle;

  /**
   * Holds the binding built by LayoutRatingBarBinding.bind from the ratingbar child, not the child
   * view itself.
   */
  @NonNull
  public final LayoutRatingBarBinding ratingbar;

  private BottomSheetRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationButton ratingButton, @NonNull ImageView ratingImage,
      @NonNull TranslationTextView ratingSubtitle, @NonNull TranslationTextView ratingTitle,
      @NonNull LayoutRatingBarBinding ratingbar) {
    this.rootView = rootView;
    this.ratingButton = ratingButton;
    this.ratingImage = ratingImage;
    this.ratingSubtitle = ratingSubtitle;
    this.ratingTitle = ratingTitle;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so layout parameters come from parent while attachment stays under the
    // flag; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRatingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ratingButton;
      TranslationButton ratingButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton == null) {
        break missingId;
      }

      id = R.id.ratingImage;
      ImageView ratingImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage == null) {
        break missingId;
      }

      id = R.id.ratingSubtitle;
      TranslationTextView ratingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubtitle == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TranslationTextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      View ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }
      // The nested bind is the last lookup; any failure inside it comes from that class instead of
      // from the message at the end of this method.
      LayoutRatingBarBinding binding_ratingbar = LayoutRatingBarBinding.bind(ratingbar);

      return new BottomSheetRatingBinding((LinearLayout) rootView, ratingButton, ratingImage,
          ratingSubtitle, ratingTitle, binding_ratingbar);
    }
    // For example, a layout missing both ratingSubtitle and ratingTitle reports only
    // ratingSubtitle, since it is checked first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
