/*
 * Binds the snackable number layout, keeping its root, a container, and three TextViews for title,
 * value and text as public fields. inflate inflates the layout resource, attaches it if asked, and
 * hands the root to bind; bind also works on a view that is already inflated. Children are
 * resolved in a fixed order, and the first missing one stops the method with a
 * NullPointerException that carries its resource name.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutSnackableNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout numberContainer;

  @NonNull
  public final TextView snackableNumberText;

  @NonNull
  public final TextView snackableNumberTitle;

  @NonNull
  public final TextView snackableNumberValue;

  private LayoutSnackableNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout numberContainer, @NonNull TextView snackableNumberText,
      @NonNull TextView snackableNumberTitle, @NonNull TextView snackableNumberValue) {
    this.rootView = rootView;
    this.numberContainer = numberContainer;
    this.snackableNumberText = snackableNumberText;
    this.snackableNumberTitle = snackableNumberTitle;
    this.snackableNumberValue = snackableNumberValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackableNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackableNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_snackable_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackableNumberBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // numberContainer is the root view itself, cast before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout numberContainer = (LinearLayout) rootView;

      id = R.id.snackableNumberText;
      TextView snackableNumberText = ViewBindings.findChildViewById(rootView, id);
      if (snackableNumberText == null) {
        break missingId;
      }

      id = R.id.snackableNumberTitle;
      TextView snackableNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackableNumberTitle == null) {
        break missingId;
      }

      id = R.id.snackableNumberValue;
      // The value view is checked last, so when several children are missing, the text view is
      // reported first, then the title, and the value view only when it is the sole one absent.
      TextView snackableNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (snackableNumberValue == null) {
        break missingId;
      }

      return new LayoutSnackableNumberBinding((LinearLayout) rootView, numberContainer,
          snackableNumberText, snackableNumberTitle, snackableNumberValue);
    }
    // id holds the id that failed, since each id is assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
