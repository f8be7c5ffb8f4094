/*
 * Binds a donation type item layout whose root is a FrameLayout holding a TranslationButton, an
 * ImageView and a TranslationTextView. inflate builds the tree from
 * R.layout.layout_donation_type_item and delegates to bind. bind finds the three children by ID in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutDonationTypeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationTextView title;

  private LayoutDonationTypeItemBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationButton cta, @NonNull ImageView imageView,
      @NonNull TranslationTextView title) {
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
  public static LayoutDonationTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is passed, the root's layout params come from it, because the inflater is told
   * not to attach. addView then attaches the root only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutDonationTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_donation_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDonationTypeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported.
    int id;
    // Lookups search only beneath rootView, so the generic IDs cta, imageView and title are
    // resolved within this item's own subtree.
    missingId: {
      id = R.id.cta;
      TranslationButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDonationTypeItemBinding((FrameLayout) rootView, cta, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
