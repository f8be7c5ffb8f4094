/*
 * Binds the fragment_email_settings layout, a LinearLayout root holding a content-state view, a
 * nested email settings layout and a toolbar. inflate parses the layout unattached, optionally
 * adds it to a parent and passes the root to bind. bind resolves the three children by ID and
 * wraps the nested one in LayoutEmailSettingsBinding. The first missing ID stops binding with a
 * NullPointerException naming it, so callers get either a complete binding or none.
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

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.android.view.databinding.LayoutEmailSettingsBinding;
import org.velrebex.app.R;

public final class FragmentEmailSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentStateView contentStateView;

  /**
   * Binding of the included email settings layout. Its inner views are reached through this
   * object's fields, not directly from this class.
   */
  @NonNull
  public final LayoutEmailSettingsBinding emailSettingsContent;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentEmailSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ContentStateView contentStateView,
      @NonNull LayoutEmailSettingsBinding emailSettingsContent, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentStateView = contentStateView;
    this.emailSettingsContent = emailSettingsContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root, not parent. The manual addView
    // then attaches it, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_email_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.contentStateView;
      ContentStateView contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }

      id = R.id.emailSettingsContent;
      View emailSettingsContent = ViewBindings.findChildViewById(rootView, id);
      if (emailSettingsContent == null) {
        break missingId;
      }
      // The nested binding runs as soon as its container is found, so a failure inside it happens
      // here, before the toolbar is checked.
      LayoutEmailSettingsBinding binding_emailSettingsContent = LayoutEmailSettingsBinding.bind(emailSettingsContent);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentEmailSettingsBinding((LinearLayout) rootView, contentStateView,
          binding_emailSettingsContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
