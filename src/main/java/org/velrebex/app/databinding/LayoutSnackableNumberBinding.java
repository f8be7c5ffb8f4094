/*
 * Holds the views of the snackable-number layout: a LinearLayout root, four text views and a
 * question-mark image. The inflate methods create the tree from R.layout.layout_snackable_number
 * and call bind, which casts the root, then finds the five children by ID in order, failing on the
 * first ID it cannot find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutSnackableNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by ID.
   */
  @NonNull
  public final LinearLayout numberContainer;

  @NonNull
  public final TextView snackableNumberDateTime;

  @NonNull
  public final TextView snackableNumberText;

  @NonNull
  public final TextView snackableNumberTitle;

  @NonNull
  public final TextView snackableNumberValue;

  @NonNull
  public final ImageView snackableQuestionMark;

  private LayoutSnackableNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout numberContainer, @NonNull TextView snackableNumberDateTime,
      @NonNull TextView snackableNumberText, @NonNull TextView snackableNumberTitle,
      @NonNull TextView snackableNumberValue, @NonNull ImageView snackableQuestionMark) {
    this.rootView = rootView;
    this.numberContainer = numberContainer;
    this.snackableNumberDateTime = snackableNumberDateTime;
    this.snackableNumberText = snackableNumberText;
    this.snackableNumberTitle = snackableNumberTitle;
    this.snackableNumberValue = snackableNumberValue;
    this.snackableQuestionMark = snackableQuestionMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackableNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackableNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the manual addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_snackable_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackableNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first set and before any lookup, so a root of another type
      // throws ClassCastException here and never reaches the missing-ID message.
      LinearLayout numberContainer = (LinearLayout) rootView;

      id = R.id.snackableNumberDateTime;
      TextView snackableNumberDateTime = rootView.findViewById(id);
      if (snackableNumberDateTime == null) {
        break missingId;
      }

      id = R.id.snackableNumberText;
      TextView snackableNumberText = rootView.findViewById(id);
      if (snackableNumberText == null) {
        break missingId;
      }

      id = R.id.snackableNumberTitle;
      TextView snackableNumberTitle = rootView.findViewById(id);
      if (snackableNumberTitle == null) {
        break missingId;
      }

      id = R.id.snackableNumberValue;
      TextView snackableNumberValue = rootView.findViewById(id);
      if (snackableNumberValue == null) {
        break missingId;
      }

      id = R.id.snackableQuestionMark;
      // findViewById casts to the declared type; a view under this ID that is not an ImageView
      // throws ClassCastException rather than a missing-ID error.
      ImageView snackableQuestionMark = rootView.findViewById(id);
      if (snackableQuestionMark == null) {
        break missingId;
      }

      return new LayoutSnackableNumberBinding((LinearLayout) rootView, numberContainer,
          snackableNumberDateTime, snackableNumberText, snackableNumberTitle, snackableNumberValue,
          snackableQuestionMark);
    }
    // Example: with snackableNumberValue absent, the date, text and title lookups pass, id holds
    // R.id.snackableNumberValue, and getResourceName turns it into the full
    // package:id/snackableNumberValue name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
