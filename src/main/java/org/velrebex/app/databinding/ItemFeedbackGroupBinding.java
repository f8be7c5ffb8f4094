/*
 * Binds the item_feedback_group layout, whose root is a single TranslationRadioButton. bind
 * null-checks and casts the root, and stores it both as the root and as feedbackRadioItem.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationRadioButton;
import org.velrebex.app.R;

public final class ItemFeedbackGroupBinding implements ViewBinding {
  @NonNull
  private final TranslationRadioButton rootView;

  /**
   * This is the same object as rootView. No child lookup is done.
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
    // false returns the button itself, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackGroupBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    TranslationRadioButton feedbackRadioItem = (TranslationRadioButton) rootView;
    return new ItemFeedbackGroupBinding((TranslationRadioButton) rootView, feedbackRadioItem);
  }
}
