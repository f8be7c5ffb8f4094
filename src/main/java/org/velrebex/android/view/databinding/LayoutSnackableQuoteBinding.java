/*
 * Binds the snackable quote layout, which has a ConstraintLayout root, a quote image, the quote
 * text, and a text view for the person quoted. inflate inflates the layout resource, attaches it
 * if asked, and passes the root to bind; bind can also wrap an already inflated view. The three
 * children are found in order, and the first one missing makes bind throw a NullPointerException
 * that names its resource id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class LayoutSnackableQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout quoteContainer;

  @NonNull
  public final ShapeableImageView quoteImage;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final TextView snackableQuotePerson;

  private LayoutSnackableQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout quoteContainer, @NonNull ShapeableImageView quoteImage,
      @NonNull TextView quoteText, @NonNull TextView snackableQuotePerson) {
    this.rootView = rootView;
    this.quoteContainer = quoteContainer;
    this.quoteImage = quoteImage;
    this.quoteText = quoteText;
    this.snackableQuotePerson = snackableQuotePerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackableQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackableQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens through addView, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_snackable_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackableQuoteBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // quoteContainer is the root cast to ConstraintLayout, the same object that getRoot()
      // returns; a root of another type throws ClassCastException before any child lookup.
      ConstraintLayout quoteContainer = (ConstraintLayout) rootView;

      id = R.id.quoteImage;
      // The type is taken from the assignment target; a view with this id that is not a
      // ShapeableImageView fails here with ClassCastException.
      ShapeableImageView quoteImage = ViewBindings.findChildViewById(rootView, id);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.quoteText;
      TextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.snackableQuotePerson;
      TextView snackableQuotePerson = ViewBindings.findChildViewById(rootView, id);
      if (snackableQuotePerson == null) {
        break missingId;
      }

      return new LayoutSnackableQuoteBinding((ConstraintLayout) rootView, quoteContainer, quoteImage,
          quoteText, snackableQuotePerson);
    }
    // id is the last one assigned, so if quoteText is found but snackableQuotePerson is not, the
    // message names snackableQuotePerson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
