/*
 * Inflates or binds the layout_error layout, a ConstraintLayout holding body and text TextViews, a
 * translation header, an image and a translation retry button. bind looks the five views up by id
 * in a fixed order and constructs the binding only when every one is found; otherwise it throws
 * naming the first missing id. Both inflate overloads end in bind, so a layout lacking any of
 * these ids fails at inflation time too.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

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

  private LayoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftErrorBody, @NonNull TranslationTextView giftErrorHeader,
      @NonNull ImageView giftErrorImage, @NonNull TranslationButton giftErrorRetry,
      @NonNull TextView giftErrorText) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the addView below, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run body, header, image, retry, text; with header and text both absent, id is left
    // at giftErrorHeader when the break fires, so only that name is reported.
    missingId: {
      id = R.id.giftErrorBody;
      TextView giftErrorBody = rootView.findViewById(id);
      if (giftErrorBody == null) {
        break missingId;
      }

      id = R.id.giftErrorHeader;
      TranslationTextView giftErrorHeader = rootView.findViewById(id);
      if (giftErrorHeader == null) {
        break missingId;
      }

      id = R.id.giftErrorImage;
      ImageView giftErrorImage = rootView.findViewById(id);
      if (giftErrorImage == null) {
        break missingId;
      }

      id = R.id.giftErrorRetry;
      TranslationButton giftErrorRetry = rootView.findViewById(id);
      if (giftErrorRetry == null) {
        break missingId;
      }

      id = R.id.giftErrorText;
      TextView giftErrorText = rootView.findViewById(id);
      if (giftErrorText == null) {
        break missingId;
      }

      return new LayoutErrorBinding((ConstraintLayout) rootView, giftErrorBody, giftErrorHeader,
          giftErrorImage, giftErrorRetry, giftErrorText);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
