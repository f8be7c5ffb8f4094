/*
 * Binds the carousel_partner layout, a LinearLayout root with a TranslationTextView header over a
 * RecyclerView, to typed fields. Callers inflate through either overload or pass an existing root
 * to bind. bind finds header and then recyclerView by id, and throws a NullPointerException naming
 * the first one that is absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class CarouselPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final RecyclerView recyclerView;

  private CarouselPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView header, @NonNull RecyclerView recyclerView) {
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
    // Single-argument form: no parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the LinearLayout itself because attaching is deferred to the
    // addView below.
    View root = inflater.inflate(R.layout.carousel_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPartnerBinding bind(@NonNull View rootView) {
    // On a missing view, the labeled block is left with the id of that view.
    int id;
    missingId: {
      id = R.id.header;
      TranslationTextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // bind casts the given root to LinearLayout, so passing a different root type throws
      // ClassCastException.
      return new CarouselPartnerBinding((LinearLayout) rootView, header, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
