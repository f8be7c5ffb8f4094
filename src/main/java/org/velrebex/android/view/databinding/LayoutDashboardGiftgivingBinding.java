/*
 * Holds the views of the gift-giving dashboard card: a FrameLayout root with a button, an image
 * and two translated text views. The two inflate overloads funnel into bind, which is also usable
 * directly on an existing view. bind walks the four ids in a fixed order and builds the object
 * only when all are present. Otherwise it reports the first missing one by resource name. Fields
 * are final and assigned once in the private constructor.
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

public final class LayoutDashboardGiftgivingBinding implements ViewBinding {
  /**
   * Root kept as the FrameLayout that bind cast it to. getRoot narrows the ViewBinding return type
   * to this class.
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

  private LayoutDashboardGiftgivingBinding(@NonNull FrameLayout rootView,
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
  public static LayoutDashboardGiftgivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is left detached and receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardGiftgivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is this layout's root. When
    // attachToParent is true the root is then added as the parent's last child, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dashboard_giftgiving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardGiftgivingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Checked in the order cta, imageView, subTitle, title. For example, with imageView and
      // title both missing, the exception names imageView and title is never looked up.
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

      // Every lookup succeeded, so all four views are non-null here. The root must be a
      // FrameLayout or this cast throws.
      return new LayoutDashboardGiftgivingBinding((FrameLayout) rootView, cta, imageView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
