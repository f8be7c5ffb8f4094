/*
 * Binds the design-color layout: a ScrollView root with fourteen LinearLayout sections, each
 * exposed as its own field. inflate creates the tree and delegates to bind, which can also be used
 * on a view inflated elsewhere. bind looks up the fourteen ids one after another in a fixed order
 * and calls the constructor only when every lookup succeeds. The first absent id ends the call
 * with an exception that names it. The resulting instance holds only final references and no other
 * state.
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

public final class LayoutDesignColorBinding implements ViewBinding {
  /**
   * Typed as ScrollView, unlike the LinearLayout sections it contains, because bind casts the root
   * to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout emergency;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final LinearLayout extraMainColors;

  @NonNull
  public final LinearLayout inverse;

  @NonNull
  public final LinearLayout mainColors;

  @NonNull
  public final LinearLayout minorColors;

  @NonNull
  public final LinearLayout onSurface;

  @NonNull
  public final LinearLayout primary;

  @NonNull
  public final LinearLayout secondary;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final LinearLayout surface;

  @NonNull
  public final LinearLayout surfaceContainer;

  @NonNull
  public final LinearLayout tertiary;

  @NonNull
  public final LinearLayout warning;

  /**
   * The argument order matches the lookup order in bind, which is alphabetical by field name.
   * Adding a section means extending both this signature and bind in step.
   */
  private LayoutDesignColorBinding(@NonNull ScrollView rootView, @NonNull LinearLayout emergency,
      @NonNull LinearLayout error, @NonNull LinearLayout extraMainColors,
      @NonNull LinearLayout inverse, @NonNull LinearLayout mainColors,
      @NonNull LinearLayout minorColors, @NonNull LinearLayout onSurface,
      @NonNull LinearLayout primary, @NonNull LinearLayout secondary,
      @NonNull LinearLayout success, @NonNull LinearLayout surface,
      @NonNull LinearLayout surfaceContainer, @NonNull LinearLayout tertiary,
      @NonNull LinearLayout warning) {
    this.rootView = rootView;
    this.emergency = emergency;
    this.error = error;
    this.extraMainColors = extraMainColors;
    this.inverse = inverse;
    this.mainColors = mainColors;
    this.minorColors = minorColors;
    this.onSurface = onSurface;
    this.primary = primary;
    this.secondary = secondary;
    this.success = success;
    this.surface = surface;
    this.surfaceContainer = surfaceContainer;
    this.tertiary = tertiary;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the ScrollView itself and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_design_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run alphabetically, from emergency through warning. If error and warning are both
      // absent, the message names error and the remaining twelve ids are not searched.
      id = R.id.emergency;
      LinearLayout emergency = ViewBindings.findChildViewById(rootView, id);
      if (emergency == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.extraMainColors;
      LinearLayout extraMainColors = ViewBindings.findChildViewById(rootView, id);
      if (extraMainColors == null) {
        break missingId;
      }

      id = R.id.inverse;
      LinearLayout inverse = ViewBindings.findChildViewById(rootView, id);
      if (inverse == null) {
        break missingId;
      }

      // A failure at this point means emergency through inverse were already found. The exception
      // still reports only mainColors.
      id = R.id.mainColors;
      LinearLayout mainColors = ViewBindings.findChildViewById(rootView, id);
      if (mainColors == null) {
        break missingId;
      }

      id = R.id.minorColors;
      LinearLayout minorColors = ViewBindings.findChildViewById(rootView, id);
      if (minorColors == null) {
        break missingId;
      }

      id = R.id.onSurface;
      LinearLayout onSurface = ViewBindings.findChildViewById(rootView, id);
      if (onSurface == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so id always holds the most recent id tried.
      // That is why the code after the block can name the missing view.
      id = R.id.primary;
      LinearLayout primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      LinearLayout secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.success;
      LinearLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.surface;
      LinearLayout surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // The surfaceContainer lookup is separate from surface. Finding one does not imply the
      // other, so each can fail on its own.
      id = R.id.surfaceContainer;
      LinearLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tertiary;
      LinearLayout tertiary = ViewBindings.findChildViewById(rootView, id);
      if (tertiary == null) {
        break missingId;
      }

      // warning is checked last. If only it is missing, all thirteen earlier lookups still run
      // before the exception names warning.
      id = R.id.warning;
      LinearLayout warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Only reached once all fourteen sections are non-null. A root that is not a ScrollView
      // throws ClassCastException here.
      return new LayoutDesignColorBinding((ScrollView) rootView, emergency, error, extraMainColors,
          inverse, mainColors, minorColors, onSurface, primary, secondary, success, surface,
          surfaceContainer, tertiary, warning);
    }
    // Runs only after a break, and id then holds the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
