/*
 * Binds the email settings layout, a LinearLayout with no required children, so bind only checks
 * for null and casts the root. inflate creates the tree from R.layout.layout_email_settings and
 * passes it to bind.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.view.R;

public final class LayoutEmailSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, exposed under a layout-specific name.
   */
  @NonNull
  public final LinearLayout emailSettingsLayout;

  private LayoutEmailSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailSettingsLayout) {
    this.rootView = rootView;
    this.emailSettingsLayout = emailSettingsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_email_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailSettingsBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast are the only ways bind can fail. A null
    // root produces a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout emailSettingsLayout = (LinearLayout) rootView;

    return new LayoutEmailSettingsBinding((LinearLayout) rootView, emailSettingsLayout);
  }
}
