/*
 * Wraps the inflated error layout in an object that holds typed references to its ConstraintLayout
 * root and five child views, exposed as final fields. Both inflate overloads end in bind. bind
 * resolves every child by ID and either returns a fully populated instance or throws, naming the
 * first ID it could not find.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftErrorBody;

  @NonNull
  public final TranslationTextView giftErrorHeader;

  @NonNull
  public final ImageView giftErrorImage;

  @NonNull
  public final TranslationButton giftErrorRetry;

  @NonNull
  public final TextView giftErrorText;

  private LayoutErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView giftErrorBody,
      @NonNull TranslationTextView giftErrorHeader, @NonNull ImageView giftErrorImage,
      @NonNull TranslationButton giftErrorRetry, @NonNull TextView giftErrorText) {
    this.rootView = rootView;
    this.giftErrorBody = giftErrorBody;
    this.giftErrorHeader = giftErrorHeader;
    this.giftErrorImage = giftErrorImage;
    this.giftErrorRetry = giftErrorRetry;
    this.giftErrorText = giftErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout parameters.
    // Attaching is left to addView below, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID that failed;
    // lookups stop at the first miss.
    missingId: {
      id = R.id.giftErrorBody;
      TextView giftErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (giftErrorBody == null) {
        break missingId;
      }

      id = R.id.giftErrorHeader;
      TranslationTextView giftErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftErrorHeader == null) {
        break missingId;
      }

      id = R.id.giftErrorImage;
      ImageView giftErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (giftErrorImage == null) {
        break missingId;
      }

      id = R.id.giftErrorRetry;
      TranslationButton giftErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (giftErrorRetry == null) {
        break missingId;
      }

      id = R.id.giftErrorText;
      TextView giftErrorText = ViewBindings.findChildViewById(rootView, id);
      if (giftErrorText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new LayoutErrorBinding((ConstraintLayout) rootView, giftErrorBody, giftErrorHeader,
          giftErrorImage, giftErrorRetry, giftErrorText);
    }
    // If giftErrorHeader is absent, for example, id is R.id.giftErrorHeader here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
