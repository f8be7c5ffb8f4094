/*
 * Binds the data-management settings layout, a LinearLayout with one translated text
 * call-to-action. inflate produces the view and may attach it, and bind then resolves that single
 * child by ID or throws.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutSettingsDataManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView dataManagementCta;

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

  @NonNull
  public static LayoutSettingsDataManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsDataManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout parameters come from the parent; adding to the parent
    // afterwards requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_settings_data_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsDataManagementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip construction and fall through to the error, with
    // id still holding the missing view's ID.
    missingId: {
      id = R.id.dataManagementCta;
      TranslationTextView dataManagementCta = ViewBindings.findChildViewById(rootView, id);
      if (dataManagementCta == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutSettingsDataManagementBinding((LinearLayout) rootView, dataManagementCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
