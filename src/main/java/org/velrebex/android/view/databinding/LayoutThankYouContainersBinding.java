/*
 * Holds typed references to a card layout containing a translated button and a translated text
 * view. The inflate overloads build the card and call bind. bind looks up both children and either
 * returns the holder or throws naming the missing id.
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

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutThankYouContainersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final TranslationTextView text;

  /**
   * Private, so instances only come from bind with both views confirmed non-null.
   */
  private LayoutThankYouContainersBinding(@NonNull MaterialCardView rootView,
      @NonNull TranslationButton cta, @NonNull TranslationTextView text) {
    this.rootView = rootView;
    this.cta = cta;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThankYouContainersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThankYouContainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params and attaching is done below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_thank_you_containers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThankYouContainersBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The button is checked before the text, so if both are missing the message names cta.
      id = R.id.cta;
      TranslationButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.text;
      // A child with this id that is not a TranslationTextView throws ClassCastException at this
      // typed assignment.
      TranslationTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new LayoutThankYouContainersBinding((MaterialCardView) rootView, cta, text);
    }
    // id still holds the failing lookup, whose resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
