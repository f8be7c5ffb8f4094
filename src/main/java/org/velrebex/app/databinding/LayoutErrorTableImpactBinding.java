/*
 * Inflates or binds the layout_error_table_impact layout: a ConstraintLayout with three
 * translation text views, an image and a translation retry button. Both inflate overloads hand the
 * new root to bind, which searches beneath it for each id and builds the binding only when all
 * five views exist, otherwise throwing with the first missing id's name.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutErrorTableImpactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView errorBody;

  @NonNull
  public final TranslationTextView errorHeader;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TranslationButton errorRetry;

  @NonNull
  public final TranslationTextView errorText;

  private LayoutErrorTableImpactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView errorBody, @NonNull TranslationTextView errorHeader,
      @NonNull ImageView errorImage, @NonNull TranslationButton errorRetry,
      @NonNull TranslationTextView errorText) {
    this.rootView = rootView;
    this.errorBody = errorBody;
    this.errorHeader = errorHeader;
    this.errorImage = errorImage;
    this.errorRetry = errorRetry;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorTableImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorTableImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it; the addView below adds it and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_error_table_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorTableImpactBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the view that failed and
    // later ids are never tried.
    missingId: {
      id = R.id.errorBody;
      // A view found under this id but of another class fails the assignment with
      // ClassCastException, not the missing-view error.
      TranslationTextView errorBody = rootView.findViewById(id);
      if (errorBody == null) {
        break missingId;
      }

      id = R.id.errorHeader;
      TranslationTextView errorHeader = rootView.findViewById(id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorRetry;
      TranslationButton errorRetry = rootView.findViewById(id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.errorText;
      TranslationTextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // The cast assumes the top-level view is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new LayoutErrorTableImpactBinding((ConstraintLayout) rootView, errorBody, errorHeader,
          errorImage, errorRetry, errorText);
    }
    // Names the failing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
