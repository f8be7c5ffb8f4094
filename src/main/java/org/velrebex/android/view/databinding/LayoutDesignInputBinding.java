/*
 * Binds the layout_design_input layout, whose only view reached by ID is the designDropdown
 * auto-complete field. inflate builds the tree and passes the root to bind. bind throws with the
 * resource name if designDropdown is absent, and otherwise pairs that view with the ScrollView
 * root.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import org.velrebex.android.view.R;

public final class LayoutDesignInputBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Set once by bind and never null while an instance exists.
   */
  @NonNull
  public final MaterialAutoCompleteTextView designDropdown;

  private LayoutDesignInputBinding(@NonNull ScrollView rootView,
      @NonNull MaterialAutoCompleteTextView designDropdown) {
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
    // Inflates without attaching so the layout's own root comes back, then adds it to parent only
    // on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_design_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignInputBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one early exit: the break taken when
    // designDropdown is not found below the root.
    missingId: {
      id = R.id.designDropdown;
      MaterialAutoCompleteTextView designDropdown = ViewBindings.findChildViewById(rootView, id);
      if (designDropdown == null) {
        break missingId;
      }

      return new LayoutDesignInputBinding((ScrollView) rootView, designDropdown);
    }
    // Converts the numeric id into its package:type/entry name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
