/*
 * Holds a typed reference to the single RecyclerView of the fragment_faq_bottom_sheet layout under
 * a LinearLayout root. inflate builds the tree and bind looks the list up by id. bind returns the
 * binding, or throws with the id's name if the list is absent.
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

import org.velrebex.app.R;

public final class FragmentFaqBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  private FragmentFaqBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faqRecyclerView) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout's own root rather than parent;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.faqRecyclerView;
      RecyclerView faqRecyclerView = rootView.findViewById(id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the RecyclerView lookup also fails with
      // ClassCastException if a view of a different class holds its id.
      return new FragmentFaqBottomSheetBinding((LinearLayout) rootView, faqRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
