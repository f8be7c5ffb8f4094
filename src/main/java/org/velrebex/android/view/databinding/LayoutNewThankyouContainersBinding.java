/*
 * Binds a layout whose root is a MaterialCardView holding a translated call-to-action button and a
 * translated text view. The inflate overloads inflate the card, optionally add it to a parent, and
 * then delegate to bind. bind resolves both children by id and throws a NullPointerException
 * naming the first one that is missing.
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

public final class LayoutNewThankyouContainersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final TranslationTextView text;

  private LayoutNewThankyouContainersBinding(@NonNull MaterialCardView rootView,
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
  public static LayoutNewThankyouContainersBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the card detached, with no parent used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewThankyouContainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_new_thankyou_containers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewThankyouContainersBinding bind(@NonNull View rootView) {
    int id;
    // cta is checked before text. If both are absent, only the cta id appears in the message,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.cta;
      TranslationButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.text;
      TranslationTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a MaterialCardView.
      return new LayoutNewThankyouContainersBinding((MaterialCardView) rootView, cta, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
