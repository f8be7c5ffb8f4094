/*
 * Binds a layout whose root is itself a single button, so no child lookup happens and the tag
 * field and the root are the same object. inflate inflates the layout and passes the root to bind,
 * which only checks for null and casts.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import org.velrebex.app.R;

public final class LayoutLicenseBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton licenseTag;

  private LayoutLicenseBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton licenseTag) {
    this.rootView = rootView;
    this.licenseTag = licenseTag;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLicenseBinding bind(@NonNull View rootView) {
    // The parameter is marked non-null, yet a null root is still rejected here with a
    // NullPointerException whose message is "rootView", before the cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton licenseTag = (MaterialButton) rootView;

    return new LayoutLicenseBinding((MaterialButton) rootView, licenseTag);
  }
}
