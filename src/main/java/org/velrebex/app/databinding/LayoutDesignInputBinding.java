/*
 * Binds the input design screen, a scroll view containing one AutoCompleteTextView. inflate builds
 * the tree and bind finds that view by ID, so callers reach it through designDropdown without
 * their own lookup.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutDesignInputBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView designDropdown;

  private LayoutDesignInputBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView designDropdown) {
    this.rootView = rootView;
    this.designDropdown = designDropdown;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so the view passed to bind is the scroll view
    // itself.
    View root = inflater.inflate(R.layout.layout_design_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignInputBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.designDropdown;
      AutoCompleteTextView designDropdown = rootView.findViewById(id);
      if (designDropdown == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; with only one lookup, the labelled
      // block leaves just the dropdown ID to report.
      return new LayoutDesignInputBinding((ScrollView) rootView, designDropdown);
    }
    // Only reached when designDropdown is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
