/*
 * Binds the sharing dashboard card, which has the same shape as the gift-giving one: a FrameLayout
 * root, a button, an image and two translated text views. inflate turns the layout into views and
 * passes the root to bind, and bind can also be called directly. bind looks up four ids in
 * sequence, stops at the first absent one to report it by name, and otherwise builds an immutable
 * holder of the found views.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutDashboardSharingBinding implements ViewBinding {
  /**
   * Root as cast by bind. getRoot returns it so callers can attach or inspect the card.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationTextView subTitle;

  @NonNull
  public final TranslationTextView title;

  private LayoutDashboardSharingBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationButton cta, @NonNull ImageView imageView,
      @NonNull TranslationTextView subTitle, @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.imageView = imageView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is deferred to the next step so bind sees
    // this layout's root, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dashboard_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardSharingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookup order is cta, imageView, subTitle, title. If only subTitle is missing, cta and
      // imageView are found first and then the exception names subTitle.
      id = R.id.cta;
      TranslationButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TranslationTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four children are present here. The cast requires the inflated root to be a
      // FrameLayout.
      return new LayoutDashboardSharingBinding((FrameLayout) rootView, cta, imageView, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
