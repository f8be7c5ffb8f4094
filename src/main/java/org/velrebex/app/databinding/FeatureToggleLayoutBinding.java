/*
 * Wraps the feature toggle layout so its code gets the root and the one required container as
 * fields. Each inflate overload inflates the layout and hands the root to bind, which looks up
 * featureTogglesContainer and throws when it is absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

/**
 * Binds R.layout.feature_toggle_layout, the debug screen's section to which one switch per feature
 * toggle is added (featureTogglesContainer).
 */
public final class FeatureToggleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout featureTogglesContainer;

  private FeatureToggleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout featureTogglesContainer) {
    this.rootView = rootView;
    this.featureTogglesContainer = featureTogglesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureToggleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feature_toggle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureToggleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is missing, the break below leaves id set to it for the
      // message.
      id = R.id.featureTogglesContainer;
      LinearLayout featureTogglesContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureTogglesContainer == null) {
        break missingId;
      }

      // Both the root and the container are LinearLayouts; the root is cast, so another root type
      // throws.
      return new FeatureToggleLayoutBinding((LinearLayout) rootView, featureTogglesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
