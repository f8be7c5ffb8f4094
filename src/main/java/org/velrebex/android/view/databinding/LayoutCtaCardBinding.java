/*
 * Binds a LinearLayout card carrying two translation buttons, giveCta and readMoreCta. inflate
 * creates the card and calls bind, which finds both buttons by id and throws naming the first one
 * absent.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutCtaCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton giveCta;

  @NonNull
  public final TranslationButton readMoreCta;

  /**
   * Both parameters share one type, so their order must match the fields.
   */
  private LayoutCtaCardBinding(@NonNull LinearLayout rootView, @NonNull TranslationButton giveCta,
      @NonNull TranslationButton readMoreCta) {
    this.rootView = rootView;
    this.giveCta = giveCta;
    this.readMoreCta = readMoreCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCtaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters. attachToParent true with a null parent throws at
   * addView.
   */
  @NonNull
  public static LayoutCtaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cta_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCtaCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.giveCta;
      TranslationButton giveCta = ViewBindings.findChildViewById(rootView, id);
      if (giveCta == null) {
        break missingId;
      }

      // Checked only after giveCta was found. If both buttons are missing, the message names
      // giveCta.
      id = R.id.readMoreCta;
      TranslationButton readMoreCta = ViewBindings.findChildViewById(rootView, id);
      if (readMoreCta == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both buttons are found.
      return new LayoutCtaCardBinding((LinearLayout) rootView, giveCta, readMoreCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
