/*
 * Wraps a layout whose root is itself a TranslationRadioButton, so there are no child views to
 * look up: inflate builds the view from item_feedback_group and passes it to bind, which casts the
 * root and stores that one object as both rootView and feedbackRadioItem.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationRadioButton;
import org.velrebex.android.view.R;

public final class ItemFeedbackGroupBinding implements ViewBinding {
  @NonNull
  private final TranslationRadioButton rootView;

  /**
   * The same object as rootView, exposed under a layout-specific name so callers don't have to
   * cast getRoot themselves.
   */
  @NonNull
  public final TranslationRadioButton feedbackRadioItem;

  private ItemFeedbackGroupBinding(@NonNull TranslationRadioButton rootView,
      @NonNull TranslationRadioButton feedbackRadioItem) {
    this.rootView = rootView;
    this.feedbackRadioItem = feedbackRadioItem;
  }

  @Override
  @NonNull
  public TranslationRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; a true
    // flag then adds the view below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackGroupBinding bind(@NonNull View rootView) {
    // Checked despite the annotation, so a null from Java callers fails here with the parameter
    // name rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TranslationRadioButton.
    TranslationRadioButton feedbackRadioItem = (TranslationRadioButton) rootView;

    return new ItemFeedbackGroupBinding((TranslationRadioButton) rootView, feedbackRadioItem);
  }
}
