/*
 * Wraps an inflated error-dialog layout, holding its LinearLayout root and two TranslationTextView
 * children so callers reach them through fields instead of repeated lookups. Instances come only
 * from the static factories. inflate builds the view tree from R.layout.layout_dialog_error and
 * hands it to bind, which finds each required child and either returns a binding or throws.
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

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutDialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView dialogErrorMessage;

  @NonNull
  public final TranslationTextView dialogErrorTitle;

  private LayoutDialogErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView dialogErrorMessage,
      @NonNull TranslationTextView dialogErrorTitle) {
    this.rootView = rootView;
    this.dialogErrorMessage = dialogErrorMessage;
    this.dialogErrorTitle = dialogErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
   * hand. The parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static LayoutDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported.
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the first view not
    // found. If both views are missing, the message reports dialogErrorMessage.
    missingId: {
      id = R.id.dialogErrorMessage;
      TranslationTextView dialogErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorMessage == null) {
        break missingId;
      }

      id = R.id.dialogErrorTitle;
      TranslationTextView dialogErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new LayoutDialogErrorBinding((LinearLayout) rootView, dialogErrorMessage,
          dialogErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
