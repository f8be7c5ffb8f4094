/*
 * Binds the design palette layout, a ScrollView root around one LinearLayout container. bind needs
 * only that container. When it is absent, the id is resolved to its resource name and a
 * NullPointerException is thrown, so a finished binding holds no nulls.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutDesignPaletteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout paletteContainer;

  /**
   * Private, so bind's checks are the only way to get an instance.
   */
  private LayoutDesignPaletteBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout paletteContainer) {
    this.rootView = rootView;
    this.paletteContainer = paletteContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_design_palette, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignPaletteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.paletteContainer;
      LinearLayout paletteContainer = ViewBindings.findChildViewById(rootView, id);
      if (paletteContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root throws
      // ClassCastException.
      return new LayoutDesignPaletteBinding((ScrollView) rootView, paletteContainer);
    }
    // Reached only through the break, with id holding the container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
