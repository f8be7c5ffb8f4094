/*
 * Wraps the layout_whatsnew_item layout, rooted in a FrameLayout, and exposes its call-to-action
 * button, shaped image and translated title. Both inflate overloads and direct callers of bind end
 * in the same id lookups, checked in the order cta, imageView, title. If an id is absent, a
 * NullPointerException naming the first absent one is thrown instead of returning a partially
 * built holder.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutWhatsnewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TranslationTextView title;

  private LayoutWhatsnewItemBinding(@NonNull FrameLayout rootView, @NonNull TranslationButton cta,
      @NonNull ShapeableImageView imageView, @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsnewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload passes no parent, so the root gets no layout parameters from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatsnewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_whatsnew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhatsnewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves the failing id for the error
      // message below.
      id = R.id.cta;
      TranslationButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast requires the inflated root to
      // be a FrameLayout, otherwise it throws ClassCastException.
      return new LayoutWhatsnewItemBinding((FrameLayout) rootView, cta, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
