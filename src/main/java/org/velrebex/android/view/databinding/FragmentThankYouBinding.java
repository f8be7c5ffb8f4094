/*
 * Holds typed references to the thank-you screen, whose root is a ContentStateView wrapping an
 * included content layout. Both inflate methods end in bind, which finds the included child by id
 * and binds it through LayoutThankYouBinding. bind then reuses the root itself as
 * contentStateView, so the holder is built only once the included child is found.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class FragmentThankYouBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final LayoutThankYouBinding contentLayout;

  /**
   * The same object as the root: bind assigns the root here without any lookup.
   */
  @NonNull
  public final ContentStateView contentStateView;

  private FragmentThankYouBinding(@NonNull ContentStateView rootView,
      @NonNull LayoutThankYouBinding contentLayout, @NonNull ContentStateView contentStateView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentStateView = contentStateView;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only on request; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThankYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // Found as a plain View because the next step wraps it in its own binding rather than
      // keeping it directly.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Any failure inside the nested bind escapes from here as is, not through this method's
      // error message.
      LayoutThankYouBinding binding_contentLayout = LayoutThankYouBinding.bind(contentLayout);

      // No lookup is needed because the root is this view, so contentStateView and getRoot return
      // the same instance.
      ContentStateView contentStateView = (ContentStateView) rootView;

      return new FragmentThankYouBinding((ContentStateView) rootView, binding_contentLayout,
          contentStateView);
    }
    // contentLayout is the only lookup in this method, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
