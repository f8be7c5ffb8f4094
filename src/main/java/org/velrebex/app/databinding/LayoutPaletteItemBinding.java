/*
 * Binds the layout_palette_item layout, a LinearLayout with a text view and a bare View, to public
 * final fields. The inflate overloads build the root and hand it to bind, which requires both
 * views to be present. bind throws, naming the first missing one, if they are not.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutPaletteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final View colorView;

  /**
   * Only bind calls this, and only with views it has already found.
   */
  private LayoutPaletteItemBinding(@NonNull LinearLayout rootView, @NonNull TextView colorName,
      @NonNull View colorView) {
    this.rootView = rootView;
    this.colorName = colorName;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static LayoutPaletteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaletteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false takes layout parameters from the parent but defers
    // attaching to the addView below. That call needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_palette_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaletteItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // colorName is looked up before colorView, so it is the one reported if both are missing.
    missingId: {
      id = R.id.colorName;
      TextView colorName = rootView.findViewById(id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.colorView;
      // colorView is found as a plain View, so any view type with this id satisfies the check.
      View colorView = rootView.findViewById(id);
      if (colorView == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutPaletteItemBinding((LinearLayout) rootView, colorName, colorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
