/*
 * Binds the layout_settings_data_management layout, a LinearLayout with one translated text view,
 * to a public final field. Both inflate overloads create the root and pass it to bind. bind looks
 * up that single view and throws, naming it, if it is absent, so every binding holds a non-null
 * dataManagementCta.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutSettingsDataManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView dataManagementCta;

  /**
   * Only bind calls this private constructor, after confirming the view exists.
   */
  private LayoutSettingsDataManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView dataManagementCta) {
    this.rootView = rootView;
    this.dataManagementCta = dataManagementCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static LayoutSettingsDataManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsDataManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching is left to
    // addView, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_settings_data_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsDataManagementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.dataManagementCta;
      TranslationTextView dataManagementCta = rootView.findViewById(id);
      if (dataManagementCta == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutSettingsDataManagementBinding((LinearLayout) rootView, dataManagementCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
