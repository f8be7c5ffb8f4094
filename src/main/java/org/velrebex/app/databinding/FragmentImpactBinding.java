/*
 * Wraps the fragment_impact layout and gives typed references to its root ConstraintLayout and
 * four child views. inflate builds the view tree unattached, adds it to the parent when asked, and
 * passes it to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private and only
 * bind calls it, so every field of a binding is non-null.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.app.R;

public final class FragmentImpactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentStateView contentView;

  @NonNull
  public final ImageView subManagementButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TranslationTextView toolbarTitle;

  private FragmentImpactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentStateView contentView, @NonNull ImageView subManagementButton,
      @NonNull MaterialToolbar toolbar, @NonNull TranslationTextView toolbarTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.subManagementButton = subManagementButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that the layout's own root comes back, and
    // attaching is done by hand below. Passing parent still lets layout params come from it; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImpactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so after a break id still names the view that was
    // missing. For example, if the toolbar is absent, id is R.id.toolbar and the message below
    // reports that name.
    missingId: {
      id = R.id.contentView;
      ContentStateView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.subManagementButton;
      ImageView subManagementButton = ViewBindings.findChildViewById(rootView, id);
      if (subManagementButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TranslationTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException once all four children have been found.
      return new FragmentImpactBinding((ConstraintLayout) rootView, contentView,
          subManagementButton, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
