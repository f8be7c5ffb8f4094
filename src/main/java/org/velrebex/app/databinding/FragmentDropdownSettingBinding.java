/*
 * Binds the fragment_dropdown_setting layout, whose root is a ContentStateView holding one
 * required MaterialTextView, selectionCta. inflate builds the tree and optionally adds it to a
 * parent. bind either returns a binding holding both views or throws.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.app.R;

public final class FragmentDropdownSettingBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final MaterialTextView selectionCta;

  private FragmentDropdownSettingBinding(@NonNull ContentStateView rootView,
      @NonNull MaterialTextView selectionCta) {
    this.rootView = rootView;
    this.selectionCta = selectionCta;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropdownSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropdownSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root, which bind casts to
    // ContentStateView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dropdown_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropdownSettingBinding bind(@NonNull View rootView) {
    int id = R.id.selectionCta;
    MaterialTextView selectionCta = ViewBindings.findChildViewById(rootView, id);
    // With a single required view there is no labelled block. A missing selectionCta throws at
    // once, with its resource name in the message.
    if (selectionCta == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new FragmentDropdownSettingBinding((ContentStateView) rootView, selectionCta);
  }
}
