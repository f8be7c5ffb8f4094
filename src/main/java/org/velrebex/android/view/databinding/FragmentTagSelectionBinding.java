/*
 * Holds typed references to the tag selection layout: a NestedScrollView root containing a
 * translated header and body and a RecyclerView. Callers get an instance from either inflate
 * method, which inflates the layout and passes it to bind, or they call bind on an existing view.
 * bind looks the three children up in a fixed order and throws on the first one it cannot find, so
 * a built holder always has all three fields set.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentTagSelectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TranslationTextView body;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTagSelectionBinding(@NonNull NestedScrollView rootView,
      @NonNull TranslationTextView body, @NonNull TranslationTextView header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches by hand when asked, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_tag_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.body;
      TranslationTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The lookups run body, header, recyclerView; if body and recyclerView are both missing,
      // only body is reported because the first failure ends the block.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be the NestedScrollView itself, or the cast throws ClassCastException.
      return new FragmentTagSelectionBinding((NestedScrollView) rootView, body, header,
          recyclerView);
    }
    // Failure is reported as a NullPointerException carrying the resource name of the id that was
    // being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
