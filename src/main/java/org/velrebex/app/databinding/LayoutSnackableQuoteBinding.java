/*
 * Wraps the snackable-quote layout, a LinearLayout root with one image and four text views, in
 * public fields. Both inflate overloads end in bind; bind reuses the root as quoteContainer and
 * then resolves the five children by ID in a fixed order, throwing for the first one absent.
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

public final class LayoutSnackableQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout quoteContainer;

  @NonNull
  public final ImageView quoteImage;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final TextView snackableQuoteDateTime;

  @NonNull
  public final TextView snackableQuotePerson;

  @NonNull
  public final TextView snackableQuoteTitle;

  private LayoutSnackableQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quoteContainer, @NonNull ImageView quoteImage,
      @NonNull TextView quoteText, @NonNull TextView snackableQuoteDateTime,
      @NonNull TextView snackableQuotePerson, @NonNull TextView snackableQuoteTitle) {
    this.rootView = rootView;
    this.quoteContainer = quoteContainer;
    this.quoteImage = quoteImage;
    this.quoteText = quoteText;
    this.snackableQuoteDateTime = snackableQuoteDateTime;
    this.snackableQuotePerson = snackableQuotePerson;
    this.snackableQuoteTitle = snackableQuoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackableQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackableQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attaching is done below by addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_snackable_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackableQuoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a LinearLayout fails with ClassCastException,
      // not with the missing-ID message.
      LinearLayout quoteContainer = (LinearLayout) rootView;

      // Each assignment to id precedes its lookup, which keeps the value read after a break equal
      // to the ID just searched for.
      id = R.id.quoteImage;
      ImageView quoteImage = rootView.findViewById(id);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.quoteText;
      TextView quoteText = rootView.findViewById(id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.snackableQuoteDateTime;
      TextView snackableQuoteDateTime = rootView.findViewById(id);
      if (snackableQuoteDateTime == null) {
        break missingId;
      }

      id = R.id.snackableQuotePerson;
      TextView snackableQuotePerson = rootView.findViewById(id);
      if (snackableQuotePerson == null) {
        break missingId;
      }

      id = R.id.snackableQuoteTitle;
      TextView snackableQuoteTitle = rootView.findViewById(id);
      if (snackableQuoteTitle == null) {
        break missingId;
      }

      return new LayoutSnackableQuoteBinding((LinearLayout) rootView, quoteContainer, quoteImage,
          quoteText, snackableQuoteDateTime, snackableQuotePerson, snackableQuoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if quoteText is the only absent child, quoteImage passes, id stays at
    // R.id.quoteText, and the thrown message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
