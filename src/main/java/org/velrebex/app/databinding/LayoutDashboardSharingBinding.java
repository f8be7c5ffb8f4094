/*
 * Binds the sharing dashboard card, giving callers final typed references to its button, plain
 * image view, title and subtitle. The static inflate methods create the view tree from the sharing
 * layout and delegate to bind. bind resolves each child in turn and constructs the binding only
 * when all four are present. getRoot hands back the card so the caller can add it to a screen or
 * container.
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

public final class LayoutDashboardSharingBinding implements ViewBinding {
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

  private LayoutDashboardSharingBinding(@NonNull MaterialCardView rootView,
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
  public static LayoutDashboardSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_sharing, parent, false);
    // Attaching after inflation, rather than through inflate, keeps root pointing at the card
    // itself, which bind needs for its lookups and its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardSharingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // With all children found, the root is cast to a card view; a layout whose top element is
      // another type fails here with ClassCastException.
      return new LayoutDashboardSharingBinding((MaterialCardView) rootView, cta, imageView,
          subTitle, title);
    }
    // For example, if only subTitle is absent, id holds the subTitle ID here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
