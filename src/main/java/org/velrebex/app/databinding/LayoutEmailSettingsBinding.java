/*
 * Inflates or binds the layout_email_settings layout, whose root LinearLayout is also exposed as
 * emailSettingsLayout, so getRoot and that field return the same view object.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutEmailSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // The parent feeds only layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_email_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root itself is emailSettingsLayout; a non-LinearLayout root
    // throws ClassCastException here, after the check above has ruled out a null view.
    LinearLayout emailSettingsLayout = (LinearLayout) rootView;

    return new LayoutEmailSettingsBinding((LinearLayout) rootView, emailSettingsLayout);
  }
}
