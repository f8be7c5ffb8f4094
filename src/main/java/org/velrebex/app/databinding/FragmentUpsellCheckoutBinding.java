/*
 * Binds the fragment_upsell_checkout layout, rooted in a LinearLayout, and exposes an
 * AppBarLayout, an ImageView, a ContentStateView and a nested LayoutUpsellCheckoutBinding for the
 * contentLayout subtree. Both inflate overloads end in bind. bind resolves the ids in the order
 * contentLayout, contentView, toolbar, upsellClose and throws on the first one that is missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.app.R;

public final class FragmentUpsellCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the subtree under contentLayout; the views inside it are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutUpsellCheckoutBinding contentLayout;

  @NonNull
  public final ContentStateView contentView;

  /**
   * Typed as AppBarLayout rather than as a toolbar class, so code that uses this field gets the
   * AppBarLayout API.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final ImageView upsellClose;

  private FragmentUpsellCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutUpsellCheckoutBinding contentLayout, @NonNull ContentStateView contentView,
      @NonNull AppBarLayout toolbar, @NonNull ImageView upsellClose) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.toolbar = toolbar;
    this.upsellClose = upsellClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpsellCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params in the XML root are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpsellCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upsell_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpsellCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Binding the included subtree at this point means its lookups run before those for
      // contentView, toolbar and upsellClose.
      LayoutUpsellCheckoutBinding binding_contentLayout = LayoutUpsellCheckoutBinding.bind(contentLayout);

      id = R.id.contentView;
      ContentStateView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upsellClose;
      ImageView upsellClose = ViewBindings.findChildViewById(rootView, id);
      if (upsellClose == null) {
        break missingId;
      }

      return new FragmentUpsellCheckoutBinding((LinearLayout) rootView, binding_contentLayout,
          contentView, toolbar, upsellClose);
    }
    // Reached only through a break. id then holds the first absent id in lookup order, for example
    // upsellClose when the three ids before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
