/*
 * Binds a palette item layout: a LinearLayout root holding a TextView named colorName and a plain
 * View named colorView. inflate creates the tree and passes it to bind, which finds both children
 * by ID and returns the binding, or throws a NullPointerException naming the first one missing.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutPaletteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorName;

  /**
   * Typed as plain View, so any view class in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View colorView;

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

  @NonNull
  public static LayoutPaletteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; attachToParent true requires a non-null parent because
   * addView is called on it.
   */
  @NonNull
  public static LayoutPaletteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_palette_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaletteItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If colorName is missing, colorView is never looked up and the message names colorName.
    missingId: {
      id = R.id.colorName;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise ClassCastException.
      return new LayoutPaletteItemBinding((LinearLayout) rootView, colorName, colorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
