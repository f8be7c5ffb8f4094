/*
 * Gives typed access to the Ramadan item card, a MaterialCardView root with one required
 * call-to-action button.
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
import org.velrebex.android.view.R;

public final class LayoutRamadanItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TranslationButton ramadanCta;

  private LayoutRamadanItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TranslationButton ramadanCta) {
    this.rootView = rootView;
    this.ramadanCta = ramadanCta;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRamadanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRamadanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ramadan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRamadanItemBinding bind(@NonNull View rootView) {
    // With a single child no labelled block is needed; the error is thrown inline when the button
    // lookup returns null.
    int id = R.id.ramadanCta;
    TranslationButton ramadanCta = ViewBindings.findChildViewById(rootView, id);
    if (ramadanCta == null) {
      // Converts the numeric id to its resource name so the message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a MaterialCardView.
    return new LayoutRamadanItemBinding((MaterialCardView) rootView, ramadanCta);
  }
}
