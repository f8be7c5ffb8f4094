/*
 * Gives the error dialog's code one object that holds its root and seven required child views,
 * each found by id once. The inflate overloads inflate R.layout.dialog_error and pass the root to
 * bind, which looks up the children in field order and either builds the binding or throws for the
 * first id that is absent. Every field is final and set only by the private constructor, so a
 * binding exists only when all seven children were found.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

/**
 * Binds R.layout.dialog_error, the dialog of a backend error: its picture, title and text, and the settings and
 * customer support actions that the error asks for.
 */
public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button customerSupportButton;

  /**
   * A container inside the root; the root itself is a FrameLayout, kept private and reached
   * through getRoot.
   */
  @NonNull
  public final LinearLayout errorDialog;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Button settingsButton;

  private DialogErrorBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIcon,
      @NonNull Button customerSupportButton, @NonNull LinearLayout errorDialog,
      @NonNull TextView errorDescription, @NonNull ImageView errorImage, @NonNull TextView errorTitle,
      @NonNull Button settingsButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.customerSupportButton = customerSupportButton;
    this.errorDialog = errorDialog;
    this.errorDescription = errorDescription;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root is not attached twice; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the
    // exception below.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }
      id = R.id.customerSupportButton;
      Button customerSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportButton == null) {
        break missingId;
      }
      id = R.id.errorDialog;
      LinearLayout errorDialog = ViewBindings.findChildViewById(rootView, id);
      if (errorDialog == null) {
        break missingId;
      }
      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }
      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }
      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }
      id = R.id.settingsButton;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type would throw
      // ClassCastException here.
      return new DialogErrorBinding((FrameLayout) rootView, closeIcon, customerSupportButton,
          errorDialog, errorDescription, errorImage, errorTitle, settingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource's full name, such as its package, type
    // and entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
