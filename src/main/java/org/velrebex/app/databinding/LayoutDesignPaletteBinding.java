/*
 * Binds the palette design screen: a scroll view around a single linear layout container. bind
 * looks up that container and returns a binding that exposes it as paletteContainer, so code can
 * work with its children without another lookup. A layout without the container ID makes bind
 * throw.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutDesignPaletteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Distinct from the root: the root is the scroll view, while this is the linear layout found
   * beneath it.
   */
  @NonNull
  public final LinearLayout paletteContainer;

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
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignPaletteBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.paletteContainer;
      LinearLayout paletteContainer = rootView.findViewById(id);
      if (paletteContainer == null) {
        break missingId;
      }

      // The root is cast to ScrollView after the container is found; another root type throws
      // ClassCastException.
      return new LayoutDesignPaletteBinding((ScrollView) rootView, paletteContainer);
    }
    // With a single lookup, the reported name is always the container's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
