/*
 * Binds the carousel_partner layout, a LinearLayout holding a TranslationTextView header and a
 * RecyclerView. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing tree to bind. In both cases bind finds the two children by ID, then either returns a
 * holder with final references or throws a NullPointerException naming the ID that was missing.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class CarouselPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final RecyclerView recyclerView;

  private CarouselPartnerBinding(@NonNull LinearLayout rootView, @NonNull TranslationTextView header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent contributes only layout
    // parameters. The explicit addView below is the one place the view joins a parent.
    View root = inflater.inflate(R.layout.carousel_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPartnerBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of that view for the error message.
    int id;
    // header is checked before recyclerView. If both are absent, only the header ID appears in the
    // message, because the first break skips every later lookup.
    missingId: {
      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed, whichever overload produced it.
      return new CarouselPartnerBinding((LinearLayout) rootView, header, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
