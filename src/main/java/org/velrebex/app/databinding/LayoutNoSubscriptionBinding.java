/*
 * Maps the layout_no_subscription layout to final fields: a ConstraintLayout root with a header
 * image, three translated text views and a subscribe button. The inflate overloads produce a root
 * view and pass it to bind. bind checks the five views in a fixed order and builds the binding
 * only when every lookup succeeds. The first missing view stops the checks and is named in the
 * thrown exception.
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

public final class LayoutNoSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView bodyLabel;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TranslationTextView headerLabel;

  @NonNull
  public final TranslationTextView headerText;

  @NonNull
  public final TranslationButton subscribeCta;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only views it has
   * already found.
   */
  private LayoutNoSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView bodyLabel, @NonNull ImageView headerImage,
      @NonNull TranslationTextView headerLabel, @NonNull TranslationTextView headerText,
      @NonNull TranslationButton subscribeCta) {
    this.rootView = rootView;
    this.bodyLabel = bodyLabel;
    this.headerImage = headerImage;
    this.headerLabel = headerLabel;
    this.headerText = headerText;
    this.subscribeCta = subscribeCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that neither gives the root a parent for layout parameters nor attaches it
   * anywhere.
   */
  @NonNull
  public static LayoutNoSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root layout parameters suited to that
    // parent without adding it. The following addView attaches it exactly once, and it would fail
    // if parent were null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Each step sets id before looking it up and leaves the block on null, so the code after the
    // block knows which view failed. For example, if bodyLabel is found but headerImage is not,
    // the message names headerImage, and headerLabel, headerText and subscribeCta are never
    // searched.
    missingId: {
      id = R.id.bodyLabel;
      TranslationTextView bodyLabel = rootView.findViewById(id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TranslationTextView headerLabel = rootView.findViewById(id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.headerText;
      TranslationTextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subscribeCta;
      TranslationButton subscribeCta = rootView.findViewById(id);
      if (subscribeCta == null) {
        break missingId;
      }

      return new LayoutNoSubscriptionBinding((ConstraintLayout) rootView, bodyLabel, headerImage,
          headerLabel, headerText, subscribeCta);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the error names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
