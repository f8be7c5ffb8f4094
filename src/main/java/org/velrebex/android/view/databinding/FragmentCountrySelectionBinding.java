/*
 * Binds the country-selection layout, whose root is a LinearLayout, to typed fields for a header,
 * a body label and a chip group. Both inflate overloads inflate the layout and pass the root to
 * bind, which checks body, chipGroup and header in that order. A missing child stops bind with a
 * NullPointerException naming its id, so no binding holds a null view.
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

import com.google.android.material.chip.ChipGroup;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView body;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TranslationTextView header;

  private FragmentCountrySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView body, @NonNull ChipGroup chipGroup,
      @NonNull TranslationTextView header) {
    this.rootView = rootView;
    this.body = body;
    this.chipGroup = chipGroup;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater. Attaching happens below when asked and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each search, so breaking out of this block leaves the id of the first
    // view not found.
    missingId: {
      id = R.id.body;
      TranslationTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      // ChipGroup is found but not filled here. Any chips inside are whatever the layout itself
      // declares.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails with a
      // ClassCastException only after all three children are found.
      return new FragmentCountrySelectionBinding((LinearLayout) rootView, body, chipGroup, header);
    }
    // Example: with header absent, body and chipGroup are found, id is left at R.id.header, and
    // the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
