/*
 * Binds the Ramadan screen: a LinearLayout root holding a toolbar, a ContentStateView and an
 * included content section wrapped by its own binding. bind looks children up in a fixed order,
 * contentStateView, ramadanContent, then toolBar, and builds the content section's binding as soon
 * as that section is found. The first missing id stops the sequence and becomes the message of the
 * thrown exception.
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

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class ActivityRamadanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentStateView contentStateView;

  @NonNull
  public final LayoutRamadanBinding ramadanContent;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityRamadanBinding(@NonNull LinearLayout rootView,
      @NonNull ContentStateView contentStateView, @NonNull LayoutRamadanBinding ramadanContent,
      @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.contentStateView = contentStateView;
    this.ramadanContent = ramadanContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRamadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRamadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout parameters against parent without attaching; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_ramadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRamadanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.contentStateView;
      ContentStateView contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }

      id = R.id.ramadanContent;
      View ramadanContent = ViewBindings.findChildViewById(rootView, id);
      if (ramadanContent == null) {
        break missingId;
      }
      // The nested bind runs before toolBar is checked, so its own missing-view error, if any, is
      // raised first even when the toolbar is also absent.
      LayoutRamadanBinding binding_ramadanContent = LayoutRamadanBinding.bind(ramadanContent);

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout.
      return new ActivityRamadanBinding((LinearLayout) rootView, contentStateView,
          binding_ramadanContent, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
