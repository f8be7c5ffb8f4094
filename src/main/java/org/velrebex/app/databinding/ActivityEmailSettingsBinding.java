/*
 * Binds the activity_email_settings layout, whose root is a FragmentContainerView. inflate
 * produces the tree unattached, attaches it on request, and calls bind. bind looks up no children;
 * the root and fragmentContainer fields hold the same view.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class ActivityEmailSettingsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityEmailSettingsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the root. addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_email_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailSettingsBinding bind(@NonNull View rootView) {
    // A null input throws NullPointerException with the message rootView, and a root that is not a
    // FragmentContainerView fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityEmailSettingsBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
