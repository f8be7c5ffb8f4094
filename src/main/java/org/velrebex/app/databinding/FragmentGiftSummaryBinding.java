/*
 * Binds the fragment_gift_summary layout to typed fields: a collapsing toolbar, a header, an
 * image, a progress bar and a text, plus two included sub-layouts wrapped in their own binding
 * classes. inflate inflates the layout, optionally attaches the root, then hands it to bind. bind
 * looks up the seven IDs in order and throws, naming the first one that is missing. For the two
 * included views, bind passes the found view to the nested binding's bind, so callers reach their
 * children through giftSummary and giftSummaryErrorContainer.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentGiftSummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout giftCollapsingToolbar;

  /**
   * Holds a nested binding built from the view found under R.id.giftSummary, rather than that view
   * itself.
   */
  @NonNull
  public final LayoutGiftSummaryBinding giftSummary;

  @NonNull
  public final LayoutErrorBinding giftSummaryErrorContainer;

  @NonNull
  public final TranslationTextView giftSummaryHeader;

  @NonNull
  public final ImageView giftSummaryImage;

  @NonNull
  public final ProgressBar giftSummaryProgress;

  @NonNull
  public final TranslationTextView giftSummaryText;

  private FragmentGiftSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout giftCollapsingToolbar,
      @NonNull LayoutGiftSummaryBinding giftSummary,
      @NonNull LayoutErrorBinding giftSummaryErrorContainer,
      @NonNull TranslationTextView giftSummaryHeader, @NonNull ImageView giftSummaryImage,
      @NonNull ProgressBar giftSummaryProgress, @NonNull TranslationTextView giftSummaryText) {
    this.rootView = rootView;
    this.giftCollapsingToolbar = giftCollapsingToolbar;
    this.giftSummary = giftSummary;
    this.giftSummaryErrorContainer = giftSummaryErrorContainer;
    this.giftSummaryHeader = giftSummaryHeader;
    this.giftSummaryImage = giftSummaryImage;
    this.giftSummaryProgress = giftSummaryProgress;
    this.giftSummaryText = giftSummaryText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root. Passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.giftCollapsingToolbar;
      CollapsingToolbarLayout giftCollapsingToolbar = rootView.findViewById(id);
      if (giftCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.giftSummary;
      // Looked up as a plain View because it is only passed on to the nested binding's bind. The
      // null check runs before that call.
      View giftSummary = rootView.findViewById(id);
      if (giftSummary == null) {
        break missingId;
      }
      // The nested binding is created at once, before the remaining lookups. Its bind therefore
      // runs even if a later ID in this layout turns out to be missing.
      LayoutGiftSummaryBinding binding_giftSummary = LayoutGiftSummaryBinding.bind(giftSummary);

      id = R.id.giftSummaryErrorContainer;
      View giftSummaryErrorContainer = rootView.findViewById(id);
      if (giftSummaryErrorContainer == null) {
        break missingId;
      }
      LayoutErrorBinding binding_giftSummaryErrorContainer = LayoutErrorBinding.bind(giftSummaryErrorContainer);

      id = R.id.giftSummaryHeader;
      TranslationTextView giftSummaryHeader = rootView.findViewById(id);
      if (giftSummaryHeader == null) {
        break missingId;
      }

      id = R.id.giftSummaryImage;
      ImageView giftSummaryImage = rootView.findViewById(id);
      if (giftSummaryImage == null) {
        break missingId;
      }

      id = R.id.giftSummaryProgress;
      ProgressBar giftSummaryProgress = rootView.findViewById(id);
      if (giftSummaryProgress == null) {
        break missingId;
      }

      id = R.id.giftSummaryText;
      TranslationTextView giftSummaryText = rootView.findViewById(id);
      if (giftSummaryText == null) {
        break missingId;
      }

      // The two nested bindings are passed in place of the views they were built from. The cast of
      // the root to CoordinatorLayout happens last.
      return new FragmentGiftSummaryBinding((CoordinatorLayout) rootView, giftCollapsingToolbar,
          binding_giftSummary, binding_giftSummaryErrorContainer, giftSummaryHeader, giftSummaryImage,
          giftSummaryProgress, giftSummaryText);
    }
    // id still holds the first failed ID in lookup order. For example, it is giftSummaryHeader
    // when the toolbar and both included views were found but the header was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
