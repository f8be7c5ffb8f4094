/*
 * Binds a general error layout made of a LinearLayout root, a translated message and a translated
 * retry button. inflate builds the tree and defers to bind. bind checks the text and then the
 * button, and throws naming the first one missing.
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
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutGeneralErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TranslationTextView generalErrorText;

  @NonNull
  public final TranslationButton generalRetryButton;

  private LayoutGeneralErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull TranslationTextView generalErrorText,
      @NonNull TranslationButton generalRetryButton) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.generalErrorText = generalErrorText;
    this.generalRetryButton = generalRetryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used for layout parameters only,
    // and addView below attaches when asked.
    View root = inflater.inflate(R.layout.layout_general_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly, so only the two children need null checks; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout errorLayout = (LinearLayout) rootView;

      id = R.id.generalErrorText;
      TranslationTextView generalErrorText = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorText == null) {
        break missingId;
      }

      id = R.id.generalRetryButton;
      TranslationButton generalRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (generalRetryButton == null) {
        break missingId;
      }

      return new LayoutGeneralErrorBinding((LinearLayout) rootView, errorLayout, generalErrorText,
          generalRetryButton);
    }
    // id still holds the ID whose lookup returned null, e.g. R.id.generalRetryButton when only the
    // text view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
