/*
 * Binds the dashboard donate card to typed fields: a call-to-action button, an image, a title and
 * a subtitle. The inflate overloads create the layout and pass the root to bind, which looks up
 * the four children in order and throws NullPointerException naming the first one absent. The
 * binding only holds references; text and click handling are set by callers.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutDashboardDonateBinding implements ViewBinding {
  /**
   * The root is itself a MaterialCardView, so getRoot returns the card and bind fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationTextView subTitle;

  @NonNull
  public final TranslationTextView title;

  private LayoutDashboardDonateBinding(@NonNull MaterialCardView rootView,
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardDonateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the view that was not found.
      id = R.id.cta;
      TranslationButton cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TranslationTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new LayoutDashboardDonateBinding((MaterialCardView) rootView, cta, imageView, subTitle,
          title);
    }
    // Example: with cta and imageView found but subTitle absent, the message names subTitle and
    // title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
