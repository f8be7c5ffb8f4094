/*
 * Inflates or binds the layout_general_error layout, a LinearLayout root with a translation text
 * view and a translation retry button. bind finds the two by id and throws naming the first
 * missing one, and both inflate overloads end in bind.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutGeneralErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView generalErrorText;

  @NonNull
  public final TranslationButton generalRetryButton;

  private LayoutGeneralErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView generalErrorText,
      @NonNull TranslationButton generalRetryButton) {
    this.rootView = rootView;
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
    // The parent supplies only layout params; attachToParent true with a null parent throws at the
    // addView below.
    View root = inflater.inflate(R.layout.layout_general_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralErrorBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the exception.
    int id;
    // If generalErrorText is missing the break fires before generalRetryButton is searched, so the
    // message names only the text view even when both are absent.
    missingId: {
      id = R.id.generalErrorText;
      TranslationTextView generalErrorText = rootView.findViewById(id);
      if (generalErrorText == null) {
        break missingId;
      }

      id = R.id.generalRetryButton;
      TranslationButton generalRetryButton = rootView.findViewById(id);
      if (generalRetryButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a missing child is reported before a wrong root type
      // would be.
      return new LayoutGeneralErrorBinding((LinearLayout) rootView, generalErrorText,
          generalRetryButton);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
