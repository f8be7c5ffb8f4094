/*
 * Binds the general error dialog's layout into one object with non-null fields: a LinearLayout
 * root holding an image, a title and a message. inflate builds the tree and defers to bind, which
 * finds the three children in the order image, message, title and stops at the first one absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class DialogGeneralErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogErrorImage;

  @NonNull
  public final TranslationTextView dialogErrorMessage;

  @NonNull
  public final TranslationTextView dialogErrorTitle;

  private DialogGeneralErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogErrorImage, @NonNull TranslationTextView dialogErrorMessage,
      @NonNull TranslationTextView dialogErrorTitle) {
    this.rootView = rootView;
    this.dialogErrorImage = dialogErrorImage;
    this.dialogErrorMessage = dialogErrorMessage;
    this.dialogErrorTitle = dialogErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; use the three-argument overload when the parent's layout params
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_general_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralErrorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it identifies exactly the missing view.
    // If only the title is absent, the message names dialogErrorTitle.
    missingId: {
      id = R.id.dialogErrorImage;
      ImageView dialogErrorImage = rootView.findViewById(id);
      if (dialogErrorImage == null) {
        break missingId;
      }

      id = R.id.dialogErrorMessage;
      TranslationTextView dialogErrorMessage = rootView.findViewById(id);
      if (dialogErrorMessage == null) {
        break missingId;
      }

      id = R.id.dialogErrorTitle;
      TranslationTextView dialogErrorTitle = rootView.findViewById(id);
      if (dialogErrorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogGeneralErrorBinding((LinearLayout) rootView, dialogErrorImage,
          dialogErrorMessage, dialogErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
